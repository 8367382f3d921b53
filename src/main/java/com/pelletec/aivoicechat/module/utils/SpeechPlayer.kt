package com.pelletec.aivoicechat.module.utils

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import com.pelletec.aivoicechat.R

/** Plays the call's opening sound (res/raw/call_open) on mediaPlayer. */
class SpeechPlayer {
    lateinit var context: Context

    var mediaPlayer: MediaPlayer? = null

    private var onFinished: (() -> Unit)? = null

    /** Plays the sound from its start; the action set by setOnFinished runs when it ends. */
    fun prepare() {
        mediaPlayer?.apply {
            reset()
            setDataSource(context, Uri.parse("android.resource://${context.packageName}/${R.raw.call_open}"))
            setOnCompletionListener { onFinished?.invoke() }
            prepare()
            start()
        }
    }

    fun setOnFinished(action: () -> Unit) {
        onFinished = action
    }
}
