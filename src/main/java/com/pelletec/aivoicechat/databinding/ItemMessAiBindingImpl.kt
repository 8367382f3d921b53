/*
 * Binds one AI chat message row, putting the Message's observable play state, content and status,
 * its persona image and a click listener into the row's views. Setters and field-change callbacks
 * only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits and refreshes only the views whose bits are set. The integer status decides which of the
 * text, loading view, animation, VIP views and action row are visible, and the text colour.
 */
package com.pelletec.aivoicechat.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import binding.CommonBindingAdapter
import bindingadapter.ViewBindingAdapters
import click.ClickBindingAdapter
import com.ahzy.common.util.AppSwitchUtil
import com.airbnb.lottie.LottieAnimationView
import com.pelletec.aivoicechat.data.adapter.StatusViewAdapter
import com.pelletec.aivoicechat.data.bean.Message
import com.pelletec.aivoicechat.R
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout

/**
 * The 3 is the number of observable slots, matching registration ids 0 to 2 in executeBindings;
 * each bindings index is one view's fixed slot, with aiBubble at 11.
 */
class ItemMessAiBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : ItemMessAiBinding(
    component,
    view,
    3,
    bindings[11] as FrameLayout,
    bindings[2] as TextView,
    bindings[7] as ImageView,
    bindings[1] as ImageView,
    bindings[10] as ImageView,
    bindings[8] as LottieAnimationView,
    bindings[5] as QMUIRoundLinearLayout,
    bindings[3] as TextView,
    bindings[6] as ImageView
) {

    /**
     * mapBindings fills 12 slots from the inflated root, finding aiBubble through sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 12, sIncludes, sViewsWithIds)
    )

    /**
     * Bit meanings: 0x1 play state, 0x2 content, 0x4 status, 0x8 click listener, 0x10 message,
     * 0x40 full rebind. The init block replaces this start value through invalidateAll.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: LinearLayout

    private val mboundView4: TextView

    private val mboundView9: ImageView

    /**
     * Tags are cleared once views are mapped; setRootTag then links the root back to this binding
     * and invalidateAll schedules the first full bind.
     */
    init {
        aiContentText.tag = null
        copyImage.tag = null
        imageAi.tag = null
        loading.tag = null
        lottieAi.tag = null
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        mboundView4 = bindings[4] as TextView
        mboundView4.tag = null
        mboundView9 = bindings[9] as ImageView
        mboundView9.tag = null
        useLayout.tag = null
        vipText.tag = null
        voiceImage.tag = null

        setRootTag(view)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing because 0x40 lies inside every mask tested in
            // executeBindings, so this bit alone refreshes every view.
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Returns false for ids this layout does not declare, so the caller can tell the variable was
     * not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            9 -> setImageUrl(variable as String?)
            22 -> setOnClickItem(variable as View.OnClickListener?)
            15 -> setMessage(variable as Message?)
            else -> return false
        }
        return true
    }

    /**
     * Only stores the value; it sets no dirty bit and requests no rebind.
     */
    override fun setImageUrl(imageUrl: String?) {
        mImageUrl = imageUrl
    }
    override fun setOnClickItem(onClickItem: View.OnClickListener?) {
        mOnClickItem = onClickItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        // Tells property listeners first, then schedules executeBindings to use the new listener.
        notifyPropertyChanged(22)
        super.requestRebind()
    }
    override fun setMessage(message: Message?) {
        mMessage = message
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings; returning true
     * makes the binding rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeMessageMIsPlay(`object` as ObservableField<Boolean>?, fieldId)
            1 -> onChangeMessageMContent(`object` as ObservableField<String>?, fieldId)
            2 -> onChangeMessageMStatus(`object` as ObservableField<Int>?, fieldId)
            else -> false
        }
    }

    private fun onChangeMessageMIsPlay(
        messageMIsPlay: ObservableField<Boolean>?,
        fieldId: Int,
    ): Boolean {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, marks bit 0x1.
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                true
            }

            else -> false
        }
    }

    private fun onChangeMessageMContent(
        messageMContent: ObservableField<String>?,
        fieldId: Int,
    ): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                true
            }

            else -> false
        }
    }

    private fun onChangeMessageMStatus(
        messageMStatus: ObservableField<Int>?,
        fieldId: Int,
    ): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                true
            }

            else -> false
        }
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving mid-bind sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var drawableRight: Drawable? = null
        val onClickItem = mOnClickItem
        var messageMContent: String? = null
        val message = mMessage
        var cosplayImage: String? = null
        var messageMStatus = 0
        var contentTextColor = 0
        var isStatus93 = false
        var isStatus4 = false
        var isStatus110 = false
        var isStatus99 = false

        // 0x57 covers play state, content, status, message and full rebind, the inputs that need
        // message values read.
        if (dirtyFlags and 0x57L != 0L) {
            if (dirtyFlags and 0x51L != 0L) {
                val mIsPlay = message?.mIsPlay
                updateRegistration(0, mIsPlay)
                // A null message or value unboxes to false, so the idle voice icon is chosen.
                val messageMIsPlay = ViewDataBinding.safeUnbox(mIsPlay?.get())
                dirtyFlags = dirtyFlags or (if (messageMIsPlay) 0x4000L else 0x2000L)
                drawableRight = AppCompatResources.getDrawable(
                    voiceImage.context,
                    if (messageMIsPlay) R.drawable.icon_voice_play else R.drawable.icon_voice
                )
            }
            if (dirtyFlags and 0x52L != 0L) {
                val mContent = message?.mContent
                // Registers slot 1 so later content edits arrive as localFieldId 1 and refresh
                // only the text.
                updateRegistration(1, mContent)
                messageMContent = mContent?.get()
            }
            if (dirtyFlags and 0x50L != 0L) {
                // read message.cosplayBean.mImage
                cosplayImage = message?.cosplayBean?.mImage
            }
            if (dirtyFlags and 0x54L != 0L) {
                // read message.mStatus.get()
                val mStatus = message?.mStatus
                updateRegistration(2, mStatus)
                // A null status unboxes to 0, which matches no case below, so all status views
                // hide and the text is black.
                messageMStatus = ViewDataBinding.safeUnbox(mStatus?.get())
                isStatus93 = messageMStatus == 93
                isStatus4 = messageMStatus == 4
                isStatus110 = messageMStatus == 110
                isStatus99 = messageMStatus == 99
                // These high bits record which branch each test took; later steps read 0x200,
                // 0x20000, 0x80000 and 0x200000 to decide whether a comparison is still needed.
                dirtyFlags = dirtyFlags or (if (isStatus93) 0x100L else 0x80L)
                dirtyFlags = if (isStatus4) {
                    dirtyFlags or 0x10000L or 0x40000L
                } else {
                    dirtyFlags or 0x8000L or 0x20000L
                }
                contentTextColor = ViewDataBinding.getColorFromResource(
                    aiContentText,
                    if (isStatus93) R.color.text_error else R.color.black
                )
            }
        }
        if (dirtyFlags and 0x54L != 0L) {
            dirtyFlags = dirtyFlags or (if (AppSwitchUtil.isVipEnabled()) 0x1000L else 0x800L)
        }
        // 0x20000 is set only when status is not 4, so 95 is tested only then; for status 4 this
        // stays false, but isStatus4 already covers that case in the ORs below.
        var isStatus95 = dirtyFlags and 0x20000L != 0L && messageMStatus == 95
        var isStatus93Or4 = false
        var showVipIcon = false
        if (dirtyFlags and 0x54L != 0L) {
            // The VIP icon shows only for status 99 while the VIP switch is on.
            showVipIcon = if (AppSwitchUtil.isVipEnabled()) isStatus99 else false
            isStatus93Or4 = isStatus93 || isStatus4
            dirtyFlags = dirtyFlags or (if (isStatus93Or4) 0x400L else 0x200L)
        }
        var isStatus4Or95 = false
        if (dirtyFlags and 0x54L != 0L) {
            isStatus4Or95 = isStatus4 || isStatus95
            dirtyFlags = dirtyFlags or (if (isStatus4Or95) 0x100000L else 0x80000L)
        }
        // 0x80000 means neither 4 nor 95 matched, so only then is 92 tested.
        var isStatus92 = dirtyFlags and 0x80000L != 0L && messageMStatus == 92
        if (dirtyFlags and 0x200L != 0L) {
            // Repeats the 95 test when neither 93 nor 4 matched, keeping isStatus93Or4Or95 right.
            isStatus95 = messageMStatus == 95
        }
        var isStatus93Or4Or95 = false
        var showUseLayout = false
        if (dirtyFlags and 0x54L != 0L) {
            isStatus93Or4Or95 = isStatus93Or4 || isStatus95
            // Example: status 92 gives isStatus4Or95 false and isStatus92 true, so the action row
            // shows; status 93 leaves both false, so the row hides while the text shows in the
            // error colour.
            showUseLayout = isStatus4Or95 || isStatus92
            dirtyFlags = dirtyFlags or (if (isStatus93Or4Or95) 0x400000L else 0x200000L)
        }
        if (dirtyFlags and 0x200000L != 0L) {
            // Repeats the 92 test when 93, 4 and 95 all failed, as showContent needs it.
            isStatus92 = messageMStatus == 92
        }
        // the reply text is shown for statuses 4, 92, 93 and 95
        val showContent = if (dirtyFlags and 0x54L != 0L) isStatus93Or4Or95 || isStatus92 else false

        if (dirtyFlags and 0x52L != 0L) {
            TextViewBindingAdapter.setText(aiContentText, messageMContent)
        }
        if (dirtyFlags and 0x54L != 0L) {
            aiContentText.setTextColor(contentTextColor)
            ViewBindingAdapters.visibleOrGone(aiContentText, showContent)
            // The loading view gets the raw status and decides its own look from it.
            StatusViewAdapter.setLoadingStatus(loading, messageMStatus)
            // stop the animation once the reply has reached status 92 or 95
            if (messageMStatus == 92 || messageMStatus == 95) {
                lottieAi.cancelAnimation()
            }
            ViewBindingAdapters.visibleOrGone(lottieAi, isStatus110)
            ViewBindingAdapters.visibleOrGone(mboundView9, showVipIcon)
            ViewBindingAdapters.visibleOrGone(useLayout, showUseLayout)
            ViewBindingAdapters.visibleOrGone(vipText, isStatus99)
        }

        if (dirtyFlags and 0x48L != 0L) {
            // One listener serves the copy, VIP and voice views.
            ClickBindingAdapter.bindClick(copyImage, onClickItem)
            ClickBindingAdapter.bindClick(vipText, onClickItem)
            ClickBindingAdapter.bindClick(voiceImage, onClickItem)
        }

        if (dirtyFlags and 0x50L != 0L) {
            CommonBindingAdapter.loadImage(imageAi, cosplayImage)
        }
        // Runs only on a full rebind, so the hint switch and initView are applied on the first
        // bind or invalidateAll, not on each message change.
        if (dirtyFlags and 0x40L != 0L) {
            ViewBindingAdapters.visibleOrGone(mboundView4, AppSwitchUtil.isHintEnabled())
            StatusViewAdapter.initView(mboundView9)
            StatusViewAdapter.initView(vipText)
        }
        if (dirtyFlags and 0x51L != 0L) {
            // drawableRight is only computed under this same 0x51 mask, so it is never applied
            // while still null from a skipped read.
            ImageViewBindingAdapter.setImageDrawable(voiceImage, drawableRight)
        }
    }

    companion object {
        /**
         * This layout includes no other layouts.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        private val sViewsWithIds = SparseIntArray()

        init {
            // aiBubble is the only view found by id; the others are found through their binding
            // tags.
            sViewsWithIds.put(R.id.aiBubble, 11)
        }
    }
}
