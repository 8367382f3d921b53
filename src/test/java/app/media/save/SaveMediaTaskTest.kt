/*
 * Runs SaveMediaTask on PictureSelector's IO thread and checks where each item ends up. Local
 * files must be copied into the app's external files folder, while web media gets no copy. The
 * result listener sits on a SelectorConfig queued with SelectorProviders before the picker
 * fragment is made, and the task's finished list is expected to arrive there. The path-keyed map
 * passed in must come back empty.
 */
package app.media.save

import android.os.Looper.getMainLooper
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.config.SelectorConfig
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.thread.PictureThreadUtils
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.ConcurrentHashMap

@RunWith(RobolectricTestRunner::class)
class SaveMediaTaskTest {

    @Test
    fun copiesLocalMediaIntoAppStorageAndHandsTheListOn() {
        var handedOn: List<LocalMedia>? = null
        SelectorProviders.getInstance().addSelectorConfigQueue(SelectorConfig().apply {
            onResultCallListener = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) { handedOn = result }
                override fun onCancel() {}
            }
        })
        val activity = buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = PictureSelectorFragment.newInstance() // the picker page
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = arrayListOf("a.jpg", "b.jpg", "https://x/c.jpg").map {
            // Only the web address is longer than five characters, so it becomes web media. The
            // two short names become real files in the cache folder, each holding its own path as
            // text.
            if (it.length > 5) LocalMedia.generateHttpAsLocalMedia(it)
            else LocalMedia.generateLocalMedia(activity, File(activity.cacheDir, it).apply { writeText(path) }.path)
        }
        val map = ConcurrentHashMap(list.associateBy { it.path })

        PictureThreadUtils.executeByIo(SaveMediaTask(fragment, ArrayList(list), map))
        // Polls up to 500 times at 10 ms, about five seconds, and idles the main looper each time
        // so a result posted back to it can run.
        for (i in 1..500) if (handedOn == null) Thread.sleep(10).also { shadowOf(getMainLooper()).idle() }

        assertEquals(list, handedOn)
        // Each copy must hold its source file's path as text, which shows the right file was
        // copied.
        for (m in list.take(2)) assertEquals(m.path, File(m.sandboxPath).readText())
        assertTrue(list[0].sandboxPath.startsWith(activity.getExternalFilesDir(null)!!.path))
        // Web media gets no sandbox path.
        assertTrue(list[2].sandboxPath == null && map.isEmpty())
    }
}
