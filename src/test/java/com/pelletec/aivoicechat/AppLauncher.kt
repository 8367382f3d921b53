/*
 * Lets the app be run by hand as a plain program. main runs this class through JUnitCore, prints
 * each failure's trace and exits with 0 on success or 1 otherwise. launch starts the server on a
 * port the system picks and points the saved chat server URL at it. It then lets the main looper
 * finish the launch work before walking the view tree.
 */
package com.pelletec.aivoicechat

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import chatserver.start
import com.pelletec.aivoicechat.module.page.main.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import util.SpUtil
import kotlin.system.exitProcess

/**
 * Starts the app outside the test suite: the chat stand-in server on a free port, then the
 * launcher activity under Robolectric, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun launch() {
        val server = start(0)
        // This is saved before MainActivity is built, so anything read from this key during launch
        // sees the local server.
        SpUtil.put(RuntimeEnvironment.getApplication(), "chat_server_url",
            "http://127.0.0.1:${server.address.port}")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        dump(activity.window.decorView, "")
        server.stop(0)
    }

    private fun dump(v: View, indent: String) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (v.visibility != View.VISIBLE) return
        // An ID with no resource entry name makes the lookup throw, so it prints as its number
        // instead.
        val id = if (v.id == View.NO_ID) "" else " #" + runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("${v.id}")
        val text = if (v is TextView) " \"${v.text}\"" else ""
        println(indent + v.javaClass.simpleName + id + text)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(AppLauncher::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
