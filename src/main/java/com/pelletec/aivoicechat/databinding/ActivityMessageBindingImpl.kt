/*
 * Concrete binding for activity_message that finds its six views by id when it is built and does
 * no binding work of its own.
 */
package com.pelletec.aivoicechat.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pelletec.aivoicechat.R

/**
 * No bound variables; MessageActivity fills the title and list and wires the buttons itself.
 */
class ActivityMessageBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ActivityMessageBinding(
    component, view, 0, bindings[1] as TextView, bindings[2] as SwipeRefreshLayout,
    bindings[3] as RecyclerView, bindings[4] as TextView, bindings[5] as EditText, bindings[6] as TextView
) {

    /**
     * mapBindings fills seven slots, ids map to slots 1 through 6, and the super call casts each
     * slot to its view type in that order. A view whose type changes in the layout fails here with
     * a ClassCastException.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, mapBindings(component, view, 7, null, sViewsWithIds)!!)

    init {
        // The root's layout tag is cleared, and setRootTag links the root to this binding so
        // DataBindingUtil.getBinding can find it from the view.
        view.tag = null
        setRootTag(view)
    }

    override fun setVariable(variableId: Int, variable: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun executeBindings() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    companion object {
        /**
         * These slot numbers must match the bindings[1] through bindings[6] casts in the class
         * header.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.titleText, 1)
            put(R.id.refreshLayout, 2)
            put(R.id.recyclerView, 3)
            put(R.id.callText, 4)
            put(R.id.inputEd, 5)
            put(R.id.sendText, 6)
        }
    }
}
