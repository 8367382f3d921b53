package com.pelletec.aivoicechat.module.page.call

class TextSuffixAdder(private val text: String, private val fragment: CallFragment) : () -> Boolean {
    /**
     * Throws if startIndex exceeds the text length; returns add's result.
     */
    override fun invoke(): Boolean = fragment.textParts.add(
        text.substring(fragment.startIndex, text.length)
    )
}
