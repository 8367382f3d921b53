package com.pelletec.aivoicechat.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/**
 * The chat's header: variable message (BR id 15) shows its character's description.
 */
class ItemMessHeardBindingImpl(component: DataBindingComponent?, view: View) : ItemMessUserBindingImpl(component, view) {
    override fun executeBindings() {
        dirty = false
        text.text = message?.cosplayBean?.description
    }
}
