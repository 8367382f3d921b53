/*
 * Asks the activity's view model to load messages for its chatId.
 */
package com.pelletec.aivoicechat.module.page.message

class LoadMessagesLambda(private val activity: MessageActivity) : () -> Unit {
    override fun invoke(): Unit {
        activity.viewModel.loadMessages(activity.chatId)
    }
}
