/*
 * Starts MainActivity under Robolectric and walks its launcher flow. The character list must show
 * one row per preset, in order, and start-up must set the IdCardCheckLib flag. A row click starts
 * MessageActivity carrying that preset, and the mine tab puts MineFragment in the container.
 */
package com.pelletec.aivoicechat.module.page.main

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cosplay.CosplayPresets
import com.pelletec.aivoicechat.R
import com.pelletec.aivoicechat.data.bean.CosplayBean
import com.pelletec.aivoicechat.module.page.message.MessageActivity
import com.pelletec.aivoicechat.module.page.mine.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import util.SpUtil

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startShowsCharactersOpensChatAndSwitchesToMine() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Only rows the RecyclerView has laid out are its children, so the comparison needs every
        // preset to fit in the default window; each row's title is its second child.
        val names = (0 until list.childCount).map { (list.getChildAt(it) as ViewGroup).getChildAt(1) as TextView }
        assertEquals(CosplayPresets.presetList().map { it.title }, names.map { it.text.toString() })
        assertTrue(SpUtil.getBoolean(activity, "IdCardCheckLib", false))

        list.getChildAt(1).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MessageActivity::class.java.name, intent.component?.className)
        // The extra must equal the preset at the clicked position, 1 here, not just any character.
        assertEquals(CosplayPresets.presetList()[1], intent.getSerializableExtra("cosplayBean", CosplayBean::class.java))

        activity.mViewBinding.tabMine.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is MineFragment)
    }
}
