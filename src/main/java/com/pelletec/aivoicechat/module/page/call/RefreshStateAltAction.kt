package com.pelletec.aivoicechat.module.page.call

class RefreshStateAltAction(private val fragment: CallFragment) : () -> Unit {
    override fun invoke() {
        // Same as RefreshStateAction; the key is read when invoked.
        fragment.getVM().refresh(fragment.refreshKey)
    }
}
