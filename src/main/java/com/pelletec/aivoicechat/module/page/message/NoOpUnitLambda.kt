/*
 * Singleton callback that does nothing, for places needing some action.
 */
package com.pelletec.aivoicechat.module.page.message

object NoOpUnitLambda : () -> Unit {
    override fun invoke(): Unit {}
}
