// Stand-in for the maker's libraries: the plain page that their stand-in pages show (a line of
// text and at most one button).
package com.ahzy.base.arch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

fun textPage(context: Context, text: CharSequence, button: CharSequence? = null, listener: View.OnClickListener? = null): View =
    LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(48, 48, 48, 48)
        addView(TextView(context).also { it.text = text })
        if (button != null) addView(Button(context).also { it.text = button; it.setOnClickListener(listener) })
    }

open class TextPageFragment(
    private val text: String,
    private val button: String? = null,
    private val onButton: ((Fragment) -> Unit)? = null
) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        textPage(inflater.context, text, button) { onButton?.invoke(this) }
}
