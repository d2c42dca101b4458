// Small replacement of the unserved androidx.databinding runtime (databinding-adapters): the
// adapter that the generated bindings call to put text into a TextView.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Text setter used by executeBindings.
 */
public class TextViewBindingAdapter {

    /**
     * Sets text unless the view already shows the same characters, so a rebind does not relayout
     * for nothing. Null clears the text.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == null ? oldText.length() == 0 : TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}
