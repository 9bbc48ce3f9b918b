// Stand-in for com.felipecsl.asymmetricgridview.Utils (the library is not served in the form the app imports).
package com.felipecsl.asymmetricgridview;

import android.content.Context;

/** Unit conversion for the grid's spacing. */
public final class Utils {
    private Utils() {
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
