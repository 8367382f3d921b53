/*
 * Robolectric tests drive CallFragment end to end against a local chat server that each test
 * instance starts, with the speech recognizer, text-to-speech, media player, dialogs and toasts
 * replaced by Robolectric shadows. open() points the app's chat_server_url setting at that server
 * and records each media source a MediaPlayer is given. It then launches the fragment and builds
 * the host activity from the intent that the launch started. call() also grants the microphone and
 * waits for recognition to begin; speech goes in through hear(), and the server is stopped after
 * every test.
 */
package com.pelletec.aivoicechat.module.page.call

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.cosplay.CosplayPresets
import com.ahzy.base.arch.FragmentHostActivity
import com.pelletec.aivoicechat.R
import com.pelletec.aivoicechat.data.dao.AppDao
import com.pelletec.aivoicechat.module.page.message.MessageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import util.SpUtil
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CallFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val bean = CosplayPresets.characters[0]
    private var server = chatserver.start(0)
    /**
     * Every DataSource handed to a MediaPlayer during the test, in order. JUnit makes a new test
     * instance for each method, so each test starts with an empty list.
     */
    private val sounds = mutableListOf<DataSource>()

    @After
    fun stopServer() = server.stop(0)

    /**
     * Gives up with an IllegalStateException after 10 s of wall-clock time. Each round moves the
     * main looper's clock forward 10 ms so posted and delayed work runs, then sleeps 5 ms of real
     * time so work on other threads, such as the server's answer, can finish before done() is
     * asked again.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
    }

    /** Opens a call for [bean] as the app does. */
    private fun open(): CallFragment {
        SpUtil.put(app, "chat_server_url", "http://127.0.0.1:${server.address.port}")
        // Robolectric asks this provider about each data source: the source is logged and given a
        // 5 ms duration with no preparation delay, so playback ends after a few looper steps.
        ShadowMediaPlayer.setMediaInfoProvider { sounds += it; ShadowMediaPlayer.MediaInfo(5, 0) }
        CallFragment.launch(app, false, bean)
        // launch only asks for an activity start, which Robolectric records instead of performing,
        // so the host is built from that recorded intent; setup() takes it through create, start
        // and resume, which attaches the fragment.
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // The host puts the fragment in android.R.id.content; the cast fails if anything else is
        // there.
        return host.get().supportFragmentManager.findFragmentById(android.R.id.content) as CallFragment
    }

    /** Opens a call with the microphone allowed and waits until it listens. */
    private fun call(): CallFragment {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // getLatestSpeechRecognizer stays null until the fragment creates its first recognizer,
        // which is taken as the call having started to listen.
        return open().also { waitFor { ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null } }
    }

    private fun recognizer() = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())

    /**
     * Hands the latest recognizer's listener a single result holding the whole text, as if the
     * user had said it.
     */
    private fun hear(text: String) = recognizer().triggerOnResults(
        Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) }
    )

    /**
     * Finds the first TextView, depth first, whose text equals the given text, clicks it, then
     * runs what the click posted. The default root is the newest dialog's window, so two calls in
     * a row reach a dialog that the first click opened; a missing text throws at the !!.
     */
    private fun clickText(text: String, root: View = ShadowDialog.getLatestDialog().window!!.decorView) {
        fun find(v: View): View? = if (v is TextView && "${v.text}" == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(root)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun callSpeaksTheReplySentenceBySentenceThenListensAgain() {
        val fragment = call()
        // the opening sound, played twice
        assertEquals(List(2) { DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.call_open}") }, sounds)
        // Kept so the wait below can tell when a new recognizer replaces it, meaning listening
        // restarted after the reply.
        val first = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        assertEquals("zh-CN", recognizer().lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))

        hear("今天天气很好")
        waitFor { ShadowSpeechRecognizer.getLatestSpeechRecognizer() !== first }
        // The reply text is also the failure message; it must begin with a fixed greeting and
        // quote the heard words in corner brackets.
        val reply = fragment.getVM().replyText.value!!
        assertTrue(reply, reply.startsWith("我是知心姐姐，") && "「今天天气很好」" in reply)
        // each sentence once, in order, the words after the last mark too
        val spoken = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).spokenTextList
        // The lookbehind splits after each full-width comma, full stop, exclamation or question
        // mark and keeps the mark with its sentence, so "好的，明白了！再" gives "好的，", "明白了！" and "再";
        // the spoken list must match these pieces exactly.
        assertEquals(reply.split(Regex("(?<=[，。！？])")), spoken)
        assertEquals(6, spoken.size)
        // The newest recognizer was started with the plain recognize-speech action, so listening
        // resumed.
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer().lastRecognizerIntent.action)
        // Both sides of the exchange are stored under the character's id: the heard words first,
        // the full reply second.
        val saved = AppDao(app).queryByColumn("cosplayBean_id", bean.id)
        assertEquals(listOf("今天天气很好", reply), saved.map { it.mContent.get() })
    }

    @Test
    fun firstCallAsksForTheMicrophoneThenStartsOrEnds() {
        // Each call opens a fresh fragment without granting the microphone. It checks that
        // RECORD_AUDIO is the only permission requested, then feeds the chosen answer straight
        // into the activity's result callback and runs the main looper.
        fun answer(result: Int): CallFragment = open().also {
            val activity = it.requireActivity()
            val request = shadowOf(activity).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
            shadowOf(Looper.getMainLooper()).idle()
        }
        val refused = answer(PackageManager.PERMISSION_DENIED)
        // After a refusal the call ends at once: the status shows the ended text and no opening
        // sound was played.
        assertEquals("通话已结束", "${refused.binding.statusText.text}")
        assertTrue(sounds.isEmpty())

        answer(PackageManager.PERMISSION_GRANTED)
        waitFor { ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null }
        // After the grant the opening sound is played twice, as in a call opened with the
        // permission already held.
        assertEquals(2, sounds.size)
    }

    @Test
    fun toggleWhileTheReplyIsSpokenCutsItShortAndListensAgain() {
        val fragment = call()
        val vm = fragment.getVM()
        hear("今天天气很好")
        // the main looper is not run after this, so the reply waits with its next pieces unshown
        waitFor { vm.callState.value == 5 }
        // The recognizer in use while the reply is being spoken; the toggle must replace it with a
        // new one.
        val speaking = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        // Clicking the toggle mid-reply must stop text-to-speech, put replyState at 95, show the
        // prompt to speak and start a new recognizer.
        clickText("切换", fragment.requireView())
        waitFor { vm.replyState.value == 95 && ShadowSpeechRecognizer.getLatestSpeechRecognizer() !== speaking }
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isStopped)
        assertEquals("请说话…", "${fragment.binding.statusText.text}")

        // The call keeps working after the cut: a second utterance gets a complete reply,
        // replyState 92, that quotes it.
        hear("明天去爬山")
        waitFor { vm.replyState.value == 92 }
        assertTrue("「明天去爬山」" in vm.replyText.value!!)
    }

    @Test
    fun wordsWaitForTheirMarkAndTheRestIsSpokenWhenTheReplyEnds() {
        val vm = call().getVM()
        // Set false first so the updates below count as a reply still arriving, and set true
        // afterwards to end it.
        vm.replyFinished.value = false
        // the second piece carries two marks: one sentence per update, the rest at the end
        listOf("好的", "好的，明白了！再").forEach { vm.replyText.value = it }
        vm.replyFinished.value = true
        val spoken = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).spokenTextList
        // Three items in order: nothing is spoken twice although the second text repeats the
        // first, and the trailing "再", which has no mark, is still spoken.
        assertEquals(listOf("好的，", "明白了！", "再"), spoken)
    }

    @Test
    fun aBracketedPieceIsSpokenOnceAsTheReplyGrows() {
        val vm = call().getVM()
        // replyFinished stays false, so every item comes from the growing text alone.
        vm.replyFinished.value = false
        listOf("（笑）", "（笑）好的，", "（笑）好的，明白了！").forEach { vm.replyText.value = it }
        val spoken = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).spokenTextList
        // The bracketed text is spoken as its own item even though it ends in no sentence mark,
        // and each update speaks only what follows the text already spoken.
        assertEquals(listOf("（笑）", "好的，", "明白了！"), spoken)
    }

    @Test
    fun emptyRecognitionShowsTipAndSendsNothing() {
        val fragment = call()
        // ERROR_NO_MATCH is the platform's code for speech that gave no words.
        recognizer().triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("暂未识别到文字", ShadowToast.getTextOfLatestToast())
        // replyState stays null and nothing is stored, so no request was made for an answer.
        assertNull(fragment.getVM().replyState.value)
        assertTrue(AppDao(app).queryByColumn("cosplayBean_id", bean.id).isEmpty())
    }

    @Test
    fun failedReplyShowsFailureTextAndBackOpensMessagePage() {
        val fragment = call()
        // The server is stopped before speaking, so the reply request cannot be answered.
        server.stop(0)
        hear("你好")
        waitFor { fragment.getVM().replyState.value == 93 }
        assertEquals("当前网络环境较差，请稍后重试", "${fragment.binding.statusText.text}")

        // Back from the failed call must start MessageActivity.
        fragment.requireActivity().onBackPressed()
        assertEquals(MessageActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun noUsesLeftEndsTheCallThroughItsDialogs() {
        server.stop(0)
        // Restarted with an extra 0 argument; with it the reply ends in replyState 99 and a dialog
        // instead of text.
        server = chatserver.start(0, 0)
        val fragment = call()
        hear("你好")
        waitFor { fragment.getVM().replyState.value == 99 }
        // Each click goes to the newest dialog, so the second click lands on the dialog the first
        // opened; the call then starts MessageActivity and finishes its host.
        clickText("确定")
        clickText("返回聊天")
        assertEquals(MessageActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(fragment.requireActivity().isFinishing)
    }
}
