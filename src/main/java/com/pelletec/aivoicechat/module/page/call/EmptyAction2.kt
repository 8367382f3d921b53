package com.pelletec.aivoicechat.module.page.call

class EmptyAction2 : () -> Unit {
    override fun invoke() {}

    companion object {
        /**
         * Stateless no-op, so one shared instance serves every caller.
         */
        val EMPTY = EmptyAction2()
    }
}
