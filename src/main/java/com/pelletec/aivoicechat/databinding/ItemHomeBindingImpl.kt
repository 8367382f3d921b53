/*
 * Binds a character row: setVariable stores the bean and marks the binding dirty, and
 * executeBindings then writes the avatar and the title. The bean is a plain object that is not
 * observed, so later changes to it show only after another setVariable or invalidateAll.
 */
package com.pelletec.aivoicechat.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import binding.CommonBindingAdapter
import com.pelletec.aivoicechat.data.bean.CosplayBean

/**
 * One character on the home page: variable bean (BR id 1) gives the avatar and the title.
 */
class ItemHomeBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ViewDataBinding(component, view, 0) {

    constructor(component: DataBindingComponent?, view: View) : this(component, view, mapBindings(component, view, 3, null, null)!!)

    private val avatar = bindings[1] as ImageView
    private val title = bindings[2] as TextView
    private var bean: CosplayBean? = null
    /**
     * Starts dirty, so the first executePendingBindings fills the row.
     */
    private var dirty = true

    init {
        view.tag = null
        avatar.tag = null
        title.tag = null
        setRootTag(view)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != 1) return false
        // A null bean is accepted. The row then shows no title, and the avatar keeps its previous
        // image, because loadImage leaves the view as it is for an empty name.
        bean = variable as CosplayBean?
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
        CommonBindingAdapter.loadImage(avatar, bean?.mImage)
        title.text = bean?.title
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}
