/*
 * Checks UserCache's token rules. A token is returned only while its expiry lies ahead, and an
 * empty token does not replace a stored one. An expired token reads as empty and leaves no user
 * id, while the stored url survives.
 */
package cn.seltero.mall.base

import cn.db.UserCache
import cn.seltero.mall.AppTestBase
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class UserCacheTest : AppTestBase() {

    @Test
    fun theTokenIsGivenUntilItExpiresThenTheUserIsClearedButNotTheChosenServer() {
        UserCache.setUrl("api.shop.example")
        val inAMinute = Date(System.currentTimeMillis() + 60_000)
        UserCache.setToken("live", inAMinute)
        UserCache.setUserId(7L)
        assertEquals("live", UserCache.getToken())
        UserCache.setToken("", inAMinute) // an empty token is not saved
        assertEquals("live", UserCache.getToken())

        // Expired one second ago, so the reads below see it as past.
        UserCache.setToken("old", Date(System.currentTimeMillis() - 1000))
        assertEquals("", UserCache.getToken())
        assertNull(UserCache.getUserId())
        UserCache.setToken("undated", null) // a token without an expiry is never given
        assertEquals("", UserCache.getToken())
        // The url set first survives the clearing of the user.
        assertEquals("api.shop.example", UserCache.getUrl())
    }
}
