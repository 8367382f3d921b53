/*
 * Asks the activity's view model to load messages again for its chatId.
 */
package com.pelletec.aivoicechat.module.page.message

class ReloadMessagesLambda(private val activity: MessageActivity) : () -> Unit {
    override fun invoke(): Unit {
        activity.viewModel.loadMessages(activity.chatId)
    }
}
