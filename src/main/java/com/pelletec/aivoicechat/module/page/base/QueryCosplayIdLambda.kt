package com.pelletec.aivoicechat.module.page.base

/**
 * Queries the DAO by the id of the current cosplay bean.
 */
internal class QueryCosplayIdLambda(
    private val vm: ChartVm,
) {
    suspend fun invoke(): Any? {
        // With no cosplay bean, the id becomes the text "null" for the query.
        return vm.appDao.queryByColumn("cosplayBean_id", vm.cosplayBean.value?.id.toString())
    }
}
