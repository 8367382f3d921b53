package com.pelletec.aivoicechat.module.page.call

import com.pelletec.aivoicechat.module.page.message.MessageActivity

class ShowEndDialog(private val fragment: CallFragment) : () -> Unit {
    override fun invoke() {
        // Both dialog callbacks do the same: open MessageActivity with the current character,
        // then finish this activity.
        fragment.showEndDialog(fragment.requireActivity(),
            {
                MessageActivity.startMessageActivity(fragment, false, fragment.getVM().cosplayBean.value)
                fragment.requireActivity().finish()
            },
            {
                MessageActivity.startMessageActivity(fragment, false, fragment.getVM().cosplayBean.value)
                fragment.requireActivity().finish()
            }
        )
    }
}
