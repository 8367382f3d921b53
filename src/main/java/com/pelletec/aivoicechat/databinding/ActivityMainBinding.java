/*
 * Declares the typed binding for activity_main and exposes the two tab text views so the activity
 * can wire them; it has no bindable variables.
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

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull public final TextView tabHome;
    @NonNull public final TextView tabMine;

    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView tabHome, TextView tabMine) {
        super(_bindingComponent, _root, _localFieldCount);
        // These final fields are set once, from views that the concrete binding found while
        // mapping the layout.
        this.tabHome = tabHome;
        this.tabMine = tabMine;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // DataBindingUtil maps R.layout.activity_main to its concrete binding and returns the root
        // without attaching it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
    }
}
