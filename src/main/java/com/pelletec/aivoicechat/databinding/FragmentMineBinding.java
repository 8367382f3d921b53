/*
 * Declares the mine page's binding: the constructor takes each view with an id and keeps it in a
 * final field, while the vm and page variables are stored by abstract setters in a subclass and
 * read back by the getters. The static inflate methods load R.layout.fragment_mine through
 * DataBindingUtil, which returns the binding for that layout. The one-argument form inflates with
 * no parent and attaches nowhere, so the caller adds the root itself.
 */
package com.pelletec.aivoicechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelletec.aivoicechat.R;
import com.pelletec.aivoicechat.module.page.mine.MineFragment;
import com.pelletec.aivoicechat.module.page.mine.MineVm;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class FragmentMineBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final QMUIRadiusImageView iamge;
    public final ImageView ivArrow;
    public final ImageView ivSwitchYouth;
    public final TextView mineLabel;
    public final LinearLayout mineList;
    public final TextView tvPrice;
    public final TextView tvVersion;

    /**
     * Both getters return whatever the subclass's setter stored last, and null before any setter
     * has run.
     */
    @Bindable protected MineVm mVm;
    @Bindable protected MineFragment mPage;

    /**
     * The constructor only stores the views it is given and does not look them up;
     * _localFieldCount goes to ViewDataBinding as the number of observed fields the concrete
     * binding tracks.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer,
            QMUIRadiusImageView iamge, ImageView ivArrow, ImageView ivSwitchYouth, TextView mineLabel,
            LinearLayout mineList, TextView tvPrice, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.iamge = iamge;
        this.ivArrow = ivArrow;
        this.ivSwitchYouth = ivSwitchYouth;
        this.mineLabel = mineLabel;
        this.mineList = mineList;
        this.tvPrice = tvPrice;
        this.tvVersion = tvVersion;
    }

    public abstract void setVm(MineVm vm);

    public MineVm getVm() {
        return mVm;
    }

    public abstract void setPage(MineFragment page);

    public MineFragment getPage() {
        return mPage;
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine, null, false);
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot);
    }
}
