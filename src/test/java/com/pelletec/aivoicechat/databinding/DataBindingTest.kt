/*
 * Inflates layouts through data binding under Robolectric and checks what the bound views show.
 * texts gathers the strings of visible TextViews depth first. The tests set fields on a Message or
 * on MineVm and read the views back. So they rely on the bindings running again when an
 * ObservableField changes or, once a lifecycle owner is set, when a LiveData changes.
 */
package com.pelletec.aivoicechat.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import app.cosplay.CosplayPresets
import com.ahzy.common.data.bean.User
import com.pelletec.aivoicechat.DataBinderMapperImpl
import com.pelletec.aivoicechat.R
import com.pelletec.aivoicechat.data.bean.Message
import com.pelletec.aivoicechat.module.page.mine.MineVm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    /**
     * The activity gives inflation a themed context.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val inflater = LayoutInflater.from(activity)

    private fun <T : ViewDataBinding> inflate(layoutId: Int): T = DataBindingUtil.inflate(inflater, layoutId, null, false)

    /**
     * A hidden TextView adds nothing, but the walk still enters every ViewGroup, even a hidden
     * one.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> if (view.visibility == View.VISIBLE) listOf(view.text.toString()) else emptyList()
        else -> emptyList()
    }

    @Test
    fun eachLayoutInflatesIntoItsBindingImpl() {
        val layouts = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys
        // Exactly 28 layouts must be registered with data binding, so adding or removing one means
        // changing this number.
        assertEquals(28, layouts.size)
        for ((tag, layoutId) in layouts) {
            // For example, layout/item_mess_ai_0 gives item_mess_ai, and the expected class is
            // then ItemMessAiBindingImpl.
            val name = tag.removePrefix("layout/").removeSuffix("_0")
            val binding = inflate<ViewDataBinding>(layoutId)
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(name, expected, binding.javaClass.simpleName)
            // a view holder binds its item view again: the same binding comes back
            assertSame(name, binding, DataBindingUtil.bind<ViewDataBinding>(binding.root))
        }
    }

    @Test
    fun aiMessageRebindsOnContentAndStatus() {
        val binding = inflate<ItemMessAiBinding>(R.layout.item_mess_ai)
        val message = Message("assistant", ObservableField(4), ObservableField("你好"), CosplayPresets.characters[0])
        binding.message = message
        assertEquals("你好", binding.aiContentText.text.toString())
        assertTrue(binding.imageAi.drawable != null)

        // Only the content changes here, with status still 4, and at that status the loading view
        // is visible.
        message.mContent.set("你好，我在")
        assertEquals("你好，我在", binding.aiContentText.text.toString())
        assertEquals(View.VISIBLE, binding.loading.visibility)

        // Under status 93 the text takes the error color and the loading view hides.
        message.mStatus.set(93)
        assertEquals(activity.getColor(R.color.text_error), binding.aiContentText.currentTextColor)
        assertEquals(View.GONE, binding.loading.visibility)

        // Status 110 shows the animation in place of the text.
        message.mStatus.set(110)
        assertEquals(View.VISIBLE, binding.lottieAi.visibility)
        assertEquals(View.GONE, binding.aiContentText.visibility)

        // Status 99 shows the VIP text and hides the animation.
        message.mStatus.set(99)
        assertEquals(View.VISIBLE, binding.vipText.visibility)
        assertEquals(View.GONE, binding.lottieAi.visibility)
    }

    @Test
    fun minePageShowsSignedOutThenTheVipUser() {
        val binding = FragmentMineBinding.inflate(inflater)
        val vm = MineVm(activity.application)
        // Without a lifecycle owner, the binding would not observe MineVm's LiveData, so the later
        // user change would not show.
        binding.lifecycleOwner = activity
        binding.vm = vm
        assertTrue(texts(binding.root).contains("未登录"))
        assertTrue(texts(binding.root).contains("最低0.01元/天"))

        // A signed-in VIP user replaces the signed-out text, and the expected expiry line keeps
        // only the date part of the stored time string.
        vm.oUser.value = User(null, "小悠", "u1001", true, "2030-01-31 12:00:00")
        val shown = texts(binding.root)
        assertTrue(shown.toString(), shown.containsAll(listOf("小悠", "尊贵的VIP会员", "您已享受全部VIP特权，会员将于(2030-01-31到期)")))
        // For a VIP, the price row, which is tvPrice's parent, is gone.
        assertEquals(View.GONE, (binding.tvPrice.parent as View).visibility)
    }

    @Test
    fun mineUserWithoutNicknameShowsUsername() {
        val binding = FragmentMineBinding.inflate(inflater)
        val vm = MineVm(activity.application)
        binding.lifecycleOwner = activity
        // The user is set before binding.vm, so the first bind already sees it. With no nickname,
        // the username is shown instead.
        vm.oUser.value = User(null, null, "u1001", false, null)
        binding.vm = vm
        val shown = texts(binding.root)
        assertTrue(shown.toString(), shown.containsAll(listOf("u1001", "开通会员", "最低0.01元/天")))
    }
}
