/*
 * Binds the mine-page layout to a MineVm and a MineFragment. It turns three LiveData values from
 * the view model (youth flag, current user, header visibility) into images, texts and
 * visibilities, and wires nine click actions to the fragment. Setters and LiveData callbacks only
 * set bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and
 * clears those bits, derives more bits from the current values, and updates only the views whose
 * masks match. Bits 0x1, 0x2 and 0x4 stand for the three LiveData, 0x8 for the view model, 0x10
 * for the page and 0x20 for a full invalidation.
 */
package com.pelletec.aivoicechat.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import bindingadapter.ViewBindingAdapters
import click.ClickBindingAdapter
import com.ahzy.base.arch.BaseActivity
import com.ahzy.base.util.Navigator
import com.ahzy.common.CommonLib
import com.ahzy.common.IParamsProvider
import com.ahzy.common.data.bean.LoginChannel
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.mine.CheckUpdateBlock
import com.ahzy.common.module.mine.VipLoginSuccessCallback
import com.ahzy.common.module.mine.accountsetting.AccountSettingFragment
import com.ahzy.common.module.mine.feedback.FeedbackFragment
import com.ahzy.common.module.mine.httplog.HttpLogActivity
import com.ahzy.common.module.mine.privacylist.PrivacyListFragment
import com.ahzy.common.module.wechatlogin.LaunchLoginBlock
import com.ahzy.common.module.wechatlogin.LoginResultCallback
import com.ahzy.common.module.wechatlogin.WeChatLoginActivity
import com.ahzy.common.util.AppConfig
import com.ahzy.teenager.TeenagerManager
import com.ahzy.teenager.module.opened.AhzyTeenagerOpenedFragment
import com.ahzy.teenager.module.unopen.AhzyTeenagerUnOpenFragment
import com.google.android.material.card.MaterialCardView
import com.pelletec.aivoicechat.R
import com.pelletec.aivoicechat.module.page.mine.MineFragment
import com.pelletec.aivoicechat.module.page.mine.MineVm
import com.pelletec.aivoicechat.module.page.mine.report.MineReportFragment
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import toast.Toasts

/**
 * Views in slots 2 and 19–25 of the mapped array go to the base class as named fields. The 3 is
 * the count of observed local fields, matching the slots 0–2 handled in onFieldChange.
 */
class FragmentMineBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : FragmentMineBinding(
    component, view, 3, os[25] as FrameLayout, os[2] as QMUIRadiusImageView, os[23] as ImageView, os[19] as ImageView, os[21] as TextView, os[20] as LinearLayout, os[22] as TextView, os[24] as TextView
){
    /**
     * Scans the view tree into a 26-slot array, indexed by binding tags or by sViewsWithIds. The
     * !! fails if mapBindings returns null.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, mapBindings(component, view, 26, sIncludes, sViewsWithIds)!!)
    /**
     * Bit 0x8 is part of every vm-dependent mask (0x29, 0x2a, 0x2c), so a new view model makes the
     * next executeBindings re-read and re-register all three LiveData. 37 is the property ID sent
     * to observers.
     */
    override fun setVm(vm: MineVm?) {
        this.mVm = vm
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(37)
        super.requestRebind()
    }
    /**
     * Bit 0x10 appears only in mask 0x30, so a new page re-points the click listeners without
     * touching texts, images or LiveData registrations.
     */
    override fun setPage(page: MineFragment?) {
        this.mPage = page
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 16L
        }
        notifyPropertyChanged(27)
        super.requestRebind()
    }
    /**
     * Routes by ID: 37 goes to setVm and 27 to setPage. Any other ID returns false, telling the
     * caller this layout has no such variable. A value of the wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (37 == variableId) {
            setVm(variable as MineVm?)
        } else {
            if (27 != variableId) return false
            setPage(variable as MineFragment?)
        }
        return true
    }
    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L)  return true
            else  return false
        }
    }
    /**
     * Replaces rather than ORs the flags with 0x20. Every mask tested in executeBindings contains
     * 0x20, so everything rebinds. 0x20 alone also gates the AppConfig-driven visibilities.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 32L
        }
        this.requestRebind()
    }

    /**
     * Called when a registered LiveData emits. localFieldId is the slot given to
     * updateLiveDataRegistration: 0 for the youth flag, 1 for the user, 2 for the header
     * visibility. Returning true makes the base class schedule a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when(localFieldId) {
            0 -> return onChangeVmOYouthFlag(`object` as MutableLiveData<Boolean>, fieldId)
            1 -> return onChangeVmOUser(`object` as MutableLiveData<User>, fieldId)
            2 -> return onChangeVmIsShowMineHead(`object` as MutableLiveData<Boolean>, fieldId)
        }
        return false
    }
    /**
     * Only fieldId 0, a change of the whole value, sets dirty bit 0x1. Other IDs return false and
     * cause no rebind.
     */
    private fun onChangeVmOYouthFlag(
        vmOYouthFlag: MutableLiveData<Boolean>,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    /**
     * Same rule as the youth handler, using bit 0x2 for the user slot. The next handler does the
     * same with bit 0x4 for the header slot.
     */
    private fun onChangeVmOUser(
        vmOUser: MutableLiveData<User>,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVmIsShowMineHead(isShowMineHead: MutableLiveData<Boolean>, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Copies and clears the flags under the lock, so a change arriving mid-run sets fresh bits for
     * another pass instead of being lost. The work then runs in stages: read the dirty LiveData,
     * derive branch bits (0x40 and up) from their values, build listeners, then push values to
     * views by mask.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val vm = mVm
        val page = mPage
        var drawableDataBindingAdapterIvSwitchYouth: Drawable? = null
        var vmOUserLiveData: LiveData<User>? = null
        var vmOUser: User? = null
        var vmOUserAvatarUrl: String? = null
        var vmTitleShow: String? = null
        var vmUserStatus = false
        var vmOUserIsNull = false
        var vmUserNotVip = false
        var vmIsShowMineHead = false

        // 0x2f joins the three LiveData bits, the vm bit and the invalidate bit. A page-only
        // change (0x10) skips every LiveData read.
        if ((dirtyFlags and 0x2fL)!=0L) {
            if ((dirtyFlags and 0x29L)!=0L) {
                val vmOYouthFlagLiveData = if (vm != null) vm.oYouthFlag else null
                // Registers slot 0 again on each pass, so swapping the view model moves
                // observation to the new LiveData. A null vm registers null, and a null value
                // counts as false.
                updateLiveDataRegistration(0, vmOYouthFlagLiveData)
                val vmYouthFlag = vmOYouthFlagLiveData?.value ?: false
                if ((dirtyFlags and 0x29L)!=0L) {
                    // Records the flag's branch: 0x200 when on, 0x100 when off. Neither bit is
                    // tested later in this method.
                    if(vmYouthFlag) {
                        dirtyFlags = dirtyFlags or 512L
                    } else {
                        dirtyFlags = dirtyFlags or 256L
                    }
                }
                // Example: a flag of true picks ic_youth_on. A null vm or null value picks
                // ic_youth_off.
                drawableDataBindingAdapterIvSwitchYouth = AppCompatResources.getDrawable(ivSwitchYouth.getContext(), if (vmYouthFlag) R.drawable.ic_youth_on else R.drawable.ic_youth_off)
            }
            if ((dirtyFlags and 0x2aL)!=0L) {
                vmOUserLiveData = if (vm != null) vm.oUser else null
                updateLiveDataRegistration(1, vmOUserLiveData)
                vmOUser = vmOUserLiveData?.value
                // Records 0x2000 when there is no user and 0x1000 when there is one. 0x1000 later
                // enables the nickname lookup.
                vmOUserIsNull = vmOUser == null
                if ((dirtyFlags and 0x2aL)!=0L) {
                    if(vmOUserIsNull) {
                        dirtyFlags = dirtyFlags or 8192L
                    } else {
                        dirtyFlags = dirtyFlags or 4096L
                    }
                }
                // With no user, the avatar URL stays null and the status stays false, so a
                // logged-out page renders like a non-VIP one.
                if (vmOUser != null) {
                    vmOUserAvatarUrl = vmOUser.avatarUrl
                    vmUserStatus = vmOUser.mStatus
                }
                if ((dirtyFlags and 0x2aL)!=0L) {
                    // A VIP adds 0x80 and 0x800; a non-VIP adds 0x40 and 0x400. Only 0x800 is used
                    // later, to build the expiry text.
                    if(vmUserStatus) {
                        dirtyFlags = dirtyFlags or 128L or 2048L
                    } else {
                        dirtyFlags = dirtyFlags or 64L or 1024L
                    }
                }
                // The header title, the VIP-only view and the non-VIP-only view all follow
                // mStatus.
                vmTitleShow = if (vmUserStatus) "尊贵的VIP会员" else "开通会员"
                vmUserNotVip = !vmUserStatus
            }
            if ((dirtyFlags and 0x2cL) != 0L) {
                val vmIsShowMineHeadLiveData = if (vm != null) vm.isShowMineHead else null
                updateLiveDataRegistration(2, vmIsShowMineHeadLiveData)
                // A null view model or null value yields false, which hides the header.
                vmIsShowMineHead = vmIsShowMineHeadLiveData?.value ?: false
            }
        }

        var pageOnClickReport1: OnClickListenerImpl? = null
        var pageOnClickPrivacyList1: OnClickListenerImpl1? = null
        var pageOnClickVip1: OnClickListenerImpl2? = null
        var pageOnClickLogin1: OnClickListenerImpl3? = null
        var pageOnClickContact1: OnClickListenerImpl4? = null
        var pageOnClickAccountSetting1: OnClickListenerImpl5? = null
        var pageOnClickFeedback1: OnClickListenerImpl6? = null
        var pageOnClickUpdate1: OnClickListenerImpl7? = null
        var pageOnClickYouth1: OnClickListenerImpl8? = null

        // Listeners are built only when the page or invalidate bit is set and the page is
        // non-null. With a null page all nine stay null and are bound as null.
        if ((dirtyFlags and 0x30L)!=0L && page != null) {
            // Each listener is created once and kept in its field. setValue then points it at the
            // current page and returns the listener itself.
            var reportListener = mPageOnClickReportAndroidViewViewOnClickListener
            if (reportListener == null)  {
                reportListener = OnClickListenerImpl()
                mPageOnClickReportAndroidViewViewOnClickListener = reportListener
            }
            pageOnClickReport1 = reportListener.setValue(page)

            var privacyListListener = mPageOnClickPrivacyListAndroidViewViewOnClickListener
            if (privacyListListener == null)  {
                privacyListListener = OnClickListenerImpl1()
                mPageOnClickPrivacyListAndroidViewViewOnClickListener = privacyListListener
            }
            pageOnClickPrivacyList1 = privacyListListener.setValue(page)

            var vipListener = mPageOnClickVipAndroidViewViewOnClickListener
            if (vipListener == null)  {
                vipListener = OnClickListenerImpl2()
                mPageOnClickVipAndroidViewViewOnClickListener = vipListener
            }
            pageOnClickVip1 = vipListener.setValue(page)

            var loginListener = mPageOnClickLoginAndroidViewViewOnClickListener
            if (loginListener == null)  {
                loginListener = OnClickListenerImpl3()
                mPageOnClickLoginAndroidViewViewOnClickListener = loginListener
            }
            pageOnClickLogin1 = loginListener.setValue(page)

            var contactListener = mPageOnClickContactAndroidViewViewOnClickListener
            if (contactListener == null)  {
                contactListener = OnClickListenerImpl4()
                mPageOnClickContactAndroidViewViewOnClickListener = contactListener
            }
            pageOnClickContact1 = contactListener.setValue(page)

            var accountSettingListener = mPageOnClickAccountSettingAndroidViewViewOnClickListener
            if (accountSettingListener == null)  {
                accountSettingListener = OnClickListenerImpl5()
                mPageOnClickAccountSettingAndroidViewViewOnClickListener = accountSettingListener
            }
            pageOnClickAccountSetting1 = accountSettingListener.setValue(page)

            var feedbackListener = mPageOnClickFeedbackAndroidViewViewOnClickListener
            if (feedbackListener == null)  {
                feedbackListener = OnClickListenerImpl6()
                mPageOnClickFeedbackAndroidViewViewOnClickListener = feedbackListener
            }
            pageOnClickFeedback1 = feedbackListener.setValue(page)

            var updateListener = mPageOnClickUpdateAndroidViewViewOnClickListener
            if (updateListener == null)  {
                updateListener = OnClickListenerImpl7()
                mPageOnClickUpdateAndroidViewViewOnClickListener = updateListener
            }
            pageOnClickUpdate1 = updateListener.setValue(page)

            var youthListener = mPageOnClickYouthAndroidViewViewOnClickListener
            if (youthListener == null)  {
                youthListener = OnClickListenerImpl8()
                mPageOnClickYouthAndroidViewViewOnClickListener = youthListener
            }
            pageOnClickYouth1 = youthListener.setValue(page)
        }

        var vmDescString: String? = null
        var vmOUserNickName: String? = null
        var vmOUserNickNameIsNull = false
        // 0x800: the user is a VIP, 0x1000: a user is logged in
        if ((dirtyFlags and 0x1800L)!=0L) {
            // Reached only through 0x800 or 0x1000, which are set only in the 0x2a stage above. It
            // reuses slot 1 for the same user LiveData.
            if (vm != null) {
                vmOUserLiveData = vm.oUser
            }
            updateLiveDataRegistration(1, vmOUserLiveData)
            if (vmOUserLiveData != null) {
                vmOUser = vmOUserLiveData.value
            }
            if ((dirtyFlags and 0x800L)!=0L) {
                val vmOUserExpireTime = if (vmOUser != null) vmOUser.expireTime else null
                // Keeps the first 10 characters of expireTime, so a set expiry time must be at
                // least that long.
                val vmOUserExpireDate = vmOUserExpireTime?.substring(0, 10)
                vmDescString = "您已享受全部VIP特权，会员将于(" + vmOUserExpireDate + "到期)"
            }
            if ((dirtyFlags and 0x1000L)!=0L) {
                vmOUserNickName = if (vmOUser != null) vmOUser.nickName else null
                vmOUserNickNameIsNull = vmOUserNickName == null

                if ((dirtyFlags and 0x1000L)!=0L) {
                    // A null nickname adds 0x8000, which means falling back to the username. A
                    // present nickname adds 0x4000.
                    if(vmOUserNickNameIsNull) {
                        dirtyFlags = dirtyFlags or 0x8000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x4000L
                    }
                }
            }
        }
        // Picks the description. A non-VIP, including a logged-out user, gets the fixed price
        // text; a VIP keeps the expiry text built under 0x800. When 0x2a is clear no text is
        // applied, so the null set here is never shown.
        if ((dirtyFlags and 0x2aL)!=0L) {
            if (!vmUserStatus) {
                vmDescString = "最低0.01元/天"
            }
        } else {
            vmDescString = null
        }

        // Example: a logged-in user with a null nickName and username "u1" has 0x1000 and 0x8000
        // set, so "u1" is shown. With a nickname present, 0x8000 is clear and this stays null.
        val vmOUserGetUsername = if ((dirtyFlags and 0x8000L)!=0L && vmOUser != null) vmOUser.username else null
        if ((dirtyFlags and 0x1000L)!=0L) {
            if (vmOUserNickNameIsNull) {
                vmOUserNickName = vmOUserGetUsername
            }
        } else {
            vmOUserNickName = null
        }
        // Last override: with no user, the name text becomes the fixed logged-out label, whatever
        // the earlier steps produced.
        if ((dirtyFlags and 0x2aL)!=0L) {
            if (vmOUserIsNull) {
                vmOUserNickName = "未登录"
            }
        } else {
            vmOUserNickName = null
        }

        // The avatar falls back to img_avatar when the URL is null. All user-driven views refresh
        // together whenever the user, vm or invalidate bit is set.
        if ((dirtyFlags and 0x2aL)!=0L) {
            ViewBindingAdapters.loadImage(iamge, vmOUserAvatarUrl,
                    AppCompatResources.getDrawable(iamge.context, R.drawable.img_avatar),
                    null
            )
            TextViewBindingAdapter.setText(mboundView3, vmOUserNickName)
            ViewBindingAdapters.visibleOrGone(mboundView4, vmUserStatus)
            TextViewBindingAdapter.setText(mboundView6, vmTitleShow)
            TextViewBindingAdapter.setText(mboundView7, vmDescString)
            ViewBindingAdapters.visibleOrGone(mboundView8, vmUserNotVip)
        }
        // Applies the drawable chosen earlier only when a youth-related bit is dirty; otherwise
        // ivSwitchYouth keeps its image.
        if ((dirtyFlags and 0x29L)!=0L) {
            ImageViewBindingAdapter.setImageDrawable(ivSwitchYouth, drawableDataBindingAdapterIvSwitchYouth)
        }
        if ((dirtyFlags and 0x2cL)!=0L) {
            // Passes View.INVISIBLE as the alternative, not GONE.
            ViewBindingAdapters.visibleOrElse(mboundView1, vmIsShowMineHead, View.INVISIBLE)
        }
        // One contact listener serves three views (14, 9 and 10). Header view 1 also gets the
        // login listener, besides the visibility set above.
        if ((dirtyFlags and 0x30L)!=0L) {
            ClickBindingAdapter.bindClick(mboundView13, pageOnClickUpdate1)
            ClickBindingAdapter.bindClick(mboundView14, pageOnClickContact1)
            ClickBindingAdapter.bindClick(mboundView1, pageOnClickLogin1)
            ClickBindingAdapter.bindClick(mboundView17, pageOnClickAccountSetting1)
            ClickBindingAdapter.bindClick(mboundView18, pageOnClickYouth1)
            ClickBindingAdapter.bindClick(mboundView15, pageOnClickReport1)
            ClickBindingAdapter.bindClick(mboundView11, pageOnClickFeedback1)
            ClickBindingAdapter.bindClick(mboundView5, pageOnClickVip1)
            ClickBindingAdapter.bindClick(mboundView9, pageOnClickContact1)
            ClickBindingAdapter.bindClick(mboundView12, pageOnClickPrivacyList1)
            ClickBindingAdapter.bindClick(mboundView10, pageOnClickContact1)
        }
        // These visibilities read AppConfig only on a full invalidation (0x20). A config change
        // therefore appears only after invalidateAll, not on a vm or page change. Row 5 becomes
        // INVISIBLE and keeps its space, while the others become GONE.
        if ((dirtyFlags and 0x20L)!=0L) {
            ViewBindingAdapters.visibleOrGone(mboundView16,
                    AppConfig.isLoginEnabled()
            )
            ViewBindingAdapters.visibleOrGone(mboundView17,
                    AppConfig.isLoginEnabled()
            )
            ViewBindingAdapters.visibleOrGone(mboundView18,
                    AppConfig.isTeenagerEnabled()
            )
            ViewBindingAdapters.visibleOrElse(mboundView5,
                    AppConfig.isLoginEnabled(), View.INVISIBLE
            )
        }

    }
    // Listeners

    class OnClickListenerImpl : View.OnClickListener {
        /**
         * Opens MineReportFragment from the bound page. A listener whose page is null does
         * nothing.
         */
        override fun onClick(arg0: View) {
            this.value?.run {
                Navigator(this).startFragment(MineReportFragment::class.java, null)
            }

        }


        private var value: MineFragment? = null
        /**
         * Every listener class uses this pattern: store the page, then return null for a null page
         * so the view gets no listener object, or return itself otherwise.
         */
        fun setValue(value: MineFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        /**
         * Opens the privacy list with the extra personalized_recommendation set to false.
         */
        override fun onClick(arg0: View) {
            this.value?.run {
                val navigator = Navigator(this)
                navigator.putExtras("personalized_recommendation", false)
                navigator.startFragment(PrivacyListFragment::class.java, null)
            }
        }


        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl2 : View.OnClickListener {
        /**
         * A logged-in user gets the VIP callback at once. Otherwise a toast is shown and a
         * headless child fragment is added to own an activity-result launcher. That launcher's
         * callback runs the same VIP callback after login.
         */
        override fun onClick(arg0: View) {
            this.value?.run {
                val successCallback = VipLoginSuccessCallback(this)
                val context = requireContext()
                if (!CommonLib.isLogin(context)) {
                    Toasts.toast(this, "请登录后使用该功能~")
                    // a headless fragment receives the result of the login activity
                    val fragment = Fragment()
                    childFragmentManager.beginTransaction().add(fragment, "loginActivityResultFragment").commit()
                    // Registering right after commit works because commit only schedules the
                    // transaction. The fragment is not yet created, which is when
                    // registerForActivityResult must be called. launchWhenCreated then waits for
                    // creation before LaunchLoginBlock starts login with the launcher.
                    val launcher = fragment.registerForActivityResult(
                            ActivityResultContracts.StartActivityForResult(),
                            LoginResultCallback(fragment, childFragmentManager, successCallback, null)
                    )
                    fragment.lifecycleScope.launchWhenCreated(LaunchLoginBlock(launcher, context, null, null))
                } else {
                    successCallback.invoke()
                }
            }
        }

        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl3 : View.OnClickListener {
        /**
         * Does nothing for a logged-in user. Otherwise it offers WeChat, QQ and Huawei in that
         * order, through a configured loginHandler if one exists. Without a handler it starts
         * WeChatLoginActivity with the channel names as a string list extra and request code 1102.
         */
        override fun onClick(arg0: View) {
            this.value?.run {
                if (!CommonLib.isLogin(requireContext())) {
                    val loginTypeList = listOf(LoginChannel.WECHAT, LoginChannel.QQ, LoginChannel.HUAWEI)
                    if (loginTypeList.isEmpty()) {
                        throw Exception("loginTypeList must not empty")
                    }
                    val loginHandler = CommonLib.settings.loginHandler
                    if (loginHandler != null) {
                        loginHandler.startLogin(this, loginTypeList)
                    } else {
                        val navigator = Navigator(this)
                        navigator.requestCode = 1102
                        val channelNames = ArrayList<String>(loginTypeList.size)
                        for (channel in loginTypeList) {
                            channelNames.add(channel.name)
                        }
                        navigator.putExtras("login_channel_list", channelNames)
                        navigator.startActivity(WeChatLoginActivity::class.java, null)
                    }
                }
            }
        }

        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl4 : View.OnClickListener {
        /**
         * When an email is configured it must match the pattern. A configured value that fails, or
         * a pattern error caught as no match, throws IllegalArgumentException out of the click
         * handler. A null or empty email skips the check.
         */
        override fun onClick(arg0: View) {
            this.value?.run {
                val contactEmail = getViewModel().contactEmail.value
                if (!contactEmail.isNullOrEmpty()) {
                    val email = getViewModel().contactEmail.value
                    var isEmail = false
                    if (!email.isNullOrEmpty()) {
                        try {
                            isEmail = Pattern.compile("^[A-Za-z0-9]+([._\\-]*[a-z0-9])*@([a-z0-9]+[-a-z0-9]*[a-z0-9]+.){1,63}[a-z0-9]+$")
                                    .matcher(email).matches()
                        } catch (e: Exception) {
                        }
                    }
                    if (!isEmail) {
                        throw IllegalArgumentException("邮箱地址配置有误")
                    }
                }
                (requireActivity().application as IParamsProvider).isDebug()
                // On the "test" channel the same click opens the HTTP log screen instead of
                // copying the email.
                if (CommonLib.getChannel(requireActivity().application) == "test") {
                    Navigator(this).startActivity(HttpLogActivity::class.java, null)
                } else {
                    val email = getViewModel().contactEmail.value
                    if (email != null) {
                        val context = requireContext()
                        // Copies the email as plain text under the label "code", then shows the
                        // copied toast.
                        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("code", email))
                    }
                    Toasts.toast(this, "已复制邮箱地址")
                }
            }
        }

        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl5 : View.OnClickListener {
        /**
         * Account settings open only when CommonLib returns a user; otherwise a tip is shown.
         */
        override fun onClick(arg0: View) {
            this.value?.run {
                    if (CommonLib.getUser(requireContext()) == null) {
                        Toasts.tip(this, "未登录")
                    } else {
                        Navigator(this).startFragment(AccountSettingFragment::class.java, null)
                    }
            }
        }

        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl6 : View.OnClickListener {
        override fun onClick(arg0: View) {
            this.value?.run {
                Navigator(this).startFragment(FeedbackFragment::class.java, null)
            }
        }

        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): OnClickListenerImpl6? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl7 : View.OnClickListener {
        /**
         * Runs CheckUpdateBlock only when hasNewVersion is exactly true. Null or false shows the
         * already-up-to-date toast.
         */
        override fun onClick(arg0: View) {
            this.value?.run {
                if (getViewModel().hasNewVersion.value == true) {
                    this.launch(block = CheckUpdateBlock(this, null))
                } else {
                    Toasts.toast(this, "当前已是最新版本")
                }
            }
        }


        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): OnClickListenerImpl7? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl8 : View.OnClickListener {
        /**
         * Sets TeenagerManager.activity before reading openState, then opens the opened or
         * unopened screen through that activity. The cast fails if the host activity is not a
         * BaseActivity.
         */
        override fun onClick(arg0: View) {
            this.value?.run {
                val activity = requireActivity() as BaseActivity<*>
                TeenagerManager.activity = activity
                if (TeenagerManager.openState().value == true) {
                    Navigator(activity).startFragment(AhzyTeenagerOpenedFragment::class.java, null)
                } else {
                    Navigator(activity).startFragment(AhzyTeenagerUnOpenFragment::class.java, null)
                }
            }
        }


        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): OnClickListenerImpl8? {
            this.value = value
            return if (value == null) null else this
        }
    }


    companion object {
        /**
         * There are no included layouts, so only binding tags and the ID map below locate views.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view IDs that carry no binding expression to slots 20–25. These are the same slots
         * the constructor casts for the base-class view fields.
         */
        private val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.mineList, 20)
            sViewsWithIds.put(R.id.mineLabel, 21)
            sViewsWithIds.put(R.id.tvPrice, 22)
            sViewsWithIds.put(R.id.ivArrow, 23)
            sViewsWithIds.put(R.id.tvVersion, 24)
            sViewsWithIds.put(R.id.adContainer, 25)
        }
    }

    /**
     * Starts with all bits set, but init's invalidateAll replaces this with 0x20 before any
     * binding runs.
     */
    private var mDirtyFlags = -0x1L
    private val mboundView0: ScrollView
    private val mboundView1: RelativeLayout
    private val mboundView10: TextView
    private val mboundView11: TextView
    private val mboundView12: TextView
    private val mboundView13: LinearLayout
    private val mboundView14: TextView
    private val mboundView15: TextView
    private val mboundView16: View
    private val mboundView17: TextView
    private val mboundView18: LinearLayout
    private val mboundView3: TextView
    private val mboundView4: LinearLayout
    private val mboundView5: RelativeLayout
    private val mboundView6: TextView
    private val mboundView7: TextView
    private val mboundView8: MaterialCardView
    private val mboundView9: LinearLayout
    /**
     * Cached listener instances, created lazily in executeBindings and reused across rebinds. Each
     * view keeps the same listener object while its page reference changes.
     */
    private var mPageOnClickReportAndroidViewViewOnClickListener: OnClickListenerImpl?=null
    private var mPageOnClickPrivacyListAndroidViewViewOnClickListener: OnClickListenerImpl1?=null
    private var mPageOnClickVipAndroidViewViewOnClickListener: OnClickListenerImpl2?=null
    private var mPageOnClickLoginAndroidViewViewOnClickListener: OnClickListenerImpl3?=null
    private var mPageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl4?=null
    private var mPageOnClickAccountSettingAndroidViewViewOnClickListener: OnClickListenerImpl5?=null
    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl6?=null
    private var mPageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl7?=null
    private var mPageOnClickYouthAndroidViewViewOnClickListener: OnClickListenerImpl8?=null

    /**
     * Takes the bound views from the mapped array and clears the tags mapBindings used to find
     * them. It then tags the root and forces a first full bind.
     */
    init {
        iamge.tag = null
        ivSwitchYouth.tag = null
        mboundView0 = os[0] as ScrollView
        mboundView0.tag = null
        mboundView1 = os[1] as RelativeLayout
        mboundView1.tag = null
        mboundView10 = os[10] as TextView
        mboundView10.tag = null
        mboundView11 = os[11] as TextView
        mboundView11.tag = null
        mboundView12 = os[12] as TextView
        mboundView12.tag = null
        mboundView13 = os[13] as LinearLayout
        mboundView13.tag = null
        mboundView14 = os[14] as TextView
        mboundView14.tag = null
        mboundView15 = os[15] as TextView
        mboundView15.tag = null
        mboundView16 = os[16] as View
        mboundView16.tag = null
        mboundView17 = os[17] as TextView
        mboundView17.tag = null
        mboundView18 = os[18] as LinearLayout
        mboundView18.tag = null
        mboundView3 = os[3] as TextView
        mboundView3.tag = null
        mboundView4 = os[4] as LinearLayout
        mboundView4.tag = null
        mboundView5 = os[5] as RelativeLayout
        mboundView5.tag = null
        mboundView6 = os[6] as TextView
        mboundView6.tag = null
        mboundView7 = os[7] as TextView
        mboundView7.tag = null
        mboundView8 = os[8] as MaterialCardView
        mboundView8.tag = null
        mboundView9 = os[9] as LinearLayout
        mboundView9.tag = null
        setRootTag(view)
        invalidateAll()
    }
}
