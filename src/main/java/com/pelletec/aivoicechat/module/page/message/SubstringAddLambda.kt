package com.pelletec.aivoicechat.module.page.message

class SubstringAddLambda(private val text: String, private val activity: MessageActivity) :
    () -> Boolean {
    /**
     * Adds the rest of the text from segmentStart: start 2 on "abcde" adds "cde".
     */
    override fun invoke(): Boolean =
        activity.textSegments.add(text.substring(activity.segmentStart, text.length))
}
