/*
 * Robolectric tests of the message page against a local chat server that @Before starts and writes
 * into the chat_server_url setting and that @After stops. open() builds MessageActivity for the
 * third preset, passed as the cosplayBean extra. idleUntil runs the main looper in rounds until a
 * condition holds. The tests cover a typed exchange with copy, speech and reload, an empty send,
 * and the countdown dialog that starts a call.
 */
package com.pelletec.aivoicechat.module.page.message

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.cosplay.CosplayPresets
import chatserver.start
import com.ahzy.base.arch.FragmentHostActivity
import com.pelletec.aivoicechat.databinding.ItemMessAiBinding
import com.pelletec.aivoicechat.module.page.call.CallFragment
import com.pelletec.aivoicechat.module.page.main.BindingListAdapter
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import util.SpUtil
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MessageActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val bean = CosplayPresets.presetList()[2]
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        server = start(0)
        SpUtil.put(app, "chat_server_url", "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stopServer() = server.stop(0)

    private fun open() = Robolectric.buildActivity(
        MessageActivity::class.java, Intent(app, MessageActivity::class.java).putExtra("cosplayBean", bean)
    ).setup().get()

    /**
     * At most 300 rounds, about 6 s of real time, then the test fails. Each round runs only the
     * tasks already due on the main looper; it does not move looper time forward.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    private fun MessageActivity.texts() = viewModel.messages.map { it.mContent.get() }

    @Test
    fun typedMessageGetsReplyKeptCopiedAndSpoken() {
        val page = open()
        // The greeting appears with one space appended.
        idleUntil { page.texts().contains(bean.greeting + " ") }
        page.mViewBinding.inputEd.setText("你好")
        page.mViewBinding.sendText.performClick()
        // The page holds two entries before sending, as emptyInputSendsNothing shows, so four
        // means the typed words and their reply were both added.
        idleUntil { page.viewModel.messages.last().mStatus.get() == 92 && page.texts().size == 4 }
        val reply = page.texts().last()!!
        assertTrue(reply, reply.contains("「你好」"))

        val list = page.mViewBinding.recyclerView
        // Robolectric has not laid the list out, so it is measured and laid out by hand; without
        // this findViewHolderForAdapterPosition finds no holder. Position 3 is the reply, the last
        // of the four entries.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)
        val holder = list.findViewHolderForAdapterPosition(3) as BindingListAdapter.Holder
        val item = holder.binding as ItemMessAiBinding
        item.copyImage.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(reply, clipboard.primaryClip!!.getItemAt(0).text.toString())
        item.voiceImage.performClick()
        // Speaking splits the reply into textSegments which, joined, must give the reply back with
        // nothing lost or repeated, and the message is marked as playing.
        assertEquals(reply, page.textSegments.joinToString(""))
        assertEquals(true, page.viewModel.messages.last().mIsPlay.get())

        page.finish()
        // A new activity for the same character must list the greeting, the typed words and the
        // reply, so the exchange was kept beyond the first page.
        val again = open()
        idleUntil { again.texts().size == 3 }
        assertEquals(listOf(bean.greeting + " ", "你好", reply), again.texts())
    }

    @Test
    fun emptyInputSendsNothing() {
        val page = open()
        idleUntil { page.texts().isNotEmpty() }
        // Input made only of spaces must add no entry, leaving the two the page opened with.
        page.mViewBinding.inputEd.setText("  ")
        page.mViewBinding.sendText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, page.texts().size)
    }

    @Test
    fun useDialogCountsDownThenStartsCall() {
        val page = open()
        page.mViewBinding.callText.performClick()
        idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        // The positive button's text begins with a countdown in parentheses.
        assertTrue(page.positiveButton.text.startsWith("立即使用("))
        // Four seconds of looper time let the countdown run out. With no button clicked, the
        // dialog then starts FragmentHostActivity hosting CallFragment with the show extra set to
        // true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val intent = shadowOf(page).nextStartedActivity
        assertEquals(FragmentHostActivity::class.java.name, intent.component?.className)
        assertEquals(CallFragment::class.java.name, intent.getStringExtra(FragmentHostActivity.FRAGMENT_CLASS))
        assertTrue(intent.getBooleanExtra("show", false))
    }
}
