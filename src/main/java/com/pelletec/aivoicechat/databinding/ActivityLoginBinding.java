/*
 * Declares the typed binding for the activity_login layout. It exposes the tv_user view and two
 * bindable variables: the sign-in page and the SDK's login view model. Their setters are abstract,
 * and the concrete binding implements them to mark itself dirty. The inflate helpers go through
 * DataBindingUtil, which picks the concrete class through the app's binder mapper.
 */
package com.pelletec.aivoicechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ahzy.common.module.wechatlogin.AhzyLoginViewModel;
import com.pelletec.aivoicechat.R;
import com.pelletec.aivoicechat.module.page.login.LoginActivity;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull public final TextView tvUser;
    /**
     * These are written only by the subclass setters, which also mark the binding dirty; the
     * getters below read them back.
     */
    @Bindable protected LoginActivity mPage;
    @Bindable protected AhzyLoginViewModel mViewModel;

    protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvUser = tvUser;
    }

    /**
     * The concrete setter stores the page and schedules a rebind, and a null page clears the
     * button's click handler.
     */
    public abstract void setPage(@Nullable LoginActivity page);

    public abstract void setViewModel(@Nullable AhzyLoginViewModel viewModel);

    @Nullable
    public LoginActivity getPage() { return mPage; }

    @Nullable
    public AhzyLoginViewModel getViewModel() { return mViewModel; }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent returns the root unattached, so the caller adds it to a window or
        // container itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the root is added to root before the binding is returned.
        return DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot);
    }
}
