/*
 * Declares the typed binding for fragment_home and exposes its RecyclerView for the fragment to
 * fill; it has no bindable variables.
 */
package com.pelletec.aivoicechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pelletec.aivoicechat.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull public final RecyclerView recyclerView;

    protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The list is set once here, from the view found during mapping.
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent returns the root unattached, so the fragment adds it to its container
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false);
    }
}
