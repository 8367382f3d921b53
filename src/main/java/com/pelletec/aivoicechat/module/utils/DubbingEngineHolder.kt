package com.pelletec.aivoicechat.module.utils

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.pelletec.aivoicechat.data.bean.CosplayBean
import org.koin.core.context.GlobalContext
import java.util.Locale

/**
 * The role's voice on Android's TextToSpeech. Each finished utterance is reported to callback.
 */
object DubbingEngineHolder {
    var engine: DubbingEngine? = null

    var callback: DubbingCallback? = null

    /** Replaces the engine with one speaking in [cosplayBean]'s voice: lower for a male role. */
    fun prepare(cosplayBean: CosplayBean?) {
        engine?.shutdown()
        engine = DubbingEngine(GlobalContext.get().get(), if (cosplayBean?.isMale == true) 0.8f else 1.2f)
    }

    class DubbingEngine(context: Context, pitch: Float) : UtteranceProgressListener() {
        private var utterances = 0

        private val tts: TextToSpeech = TextToSpeech(context) {
            // Without a speech engine nothing can be spoken: the call is asked to stop (7).
            if (it == TextToSpeech.SUCCESS) tts.language = Locale.SIMPLIFIED_CHINESE else callback?.onCancelRequested(7)
        }

        init {
            tts.setPitch(pitch)
            tts.setOnUtteranceProgressListener(this)
        }

        /** Queues [text] after what is still being spoken; [mode] is not used. */
        fun speak(text: String, mode: Int) {
            tts.speak(text, TextToSpeech.QUEUE_ADD, null, "utterance${utterances++}")
        }

        fun stop() {
            tts.stop()
        }

        fun shutdown() {
            tts.shutdown()
        }

        override fun onStart(utteranceId: String?) {}

        override fun onDone(utteranceId: String?) {
            callback?.onSentenceFinished()
        }

        // A sentence that fails counts as finished, so listening still resumes after the last.
        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) = onDone(utteranceId)
    }

    interface DubbingCallback {
        fun onSentenceFinished()
        fun onCancelRequested(value: Int)
    }
}
