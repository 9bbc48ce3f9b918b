// Stand-in for im.delight.android.webview.AdvancedWebView (the Android-AdvancedWebView library is not served).
package im.delight.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The library's WebView subclass; the app uses it only as a WebView. */
public class AdvancedWebView extends WebView {
    /**
     * Lacks the library's listener and file-upload handling.
     */
    public AdvancedWebView(Context context) {
        super(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
