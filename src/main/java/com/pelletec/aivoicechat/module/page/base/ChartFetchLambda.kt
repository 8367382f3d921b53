package com.pelletec.aivoicechat.module.page.base

/**
 * Runs the request of [ChartVm]'s fetcher and returns its result.
 */
internal class ChartFetchLambda(
    private val vm: ChartVm,
) {
    /**
     * Any exception thrown by fetch propagates to the caller.
     */
    suspend fun invoke(): Any? {
        return vm.chartFetcher.fetch()
    }
}
