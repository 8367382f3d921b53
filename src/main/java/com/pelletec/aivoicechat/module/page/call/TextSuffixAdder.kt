package com.pelletec.aivoicechat.module.page.call

class TextSuffixAdder(private val text: String, private val fragment: CallFragment) : () -> Boolean {
    /**
     * Throws if searchOffset exceeds the text length; returns add's result.
     */
    override fun invoke(): Boolean = fragment.textList.add(
        text.substring(fragment.searchOffset, text.length)
    )
}
