/*
 * Declares the typed binding for dialog_out_layout and exposes its cancel and confirm text views
 * for the dialog's owner to wire; it has no bindable variables.
 */
package com.pelletec.aivoicechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelletec.aivoicechat.R;

public abstract class DialogOutLayoutBinding extends ViewDataBinding {
    @NonNull public final TextView cancelText;
    @NonNull public final TextView confirmText;

    protected DialogOutLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView cancelText, TextView confirmText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both fields are set once, from views found during mapping, and never change afterwards.
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    @NonNull
    public static DialogOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the caller attaches the returned root itself.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_out_layout, null, false);
    }
}
