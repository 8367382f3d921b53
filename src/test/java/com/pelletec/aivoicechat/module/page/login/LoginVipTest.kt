/*
 * Robolectric tests of signing in on LoginActivity and of the goVip gate as MineFragment calls it.
 * The first checks that the stored user is the same one CommonLib and AccountHelper both return,
 * and that the page shows its nickname and ends with RESULT_OK. The second checks which callback
 * goVip picks with the VipSwitch flag on and off.
 */
package com.pelletec.aivoicechat.module.page.login

import android.app.Activity
import android.os.Looper
import com.ahzy.base.arch.FragmentHostActivity
import com.ahzy.common.AccountHelper
import com.ahzy.common.CommonLib
import com.ahzy.common.util.VipSwitch
import com.pelletec.aivoicechat.module.page.mine.MineFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginVipTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun host(intent: android.content.Intent) =
        Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()

    @Test
    fun signInOnLoginPageIsTheUserTheAppReads() {
        val page = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals("未登录", page.userTextView().text)
        page.login()
        val user = CommonLib.getUser(app)!!
        assertEquals(user, AccountHelper.getUser(app))
        assertEquals(user.nickName, page.userTextView().text)
        assertFalse(user.mStatus)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
    }

    @Test
    fun goVipReportsUnpaid() {
        val activity = host(FragmentHostActivity.intent(app, MineFragment::class.java))
        val mine = activity.supportFragmentManager.findFragmentById(android.R.id.content) as MineFragment
        val seen = mutableListOf<String>()
        with(mine) { activity.goVip({ seen += "call" }, { seen += "error" }) }
        // Advances 150 ms of looper time so a delayed result can land; with the switch on, only
        // the error callback has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        assertEquals(listOf("error"), seen)

        // VipSwitch.open is global state that outlives the test, so it is set back to true even if
        // the call throws. With it off, the call callback runs without any looper time being
        // advanced.
        VipSwitch.open = false
        try {
            with(mine) { activity.goVip({ seen += "call" }, { seen += "error" }) }
        } finally {
            VipSwitch.open = true
        }
        assertEquals(listOf("error", "call"), seen)
    }
}
