/*
 * Declares the VIP page's binding: the buy button is its only view field, it has no bound
 * variables, and two inflate helpers load R.layout.fragment_vip through DataBindingUtil.
 */
package com.pelletec.aivoicechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelletec.aivoicechat.R;

public abstract class FragmentVipBinding extends ViewDataBinding {
    @NonNull public final Button btnBuy;

    /**
     * The concrete binding finds btnBuy; the field is final, so it stays the same button for as
     * long as the binding lives.
     */
    protected FragmentVipBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnBuy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuy = btnBuy;
    }

    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_vip, null, false);
    }

    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_vip, root, attachToRoot);
    }
}
