/*
 * Declares the report page's binding: a submit button and a text field, no bound variables, and
 * two inflate helpers that load R.layout.fragment_mine_report through DataBindingUtil.
 */
package com.pelletec.aivoicechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelletec.aivoicechat.R;

public abstract class FragmentMineReportBinding extends ViewDataBinding {
    @NonNull public final Button btnSubmit;
    @NonNull public final EditText etContent;

    /**
     * Both views arrive already found by the concrete binding, which maps them out of the inflated
     * tree.
     */
    protected FragmentMineReportBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Button btnSubmit, EditText etContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etContent = etContent;
    }

    @NonNull
    public static FragmentMineReportBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is attached nowhere;
        // the caller adds it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine_report, null, false);
    }

    @NonNull
    public static FragmentMineReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine_report, root, attachToRoot);
    }
}
