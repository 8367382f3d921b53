/*
 * Writes an error message to logcat under one fixed tag.
 */
package logging

import android.util.Log

object Logger {
    fun error(msg: String) {
        Log.e("AiVoiceChat", msg)
    }
}
