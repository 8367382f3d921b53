/*
 * Gives layouts that need no views or variables one shared binding base. BareBinding clears the
 * root's layout tag, links itself to the root, and answers every binding hook with nothing to do.
 * Each class below adds no fields and only gives one layout its own binding type.
 */
package com.pelletec.aivoicechat.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** The binding of a layout that binds no views and has no variables: it only keeps its root. */
abstract class BareBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * This runs after the ViewDataBinding constructor; the root's layout tag is cleared and
     * setRootTag then ties this binding to the root view.
     */
    init {
        root.tag = null
        setRootTag(root)
    }

    /**
     * With no variables, every setVariable call is refused with false.
     */
    override fun setVariable(variableId: Int, variable: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() = Unit
    override fun executeBindings() = Unit
    /**
     * The super call passes a local field count of 0, so no observable is ever registered and this
     * never reports a change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

/**
 * Each subclass only names one layout's binding, and all of its behaviour comes from BareBinding.
 */
class ActivitySplashBindingImpl(component: DataBindingComponent?, root: View) : BareBinding(component, root)
class DialogRewardBindingImpl(component: DataBindingComponent?, root: View) : BareBinding(component, root)
class DialogTipsBindingImpl(component: DataBindingComponent?, root: View) : BareBinding(component, root)
// The use dialog, of both kinds, is a plain AlertDialog (MessageActivity).
class DialogUseBindingImpl(component: DataBindingComponent?, root: View) : BareBinding(component, root)
class DialogVipBackBindingImpl(component: DataBindingComponent?, root: View) : BareBinding(component, root)
class DialogVipBackDisBindingImpl(component: DataBindingComponent?, root: View) : BareBinding(component, root)
class DialogVipLayoutBindingImpl(component: DataBindingComponent?, root: View) : BareBinding(component, root)
class DialogYouthLayoutBindingImpl(component: DataBindingComponent?, root: View) : BareBinding(component, root)
class FragmentGuideBindingImpl(component: DataBindingComponent?, root: View) : BareBinding(component, root)
class FragmentHomeMessageBindingImpl(component: DataBindingComponent?, root: View) : BareBinding(component, root)
class ItemGoodBindingImpl(component: DataBindingComponent?, root: View) : BareBinding(component, root)
class ItemHomeNewBindingImpl(component: DataBindingComponent?, root: View) : BareBinding(component, root)
class LayoutToolbarBindingImpl(component: DataBindingComponent?, root: View) : BareBinding(component, root)
class MineReport1BindingImpl(component: DataBindingComponent?, root: View) : BareBinding(component, root)
class MineReport2BindingImpl(component: DataBindingComponent?, root: View) : BareBinding(component, root)
