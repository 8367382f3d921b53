package com.pelletec.aivoicechat.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * Bare: dialog_use is never shown, the use dialog is a plain AlertDialog.
 */
open class DialogUseBindingImpl(component: DataBindingComponent?, view: View) : ViewDataBinding(component, view, 0) {

    init {
        view.tag = null
        setRootTag(view)
    }

    override fun setVariable(variableId: Int, variable: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun executeBindings() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}
