package com.pelletec.aivoicechat.module.page.message

class SubstringAddLambda(private val text: String, private val activity: MessageActivity) :
    () -> Boolean {
    /**
     * Ends at lastIndex, so the last character is dropped: start 2 on "abcde" adds "cd".
     */
    override fun invoke(): Boolean =
        activity.textSegments.add(text.substring(activity.segmentStart, text.lastIndex))
}
