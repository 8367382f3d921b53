package com.pelletec.aivoicechat.module.page.call

import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.launch

class StartSpeakAction(private val fragment: CallFragment) : () -> Unit {
    override fun invoke() {
        fragment.getVM().callState.setValue(1)
        // The lifecycle scope cancels playback when the fragment's lifecycle is destroyed.
        fragment.lifecycle.coroutineScope.launch {
            fragment.startSpeakingCoroutine()
        }
        fragment.textList.addOnListChangedCallback(StartSpeakListener(fragment))
        // launch does not wait, so the speak loop starts before playback finishes.
        fragment.launchSpeakLoop()
    }
}
