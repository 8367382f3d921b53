package com.pelletec.aivoicechat.module.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer

/**
 * The call's speech recognition on Android's SpeechRecognizer. Each result goes to callback:
 * recognized words, or null when nothing was recognized.
 */
object AsrRecognizerHolder {
    var recognizer: AsrRecognizer? = null

    var callback: SpeechCallback? = null

    val recognizerIntent: Intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        .putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN")

    /** Replaces the recognizer with one on [context]. */
    fun init(context: Context) {
        recognizer?.destroy()
        recognizer = AsrRecognizer(context.applicationContext)
    }

    /** destroy() releases the SpeechRecognizer; startRecognizing makes a new one when needed. */
    class AsrRecognizer(private val context: Context) : RecognitionListener {
        private var speechRecognizer: SpeechRecognizer? = null

        fun startRecognizing(intent: Intent) {
            val recognizer = speechRecognizer ?: SpeechRecognizer.createSpeechRecognizer(context)
                .also { it.setRecognitionListener(this); speechRecognizer = it }
            recognizer.startListening(intent)
        }

        fun destroy() {
            speechRecognizer?.destroy()
            speechRecognizer = null
        }

        override fun onResults(results: Bundle?) {
            val text = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
            callback?.onTextSubmitted(text)
        }

        // No match, silence and the other errors end the turn with nothing recognized; after no
        // match or silence the call listens again.
        override fun onError(error: Int) {
            callback?.onTextSubmitted(null)
            if (error == SpeechRecognizer.ERROR_NO_MATCH || error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT) {
                recognizer?.startRecognizing(recognizerIntent)
            }
        }

        override fun onEndOfSpeech() {
            callback?.onRecognitionPaused()
        }

        override fun onReadyForSpeech(params: Bundle?) {}
        override fun onBeginningOfSpeech() {}
        override fun onRmsChanged(rmsdB: Float) {}
        override fun onBufferReceived(buffer: ByteArray?) {}
        override fun onPartialResults(partialResults: Bundle?) {}
        override fun onEvent(eventType: Int, params: Bundle?) {}
    }

    interface SpeechCallback {
        fun onTextSubmitted(text: String?)
        fun onRecognitionPaused()
        fun onToggleClick()
    }
}
