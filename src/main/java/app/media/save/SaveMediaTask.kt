package app.media.save

import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import file.FileUtils
import mime.MimeTypes
import stream.StreamUtils
import thread.TaskExecutor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

class SaveMediaTask(
    val fragment: PictureCommonFragment,
    val resultList: ArrayList<LocalMedia>,
    val mediaMap: ConcurrentHashMap<String, LocalMedia>
) : TaskExecutor.Task() {

    override fun doInBackground(): Any? {
        // Removing entries while iterating is allowed because ConcurrentHashMap iterators never
        // throw ConcurrentModificationException.
        for (curMedia in mediaMap.entries) {
            val media = curMedia.value
            // Media with j already set is skipped unless fragment.g.S is true.
            if (!fragment.g.S && !TextUtils.isEmpty(media.j)) {
                continue
            }

            val engine = PictureSelectionConfig.K0
            fragment.p()
            val path = media.c
            val realPath = media.p
            val context = engine.b as FragmentActivity
            var temp: String? = null
            try {
                // http paths are never copied, so temp stays null for them.
                if (!MimeTypes.isHttp(path)) {
                    temp = FileUtils.createOutputPath(context, realPath)
                    val inputStream: InputStream = if (MimeTypes.isContent(path)) {
                        StreamUtils.openInputStream(context, Uri.parse(path))
                    } else {
                        FileInputStream(path)
                    }
                    // A failed copy leaves temp null, the same as a thrown exception.
                    if (!FileUtils.copy(inputStream, FileOutputStream(temp))) {
                        temp = null
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                temp = null
            }

            // An empty path leaves its entry in mediaMap.
            if (TextUtils.isEmpty(path)) {
                continue
            }
            // Only an entry keyed by path is updated and removed.
            val savedMedia = mediaMap[path]
            if (savedMedia != null) {
                // j is filled only when empty, while e and A are overwritten whenever fragment.g.S
                // is true.
                if (TextUtils.isEmpty(savedMedia.j)) {
                    savedMedia.j = temp
                }

                if (fragment.g.S) {
                    savedMedia.e = temp
                    savedMedia.A = !TextUtils.isEmpty(temp)
                }

                mediaMap.remove(path)
            }
        }
        return resultList
    }

    override fun onSuccess(o: Any?) {
        val result: ArrayList<LocalMedia> = o as ArrayList<LocalMedia>
        TaskExecutor.cancel(this)
        fragment.R()
        fragment.B(result)
    }

}
