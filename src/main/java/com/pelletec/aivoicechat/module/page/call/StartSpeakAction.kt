package com.pelletec.aivoicechat.module.page.call

import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.launch

class StartSpeakAction(private val fragment: CallFragment) : () -> Unit {
    override fun invoke() {
        fragment.vm.callStatus.setValue(1)
        // The lifecycle scope cancels playback when the fragment's lifecycle is destroyed.
        fragment.lifecycle.coroutineScope.launch {
            fragment.speechPlayer?.stop()
            fragment.speechPlayer?.speak {
                if (fragment.retryCount < 1) {
                    fragment.speechPlayer?.stop()
                    fragment.retryCount++
                } else {
                    fragment.onRetriesExhausted()
                }
            }
        }
        fragment.textParts.addOnListChangedCallback(StartSpeakListener(fragment))
        // launch does not wait, so listening starts before playback finishes.
        fragment.beginListening()
    }
}
