/*
 * Builds the VIP page's binding: mapBindings fills a two-slot array by view id, and slot 1, the
 * buy button, goes to the base constructor.
 */
package com.pelletec.aivoicechat.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingComponent
import com.pelletec.aivoicechat.R

/**
 * The VIP page has no bound variables; VipFragment wires the buy button itself.
 */
class FragmentVipBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentVipBinding(component, view, 0, bindings[1] as Button) {

    /**
     * Size 2 because the highest index in sViewsWithIds is 1. A layout without btn_buy leaves slot
     * 1 null, and the cast in the primary constructor then throws.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, mapBindings(component, view, 2, null, sViewsWithIds)!!)

    init {
        view.tag = null
        setRootTag(view)
    }

    override fun setVariable(variableId: Int, variable: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun executeBindings() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    companion object {
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.btn_buy, 1) }
    }
}
