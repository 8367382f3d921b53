package com.pelletec.aivoicechat.module.page.call

class SetSpeakingStateAction(private val fragment: CallFragment) : () -> Unit {
    override fun invoke() {
        // State is updated before launchSpeakLoop runs.
        fragment.getVM().callState.setValue(11)
        fragment.launchSpeakLoop()
    }
}
