package app.media.save

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.basic.PictureContentResolver
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.thread.PictureThreadUtils
import com.luck.picture.lib.utils.PictureFileUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

class SaveMediaTask(
    val fragment: PictureCommonFragment,
    val resultList: ArrayList<LocalMedia>,
    val mediaMap: ConcurrentHashMap<String, LocalMedia>
) : PictureThreadUtils.SimpleTask<Any?>() {

    // The picker's options: the fragment's own selectorConfig is this one, but protected.
    private val config get() = SelectorProviders.getInstance().selectorConfig

    override fun doInBackground(): Any? {
        // Removing entries while iterating is allowed because ConcurrentHashMap iterators never
        // throw ConcurrentModificationException.
        for (curMedia in mediaMap.entries) {
            val media = curMedia.value
            // Media with a sandbox path already set is skipped unless the original image is checked.
            if (!config.isCheckOriginalImage && !TextUtils.isEmpty(media.sandboxPath)) {
                continue
            }

            // A dialog is shown from the main thread only; this runs on an io thread.
            PictureThreadUtils.runOnUiThread { fragment.showLoading() }
            val path = media.path
            val realPath = media.realPath
            val context = fragment.requireActivity()
            var temp: String? = null
            try {
                // http paths are never copied, so temp stays null for them.
                if (!PictureMimeType.isHasHttp(path)) {
                    // Named after the source file: a time-stamped name repeats within one millisecond.
                    temp = PictureFileUtils.createFilePath(context, media.mimeType, File(realPath).name)
                    val inputStream: InputStream = if (PictureMimeType.isContent(path)) {
                        PictureContentResolver.openInputStream(context, Uri.parse(path))
                    } else {
                        FileInputStream(path)
                    }
                    // A failed copy leaves temp null, the same as a thrown exception; the input is
                    // closed even when the output file can't be opened.
                    if (!inputStream.use { PictureFileUtils.writeFileFromIS(it, FileOutputStream(temp)) }) {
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
                // The sandbox path is filled only when empty, while the original path and flag are
                // overwritten whenever the original image is checked.
                if (TextUtils.isEmpty(savedMedia.sandboxPath)) {
                    savedMedia.sandboxPath = temp
                }

                if (config.isCheckOriginalImage) {
                    savedMedia.originalPath = temp
                    savedMedia.isOriginal = !TextUtils.isEmpty(temp)
                }

                mediaMap.remove(path)
            }
        }
        return resultList
    }

    override fun onSuccess(o: Any?) {
        val result: ArrayList<LocalMedia> = o as ArrayList<LocalMedia>
        PictureThreadUtils.cancel(this)
        fragment.dismissLoading()
        // The picker's own hand-on (private): the activity's result when it was opened for one,
        // else the config's result listener.
        if (config.isActivityResultBack) {
            fragment.requireActivity().setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(result))
            fragment.requireActivity().finish()
        } else {
            config.onResultCallListener?.onResult(result)
        }
    }

}
