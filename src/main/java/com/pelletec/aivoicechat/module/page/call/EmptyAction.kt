/*
 * Gives a do-nothing () -> Unit callback, with EMPTY as one shared instance.
 */
package com.pelletec.aivoicechat.module.page.call

/** No-op action. */
class EmptyAction : () -> Unit {
    override fun invoke() {}

    companion object {
        val EMPTY = EmptyAction()
    }
}
