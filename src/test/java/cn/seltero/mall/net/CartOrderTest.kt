package cn.seltero.mall.net

import cn.seltero.mall.AppTestBase
import cn.seltero.mall.activity.MainActivity
import cn.seltero.mall.http.dto.request.AddressRequestDto
import cn.seltero.mall.http.dto.request.GoodsAddShoppingCartDto
import cn.seltero.mall.http.dto.request.OrderListRequestDto
import cn.seltero.mall.http.dto.request.ShoppingCartOrderRequestDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric

class CartOrderTest : AppTestBase() {

    @Test
    fun anOrderFromTheCartTakesItsLinesOutOfTheCartAndIsListed() {
        logIn("13940000001")
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = screen.getViewModel<AppViewModel>()
        val place = AddressRequestDto().apply {
            receiverName = "张三"; receiverMobile = "13940000001"; province = "浙江省"; city = "杭州市"
            district = "西湖区"; address = "文三路1号"; isDefault = 1
        }
        assertTrue(answer(vm.addressAddResponseDto) { vm.saveAddressBook(screen, place) }.isSuccess)
        val addressId = answer(vm.listAddressBookResponseDto) { vm.listAddressBook(screen, 1, 10) }.data!!.rows[0].id
        val goods = answer(vm.goodsDetailResponseDto) { vm.goodsDetail(screen, 1) }.data!!.goodsDetail
        val sku = goods.sku.sku.first { it.value.toInt() >= 2 }

        val add = GoodsAddShoppingCartDto().apply { goodsId = goods.id; number = 2; skuId = sku.attr }
        assertTrue(answer(vm.goodsAddShoppingCartResponseDto) { vm.goodsAddShoppingCart(screen, add) }.isSuccess)
        val line = answer(vm.listshoppingCartResponseDto) { vm.shoppingcartList(screen) }.data!!
            .flatMap { it.goodsList }.single { it.goodsId == goods.id }
        val order = ShoppingCartOrderRequestDto().apply { ids = listOf(line.id.toString()); this.addressId = addressId }
        val orderIds = answer(vm.shoppingCartOrderResponseDto) { vm.shoppingcartOrder(screen, order) }.data!!.orderIds

        val cart = answer(vm.listshoppingCartResponseDto) { vm.shoppingcartList(screen) }.data!!
        assertTrue(cart.flatMap { it.goodsList }.none { it.id == line.id })
        val orders = answer(vm.orderListResponseDto) {
            vm.orderList(screen, OrderListRequestDto().apply { pageNum = 1; pageSize = 10 })
        }.data!!.rows
        val listed = orders.single { it.id == orderIds.single() }
        assertEquals(0, listed.status) // unpaid
        assertEquals(listOf(goods.id to 2), listed.voList.map { it.goodsId to it.number })
    }
}
