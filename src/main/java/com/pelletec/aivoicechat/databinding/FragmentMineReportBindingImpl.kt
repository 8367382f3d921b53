/*
 * Builds the report page's binding: the inflated views are mapped by id into a three-slot array,
 * and slots 1 and 2 go to the base as the button and the text field.
 */
package com.pelletec.aivoicechat.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.databinding.DataBindingComponent
import com.pelletec.aivoicechat.R

/**
 * The report page has no bound variables; MineReportFragment wires the submit button itself.
 */
class FragmentMineReportBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentMineReportBinding(component, view, 0, bindings[1] as Button, bindings[2] as EditText) {

    /**
     * Size 3 covers the indices 1 and 2 set in sViewsWithIds. If either id is absent from the
     * layout, its slot stays null and the cast to the non-null view type throws.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, mapBindings(component, view, 3, null, sViewsWithIds)!!)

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
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.btn_submit, 1)
            put(R.id.et_content, 2)
        }
    }
}
