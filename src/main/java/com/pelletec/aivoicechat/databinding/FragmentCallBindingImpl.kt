/*
 * Drives the call screen from a CallFragment and a CallVm. The status line follows vm.callState,
 * the avatar and title follow vm.cosplayBean, and two views pass their clicks to the page. Setters
 * and LiveData changes OR bits into mDirtyFlags and request a rebind, and executeBindings
 * refreshes only the groups whose bits are set. Each LiveData group's mask includes the vm bit and
 * the full-rebind bit, so a new vm or an invalidate registers the observers again before their
 * values are read.
 */
package com.pelletec.aivoicechat.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import binding.CommonBindingAdapter
import com.pelletec.aivoicechat.R
import com.pelletec.aivoicechat.data.bean.CosplayBean
import com.pelletec.aivoicechat.module.page.call.CallFragment
import com.pelletec.aivoicechat.module.page.call.CallVm

/**
 * A local field count of 2 reserves the two LiveData slots that updateLiveDataRegistration uses
 * with ids 0 and 1.
 */
class FragmentCallBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : FragmentCallBinding(component, view, 2, bindings[3] as TextView) {

    /**
     * mapBindings fills six slots with no id table, so every bound view is found by its layout
     * tag: 1 avatar, 2 title, 3 statusText, 4 and 5 the click targets.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 6, null, null)
    )

    /** Bits: 0x1 vm.callState, 0x2 vm.cosplayBean, 0x4 vm, 0x8 page, 0x10 full rebind. */
    private var mDirtyFlags: Long = -1

    /**
     * The private views are the bound views the base class does not expose, and statusText is the
     * only one it holds.
     */
    private val mboundView1 = bindings[1] as ImageView

    private val mboundView2 = bindings[2] as TextView

    private val mboundView4 = bindings[4] as View

    private val mboundView5 = bindings[5] as View

    /**
     * Clears the layout tags on every mapped view and the root, links the root, and then
     * invalidateAll schedules the first full rebind.
     */
    init {
        view.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        statusText.tag = null
        mboundView4.tag = null
        mboundView5.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning 0x10 replaces any pending bits, and 0x10 lies in all three masks in
            // executeBindings, so every group refreshes.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            27 -> setPage(variable as CallFragment?)
            37 -> setVm(variable as CallVm?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: CallFragment?) {
        mPage = page
        synchronized(this) {
            // Bit 0x8 lies only in the click mask 0x18, so a new page rebinds the listeners and
            // nothing else.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(27)
        super.requestRebind()
    }

    override fun setVm(vm: CallVm?) {
        mVm = vm
        synchronized(this) {
            // Bit 0x4 lies in both LiveData masks, so a new vm moves both observers to its
            // LiveData.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(37)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Local ids match the updateLiveDataRegistration calls: 0 callState, 1 cosplayBean.
        if (fieldId != 0 || localFieldId !in 0..1) return false
        // fieldId 0 signals that the whole value changed. Slot 0 sets bit 0x1 and slot 1 sets 0x2,
        // and returning true makes the base request a rebind.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or (1L shl localFieldId)
        }
        return true
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Taking the flags and zeroing them under the lock means a change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        val vm = mVm

        // The mask 0x15 is callState 0x1 plus vm 0x4 plus full 0x10. updateLiveDataRegistration
        // moves the observer to the current LiveData, or drops it when vm is null.
        if (dirtyFlags and 0x15L != 0L) {
            val callState: MutableLiveData<Int>? = vm?.callState
            updateLiveDataRegistration(0, callState)
            // the call state as a text
            statusText.setText(
                when (ViewDataBinding.safeUnbox(callState?.value)) {
                    // safeUnbox turns a null state or null value into 0, which falls to the else
                    // branch and shows call_listening. For example, the value 110 selects
                    // call_thinking.
                    999 -> R.string.call_connecting
                    110 -> R.string.call_thinking
                    5 -> R.string.call_speaking
                    93 -> R.string.call_failed
                    11 -> R.string.call_ended
                    else -> R.string.call_listening
                }
            )
        }
        // The mask 0x16 is cosplayBean 0x2 plus vm 0x4 plus full 0x10. With no character,
        // loadImage keeps the previous avatar while setText clears the title.
        if (dirtyFlags and 0x16L != 0L) {
            val cosplayBean: MutableLiveData<CosplayBean?>? = vm?.cosplayBean
            updateLiveDataRegistration(1, cosplayBean)
            CommonBindingAdapter.loadImage(mboundView1, cosplayBean?.value?.mImage)
            TextViewBindingAdapter.setText(mboundView2, cosplayBean?.value?.title)
        }
        // The mask 0x18 is page 0x8 plus full 0x10. A null page sets null listeners, so both views
        // stop handling clicks.
        if (dirtyFlags and 0x18L != 0L) {
            mboundView4.setOnClickListener(page?.let { View.OnClickListener { _ -> it.onBackPressed() } })
            mboundView5.setOnClickListener(page?.let { View.OnClickListener { _ -> it.onToggleClick() } })
        }
    }
}
