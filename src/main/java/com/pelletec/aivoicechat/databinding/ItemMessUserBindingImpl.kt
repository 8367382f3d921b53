/*
 * Binds a user message row whose root is the TextView. setVariable stores the Message, and
 * executeBindings shows its mContent and registers that field as local field 0, so a later set of
 * the field marks the binding dirty and schedules a rebind.
 */
package com.pelletec.aivoicechat.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.pelletec.aivoicechat.data.bean.Message

/**
 * The user's message: variable message (BR id 15); its mContent is observed (local field 0), so
 * a failed send's text shows.
 */
open class ItemMessUserBindingImpl(component: DataBindingComponent?, view: View) : ViewDataBinding(component, view, 1) {

    protected val text = view as TextView
    protected var message: Message? = null
    protected var dirty = true

    init {
        view.tag = null
        setRootTag(view)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != 15) return false
        message = variable as Message?
        invalidateAll()
        return true
    }

    override fun hasPendingBindings() = dirty
    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun executeBindings() {
        dirty = false
        val content = message?.mContent
        // Registering on every pass moves the listener to a new Message's field and drops the old
        // one; a null message clears the registration.
        updateRegistration(0, content)
        text.text = content?.get()
    }

    /**
     * Every change is accepted, whatever the field id, since only local field 0 is ever
     * registered.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        dirty = true
        return true
    }
}
