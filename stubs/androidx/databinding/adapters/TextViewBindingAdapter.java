// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (data binding adapters): android:text.
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text unless the view already shows the same characters. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == null ? old.length() == 0 : text.toString().contentEquals(old)) return;
        view.setText(text);
    }
}
