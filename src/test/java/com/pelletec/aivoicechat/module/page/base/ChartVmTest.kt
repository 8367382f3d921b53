/*
 * Drives CallVm, a ChartVm, against a local chat server started by each test. The server's address
 * is saved under chat_server_url, and every replyState value is recorded in order. say builds the
 * user message the way the call page does, saves it, and sends it only when checkUsage runs the
 * block. waitFor idles the main looper until a condition holds, so results posted from the network
 * thread reach the LiveData.
 */
package com.pelletec.aivoicechat.module.page.base

import android.os.Looper
import androidx.databinding.ObservableField
import api.ChartFetcher
import app.cosplay.CosplayPresets
import com.pelletec.aivoicechat.data.bean.Message
import com.pelletec.aivoicechat.data.bean.Messages
import com.pelletec.aivoicechat.module.page.call.CallVm
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import util.SpUtil

@RunWith(RobolectricTestRunner::class)
class ChartVmTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: HttpServer
    private val states = mutableListOf<Int>()

    /**
     * uses goes to the server start. The last test passes 1 and then expects replyState 99 on the
     * next check.
     */
    private fun callVm(uses: Int = 100): CallVm {
        server = chatserver.start(0, uses)
        SpUtil.put(app, "chat_server_url", "http://127.0.0.1:${server.address.port}")
        return CallVm(app, ChartFetcher(app)).apply {
            cosplayBean.value = CosplayPresets.characters[0]
            replyState.observeForever { states.add(it) }
        }
    }

    /**
     * The server is started only inside callVm, so a test that never calls it leaves server
     * uninitialized and this teardown throws.
     */
    @After
    fun stopServer() = server.stop(0)

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            // Fails after ten seconds and shows the states seen so far.
            check(System.currentTimeMillis() < end) { "timed out; reply states $states" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    // the user's message as the call page builds it: the role's prompt, then the words
    private fun ChartVm.say(text: String) =
        Message("user", ObservableField(92), ObservableField(text), cosplayBean.value).also {
            it.content = cosplayBean.value!!.mOrder + text
            saveMessages(Messages(listOf(it)))
            checkUsage(cosplayBean.value) { sendMessage(it) }
        }

    @Test
    fun replyStreamsAndHistoryIsKeptPerCharacter() {
        val vm = callVm()
        vm.say("我想学弹吉他")
        waitFor { 92 in states }
        // distinct keeps the order in which states first appeared: 110, then 4, which repeats as
        // the text streams in, and 92 last.
        assertEquals(listOf(110, 4, 92), states.distinct())
        assertTrue(states.count { it == 4 } > 1)
        val reply = vm.replyText.value!!
        // The reply must contain the role's name, the words inside 「」 and the same words reversed.
        assertTrue(reply, "知心姐姐" in reply && "「我想学弹吉他」" in reply && "「他吉弹学想我」" in reply)
        assertEquals(true, vm.replyFinished.value)

        // Reloading the same role's history gives the greeting, the user's words and the reply.
        // The greeting is the role's call content with a trailing space.
        vm.loadMessages(null)
        waitFor { vm.messages.size == 3 }
        assertEquals(listOf("assistant", "user", "assistant"), vm.messages.map { it.role })
        assertEquals(listOf(vm.cosplayBean.value!!.mCallContent + " ", "我想学弹吉他", reply), vm.messages.map { it.mContent.get() })

        // the loaded history goes to the server with the next message
        states.clear()
        vm.say("谢谢")
        waitFor { 92 in states }
        // 第2轮 in the reply shows the server saw this as the second turn, with the loaded history
        // sent along.
        assertTrue(vm.replyText.value!!, "第2轮" in vm.replyText.value!!)

        // Another role has its own history: only a header entry and its greeting.
        vm.cosplayBean.value = CosplayPresets.characters[1]
        vm.loadMessages(null)
        waitFor { vm.messages.size == 2 }
        assertEquals(listOf("header", "assistant"), vm.messages.map { it.role })
    }

    @Test
    fun stoppedServerFailsTheReply() {
        val vm = callVm()
        // With the server stopped before sending, the reply goes straight from 110 to 93.
        server.stop(0)
        vm.say("你好")
        waitFor { 93 in states }
        assertEquals(listOf(110, 93), states)
        // After the failed reply, usesLeft is expected to read 0.
        assertEquals(0, CosplayPresets.usesLeft)
    }

    @Test
    fun lastUseIsSpentThenUsageIsExhausted() {
        val vm = callVm(uses = 1)
        vm.say("你好")
        waitFor { 92 in states }
        var ran = false
        // With the one use spent, checkUsage must report 99 and not run the block.
        vm.checkUsage(vm.cosplayBean.value) { ran = true }
        waitFor { states.last() == 99 }
        assertFalse(ran)
    }
}
