package com.pelletec.aivoicechat.module.page.call

class SetSpeakingStateAction(private val fragment: CallFragment) : () -> Unit {
    override fun invoke() {
        // Status is updated before beginListening runs.
        fragment.vm.callStatus.setValue(11)
        fragment.beginListening()
    }
}
