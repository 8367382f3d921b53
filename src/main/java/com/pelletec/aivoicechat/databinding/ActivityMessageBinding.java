/*
 * Declares the typed binding for activity_message. It exposes the title, the pull-to-refresh
 * wrapper, the message list, the call button, the text input and the send button for the activity
 * to fill and wire. There are no bindable variables, so none of these views updates by itself.
 */
package com.pelletec.aivoicechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.pelletec.aivoicechat.R;

public abstract class ActivityMessageBinding extends ViewDataBinding {
    @NonNull public final TextView titleText;
    @NonNull public final SwipeRefreshLayout refreshLayout;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView callText;
    @NonNull public final EditText inputEd;
    @NonNull public final TextView sendText;

    protected ActivityMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView,
            TextView callText, EditText inputEd, TextView sendText) {
        // _localFieldCount is the number of observables the subclass may watch, and the concrete
        // binding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.callText = callText;
        this.inputEd = inputEd;
        this.sendText = sendText;
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back without a parent, so the caller has to attach it, for example as the
        // activity's content view.
        return DataBindingUtil.inflate(inflater, R.layout.activity_message, null, false);
    }
}
