package com.pelletec.aivoicechat.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/**
 * Bare like dialog_use: the VIP kind of the use dialog is a plain AlertDialog too.
 */
class DialogVipLayoutBindingImpl(component: DataBindingComponent?, view: View) : DialogUseBindingImpl(component, view)
