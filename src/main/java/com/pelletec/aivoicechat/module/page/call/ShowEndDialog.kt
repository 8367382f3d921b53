package com.pelletec.aivoicechat.module.page.call

import com.pelletec.aivoicechat.module.page.message.MessageActivity

class ShowEndDialog(private val fragment: CallFragment) : () -> Unit {
    override fun invoke() {
        // Both dialog callbacks do the same: open MessageActivity with the current message result,
        // then finish this activity.
        fragment.showEndDialog(fragment.requireActivity(),
            {
                MessageActivity.start(fragment, false, fragment.vm.messageResult.value)
                fragment.requireActivity().finish()
            },
            {
                MessageActivity.start(fragment, false, fragment.vm.messageResult.value)
                fragment.requireActivity().finish()
            }
        )
    }
}
