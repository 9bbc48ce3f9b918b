// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter of the data-binding adapters library (not served).
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

/** Binding adapters for TextView attributes. */
public class TextViewBindingAdapter {
    /**
     * Sets the text unless the view already shows the same characters, so a rebind does not reset
     * the cursor or the selection of unchanged text.
     */
    public static void setText(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (text != null && oldText != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
