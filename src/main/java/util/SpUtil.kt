package util

import android.content.Context
import android.content.SharedPreferences

/** The app's settings, kept in one SharedPreferences file. */
object SpUtil {
    private fun sp(context: Context): SharedPreferences =
        context.getSharedPreferences("sp_util", Context.MODE_PRIVATE)

    /** Stores a Boolean or a String; any other value is stored as its toString(). */
    fun put(context: Context, key: String, value: Any) {
        val editor = sp(context).edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun getBoolean(context: Context, key: String, default: Boolean): Boolean = sp(context).getBoolean(key, default)

    fun getString(context: Context, key: String, default: String): String = sp(context).getString(key, default) ?: default

}
