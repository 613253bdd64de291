package cn.seltero.mall.net

import android.content.Context
import android.os.Looper
import cn.beldelix.ModulesMessageUtils
import cn.db.UserCache
import cn.seltero.mall.AppTestBase
import cn.seltero.mall.activity.LoginActivity
import cn.seltero.mall.activity.MainActivity
import cn.seltero.mall.activity.settings.AboutActivity
import cn.seltero.mall.http.dto.request.GoodListResquestDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.seltero.mall.utils.ModulesMessageImpl
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Rules of the Koin-built AppViewModel against the mall service that the screens' jobs rest on. */
class NetRulesTest : AppTestBase() {

    @Test
    fun aLoggedOutCallIsRefusedAndHandsOnToTheLoginScreen() {
        UserCache.userCacheClear() // logged out, as the logout does
        Robolectric.buildActivity(MainActivity::class.java).setup() // the start registers the app's login callback
        val appLogin = ModulesMessageUtils.getInstance().modulesMessageCallback
        assertTrue(appLogin is ModulesMessageImpl)
        val asked = CopyOnWriteArrayList<Context>()
        ModulesMessageUtils.getInstance().setMoudlesMessageCallback { asked += it; appLogin.onNeedToLogin(it) }

        val screen = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val vm = screen.getViewModel<AppViewModel>()
        vm.shoppingcartList(screen)
        waitFor { screen in asked }
        shadowOf(Looper.getMainLooper()).idle()
        val started = generateSequence { shadowOf(screen).nextStartedActivity }.map { it.component!!.className }
        assertTrue(LoginActivity::class.java.name in started.toList())
        assertNull(vm.listshoppingCartResponseDto.value)
        ModulesMessageUtils.getInstance().setMoudlesMessageCallback(appLogin)
    }

    @Test
    fun goodsPagesRunToTheLastPageAndAPagePastItIsEmpty() {
        val screen = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val vm = screen.getViewModel<AppViewModel>()
        fun page(n: Int) = answer(vm.goodsListResponseDto) {
            vm.goodList(screen, GoodListResquestDto().apply { pageNum = n; pageSize = 5 })
        }.data!!

        val first = page(1)
        assertTrue(first.pages > 1)
        val ids = first.rows.map { it.id }.toMutableList()
        var n = 1
        while (n < first.pages) {
            val next = page(++n)
            assertEquals(n, next.current)
            ids += next.rows.map { it.id }
        }
        // The screens stop loading at current == pages; by then every goods came exactly once.
        assertEquals(first.total, ids.toSet().size)
        assertEquals(first.total, ids.size)
        assertTrue(page(n + 1).rows.isEmpty())
    }
}
