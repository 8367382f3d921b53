/*
 * Checks under Robolectric what MultiClickListener does for three type numbers. Each test builds
 * only the objects that type's arguments need and calls onClick directly. Type 0, given a string
 * and an activity, puts the string on the clipboard. Type 1, given a MessageActivity and a dialog,
 * opens the VIP page and tears down both the dialog and the activity's countdown. Type 2, given a
 * banner adapter and holder, reaches the adapter's banner listener.
 */
package app.click

import android.app.AlertDialog
import android.content.ClipboardManager
import android.os.CountDownTimer
import android.widget.FrameLayout
import com.ahzy.base.arch.FragmentHostActivity.Companion.FRAGMENT_CLASS
import com.ahzy.common.module.mine.crash.AhzyCrashActivity
import com.pelletec.aivoicechat.module.page.message.MessageActivity
import com.pelletec.aivoicechat.module.page.mine.vip.VipFragment
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MultiClickListenerTest {

    @Test
    fun type0CopiesTheText() {
        val activity = buildActivity(AhzyCrashActivity::class.java).setup().get()
        MultiClickListener(0, "log", activity).onClick(null)
        assertEquals("log", activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun type1OpensVipAndCancelsCountdown() {
        val activity = buildActivity(MessageActivity::class.java).setup().get()
        // The timer is started so that its shadow can later show whether the click cancelled it.
        val timer = object : CountDownTimer(3000, 1000) { override fun onTick(l: Long) {}; override fun onFinish() {} }
        activity.countDownTimer = timer.start()
        val dialog = AlertDialog.Builder(activity).show()

        MultiClickListener(1, activity, dialog).onClick(null)

        // The VIP page is expected to open inside the fragment host, which names the fragment
        // class in the FRAGMENT_CLASS extra.
        assertEquals(VipFragment::class.java.name, shadowOf(activity).nextStartedActivity.getStringExtra(FRAGMENT_CLASS))
        assertTrue(!dialog.isShowing && shadowOf(timer).isCancelled)
    }

    @Test
    fun bannerClickReachesItsListener() {
        val adapter = object : BannerImageAdapter<String>(listOf("a", "b")) {
            override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {}
        }
        var clicked: Any? = null
        adapter.setOnBannerListener { data, position -> clicked = data to position }
        val holder = adapter.onCreateViewHolder(FrameLayout(buildActivity(AhzyCrashActivity::class.java).get()), 0)
        adapter.onBindViewHolder(holder, 2) // the looping banner's item 2 is data item 1

        MultiClickListener(2, adapter, holder).onClick(holder.itemView)
        // The listener gets the data item and its data position, 1, not the adapter position 2 the
        // holder was bound at.
        assertEquals("b" to 1, clicked)
    }
}
