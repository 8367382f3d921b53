/*
 * Callback that refreshes the fragment's view model with the refreshKey read at invoke time, not
 * at construction.
 */
package com.pelletec.aivoicechat.module.page.call

class RefreshStateAction(private val fragment: CallFragment) : () -> Unit {
    override fun invoke() {
        fragment.getVM().refresh(fragment.refreshKey)
    }
}
