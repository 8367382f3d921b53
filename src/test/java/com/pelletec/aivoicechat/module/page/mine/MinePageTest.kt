/*
 * Robolectric tests reach each entry of the mine page the way a user would. openMine builds
 * MainActivity and clicks the mine tab, and find searches depth first for a TextView with the
 * exact text. click walks up from that text to the first ancestor with a click listener, clicks it
 * and returns the intent it started, if any. page() reduces that intent to the fragment that
 * FragmentHostActivity hosts, or else to the activity class, so each assertion names the page
 * reached.
 */
package com.pelletec.aivoicechat.module.page.mine

import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.ahzy.base.arch.FragmentHostActivity
import com.ahzy.common.AccountHelper
import com.ahzy.common.data.bean.LoginChannel
import com.ahzy.common.module.mine.feedback.FeedbackFragment
import com.ahzy.common.module.mine.httplog.HttpLogActivity
import com.ahzy.common.module.mine.privacylist.PrivacyListFragment
import com.ahzy.common.module.wechatlogin.WeChatLoginActivity
import com.ahzy.teenager.module.unopen.AhzyTeenagerUnOpenFragment
import com.pelletec.aivoicechat.R
import com.pelletec.aivoicechat.module.page.login.LoginActivity
import com.pelletec.aivoicechat.module.page.main.MainActivity
import com.pelletec.aivoicechat.module.page.mine.report.MineReportFragment
import com.pelletec.aivoicechat.module.page.mine.vip.VipFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import util.SpUtil

@RunWith(RobolectricTestRunner::class)
class MinePageTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Kept so click() can read what MainActivity started and the sign-in test can pause and resume
     * it.
     */
    private lateinit var main: ActivityController<MainActivity>

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The mine page as the launcher shows it after its tab is clicked. */
    private fun openMine(): View {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<View>(R.id.tabMine)!!.performClick()
        idle()
        return main.get().findViewById(R.id.container)!!
    }

    private fun View.find(text: String): View? = when {
        this is TextView && this.text == text -> this
        this is ViewGroup -> children.firstNotNullOfOrNull { it.find(text) }
        else -> null
    }

    /** Clicks the row holding the text, as a user would; returns what it started. */
    private fun click(root: View, text: String): Intent? {
        var view = root.find(text)!!
        // A label usually sits inside a clickable row. If no ancestor has a listener, the walk
        // reaches the window's non-View parent and the cast throws.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        idle()
        // nextStartedActivity removes the intent it returns, so each click sees only what it
        // started itself, or null.
        return shadowOf(main.get()).nextStartedActivity
    }

    /** The page an intent opens: the hosted fragment, else the activity. */
    private fun Intent?.page() = this?.let { it.getStringExtra(FragmentHostActivity.FRAGMENT_CLASS) ?: it.component?.className }

    @Test
    fun signedOutMinePageReachesEachAction() {
        val mine = openMine()
        assertNotNull(mine.find("开通会员"))
        assertEquals(LoginActivity::class.java.name, click(mine, "未登录").page())
        assertEquals(MineReportFragment::class.java.name, click(mine, "举报").page())
        assertEquals(PrivacyListFragment::class.java.name, click(mine, "隐私政策").page())
        assertEquals(FeedbackFragment::class.java.name, click(mine, "意见反馈").page())
        assertEquals(AhzyTeenagerUnOpenFragment::class.java.name, click(mine, "青少年模式").page())
        // While signed out, the VIP entry opens the WeChat login page instead and shows a toast
        // asking the user to sign in.
        assertEquals(WeChatLoginActivity::class.java.name, click(mine, "开通会员").page())
        assertEquals("请登录后使用该功能~", ShadowToast.getTextOfLatestToast())
        // These rows start nothing, so only the newest toast tells them apart, and it is checked
        // right after each click.
        click(mine, "账号设置")
        assertEquals("未登录", ShadowToast.getTextOfLatestToast())
        click(mine, "检查更新")
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
        click(mine, "联系我们")
        assertEquals("已复制邮箱地址", ShadowToast.getTextOfLatestToast())
        // The contact row also puts the contact address on the clipboard.
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text
        assertEquals("service@example.com", clip)
        // The last row is clicked only after the channel setting reads test; it then opens
        // HttpLogActivity.
        SpUtil.put(app, "channel", "test")
        assertEquals(HttpLogActivity::class.java.name, click(mine, "复制邮箱").page())
    }

    @Test
    fun signingInOnTheLoginPageShowsTheUserOnMinePage() {
        val mine = openMine()
        val intent = click(mine, "未登录")!!
        // The login page is given three sign-in channels, in a set order, as a serializable list
        // of names.
        assertEquals(listOf("WECHAT", "QQ", "HUAWEI"), intent.getSerializableExtra("login_channel_list"))
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        login.mViewBinding.root.find("微信登录")!!.performClick()
        // After MainActivity is paused and resumed, the same container view must show the new
        // user's name and no signed-out label.
        main.pause().resume()
        idle()
        assertNotNull(mine.find("微信用户"))
        assertNull(mine.find("未登录"))
    }

    @Test
    fun vipPagePurchaseReportsUnpaid() {
        // The user signs in first, so the VIP row opens VipFragment rather than the login page.
        AccountHelper.signIn(app, LoginChannel.QQ)
        val intent = click(openMine(), "开通会员")!!
        assertEquals(VipFragment::class.java.name, intent.page())
        val vip = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        val root = vip.findViewById<View>(android.R.id.content)!!
        assertNotNull(root.find("开通会员"))
        root.find("立即开通")!!.performClick()
        // 150 ms of looper time lets the purchase attempt end; it must report an unfinished
        // payment in a toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        assertEquals("支付未完成，开通失败", ShadowToast.getTextOfLatestToast())
    }
}
