/*
 * Declares the AI reply row's binding: nine views held in final fields, and three bound variables
 * (the avatar url, the click listener and the Message). A subclass stores each variable through
 * its abstract setter, and the matching getter reads it back. Only the three-argument inflate
 * exists, so a caller always names the parent and whether to attach.
 */
package com.pelletec.aivoicechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.pelletec.aivoicechat.R;
import com.pelletec.aivoicechat.data.bean.Message;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ItemMessAiBinding extends ViewDataBinding {
    public final FrameLayout aiBubble;
    public final TextView aiContentText;
    public final ImageView copyImage;
    public final ImageView imageAi;
    public final ImageView loading;
    public final LottieAnimationView lottieAi;
    public final QMUIRoundLinearLayout useLayout;
    public final TextView vipText;
    public final ImageView voiceImage;

    /**
     * Each getter returns what the subclass's setter stored last, and null until that setter runs.
     */
    @Bindable protected String mImageUrl;
    @Bindable protected View.OnClickListener mOnClickItem;
    @Bindable protected Message mMessage;

    /**
     * The constructor only keeps the views it is handed; finding them in the inflated tree is the
     * concrete binding's job.
     */
    protected ItemMessAiBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout aiBubble,
            TextView aiContentText, ImageView copyImage, ImageView imageAi, ImageView loading,
            LottieAnimationView lottieAi, QMUIRoundLinearLayout useLayout, TextView vipText, ImageView voiceImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aiBubble = aiBubble;
        this.aiContentText = aiContentText;
        this.copyImage = copyImage;
        this.imageAi = imageAi;
        this.loading = loading;
        this.lottieAi = lottieAi;
        this.useLayout = useLayout;
        this.vipText = vipText;
        this.voiceImage = voiceImage;
    }

    public abstract void setImageUrl(String imageUrl);

    public String getImageUrl() {
        return mImageUrl;
    }

    public abstract void setOnClickItem(View.OnClickListener onClickItem);

    public View.OnClickListener getOnClickItem() {
        return mOnClickItem;
    }

    public abstract void setMessage(Message message);

    public Message getMessage() {
        return mMessage;
    }

    /**
     * With attachToRoot true, the row is added to root at once; a RecyclerView adapter must pass
     * false and let the list attach it.
     */
    public static ItemMessAiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_mess_ai, root, attachToRoot);
    }
}
