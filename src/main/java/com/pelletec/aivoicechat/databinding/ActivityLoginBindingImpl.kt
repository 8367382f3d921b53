/*
 * Implements the activity_login binding by holding the page and the view model and turning them
 * into the sign-in button's click handler and label. Each setter ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the flags under the lock and refreshes
 * only the parts whose bits are set. A full invalidate refreshes both parts.
 */
package com.pelletec.aivoicechat.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import click.ClickBindingAdapter
import com.ahzy.common.module.wechatlogin.AhzyLoginViewModel
import com.pelletec.aivoicechat.R
import com.pelletec.aivoicechat.module.page.login.LoginActivity

/**
 * Binds the sign-in button: its text names the first offered channel (viewModel) and a click
 * signs in through the page. mDirtyFlags bits: 0x1 page, 0x2 viewModel, 0x4 full invalidate.
 */
class ActivityLoginBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ActivityLoginBinding(component, view, 0, bindings[2] as TextView) {

    /**
     * mapBindings fills three slots. Slot 1 is the button, found by its layout tag, and slot 2 is
     * tv_user, found by id through sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, mapBindings(component, view, 3, null, sViewsWithIds)!!)

    /**
     * Starts with every bit set, so the first executeBindings refreshes everything.
     */
    private var mDirtyFlags = -1L
    private val mboundView1 = bindings[1] as Button

    init {
        // The layout tags used to find the views are cleared once mapped, and setRootTag then
        // links the root view back to this binding.
        view.tag = null
        mboundView1.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun setPage(page: LoginActivity?) {
        mPage = page
        // The lock pairs with executeBindings, which swaps the flags to 0 under it, so a bit set
        // here is never lost between the read and the clear.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        // 27 is the page's variable id, the same one setVariable dispatches on, so listeners on
        // this binding hear the change.
        notifyPropertyChanged(27)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: AhzyLoginViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
        notifyPropertyChanged(36)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // Any id not listed returns false, which tells the caller this layout has no such
            // variable.
            27 -> setPage(variable as LoginActivity?)
            36 -> setViewModel(variable as AhzyLoginViewModel?)
            else -> return false
        }
        return true
    }

    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        // Assigning 4 replaces any pending bits rather than adding to them, and 4 lies in both
        // masks in executeBindings, so both parts refresh.
        synchronized(this) { mDirtyFlags = 4L }
        requestRebind()
    }

    /**
     * The local field count passed to super is 0, so no observables are registered and outside
     * changes never mark this binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        val page = mPage
        val viewModel = mViewModel
        // Mask 5 is the page bit 1 plus the full bit 4. A null page sets a null listener, which
        // removes the click handler.
        if ((dirtyFlags and 5L) != 0L) {
            ClickBindingAdapter.bindClick(mboundView1, page?.let { View.OnClickListener { _ -> it.login() } })
        }
        if ((dirtyFlags and 6L) != 0L) {
            // Mask 6 is the view model bit 2 plus the full bit 4. The label is the first channel's
            // label followed by a fixed suffix, first() throws when channels is empty, and a null
            // view model clears the text.
            TextViewBindingAdapter.setText(mboundView1, viewModel?.let { "${it.channels.first().label}登录" })
        }
    }

    companion object {
        /**
         * Only tv_user is looked up by id, while the button is found through its layout tag.
         */
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.tv_user, 2) }
    }
}
