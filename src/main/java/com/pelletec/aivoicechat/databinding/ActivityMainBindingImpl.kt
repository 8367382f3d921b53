/*
 * Concrete binding for activity_main that only finds its two tabs by id. It has no variables and
 * watches no fields, so every binding hook returns at once.
 */
package com.pelletec.aivoicechat.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.pelletec.aivoicechat.R

/**
 * No bound variables; MainActivity wires the two tabs itself.
 */
class ActivityMainBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ActivityMainBinding(component, view, 0, bindings[1] as TextView, bindings[2] as TextView) {

    /**
     * Slots 1 and 2 come from the ids in sViewsWithIds and go to the super constructor as tabHome
     * and tabMine, in that order.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, mapBindings(component, view, 3, null, sViewsWithIds)!!)

    init {
        view.tag = null
        setRootTag(view)
    }

    /**
     * Returning false tells any caller that sets a variable that this layout declares none.
     */
    override fun setVariable(variableId: Int, variable: Any?) = false
    /**
     * With nothing pending, executePendingBindings has no work to do for this binding.
     */
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun executeBindings() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tabHome, 1)
            put(R.id.tabMine, 2)
        }
    }
}
