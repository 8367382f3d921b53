package com.pelletec.aivoicechat.data.adapter

import android.view.View

/** Binds a message's reply status (ChartVm's reply states) to its status views. */
object StatusViewAdapter {
    /** The loading mark shows while the reply text is arriving (status 4). */
    fun setLoadingStatus(view: View, status: Int) {
        view.visibility = if (status == 4) View.VISIBLE else View.GONE
    }

    /** The status views take their look from the layout; the bindings call this on a full rebind. */
    fun initView(view: View) = Unit
}
