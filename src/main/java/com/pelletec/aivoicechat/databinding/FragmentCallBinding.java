/*
 * Declares the typed binding for fragment_call. It exposes the status text view and two bindable
 * variables: the call fragment and its CallVm. The concrete binding turns these into the screen's
 * avatar, title, status line and click handlers. When either variable is null, the parts it drives
 * are cleared, kept or set to defaults.
 */
package com.pelletec.aivoicechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelletec.aivoicechat.R;
import com.pelletec.aivoicechat.module.page.call.CallFragment;
import com.pelletec.aivoicechat.module.page.call.CallVm;

public abstract class FragmentCallBinding extends ViewDataBinding {
    @NonNull public final TextView statusText;

    /**
     * These are written only by the concrete setters, which also set a dirty bit and request a
     * rebind.
     */
    @Bindable protected CallFragment mPage;
    @Bindable protected CallVm mVm;

    protected FragmentCallBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
    }

    /**
     * The page has variable id 27 in setVariable, and its onBackPressed and onToggleClick receive
     * the screen's two clicks.
     */
    public abstract void setPage(@Nullable CallFragment page);

    @Nullable
    public CallFragment getPage() {
        return mPage;
    }

    /**
     * The view model has variable id 37, and once it is set its callState and cosplayBean LiveData
     * are observed.
     */
    public abstract void setVm(@Nullable CallVm vm);

    @Nullable
    public CallVm getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent returns the root unattached, so the fragment returns or attaches it
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_call, null, false);
    }
}
