/*
 * Binds the home page's layout, whose root view is itself the RecyclerView; there are no variables
 * or observed fields, so each rebind hook does nothing.
 */
package com.pelletec.aivoicechat.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView

/**
 * The root is the list; HomeFragment gives it its adapter.
 */
class FragmentHomeBindingImpl(component: DataBindingComponent?, view: View) :
    FragmentHomeBinding(component, view, 0, view as RecyclerView) {

    init {
        // The root's layout tag is cleared, then setRootTag marks the root with this binding.
        view.tag = null
        setRootTag(view)
    }

    /**
     * Every variable id is refused.
     */
    override fun setVariable(variableId: Int, variable: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun executeBindings() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}
