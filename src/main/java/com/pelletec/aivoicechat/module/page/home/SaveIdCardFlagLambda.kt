/*
 * Suspend callback that ignores its scope and Data, stores true under "IdCardCheckLib" via SpUtil
 * if the fragment still has a context, then calls onIdCardChecked.
 */
package com.pelletec.aivoicechat.module.page.home

import com.ahzy.idcardcheck.data.bean.Data
import kotlinx.coroutines.CoroutineScope
import util.SpUtil

class SaveIdCardFlagLambda(private val fragment: HomeFragment) : suspend (CoroutineScope, Data) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope, data: Data) {
        fragment.context?.let { context ->
            SpUtil.put(context, "IdCardCheckLib", true)
        }
        fragment.onIdCardChecked()
    }
}
