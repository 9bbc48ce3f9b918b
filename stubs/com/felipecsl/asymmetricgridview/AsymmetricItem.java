// Stand-in for com.felipecsl.asymmetricgridview.AsymmetricItem (the library is not served in the form the app imports).
package com.felipecsl.asymmetricgridview;

import android.os.Parcelable;

/** A grid cell that spans a number of columns and rows. */
public interface AsymmetricItem extends Parcelable {
    int getColumnSpan();

    int getRowSpan();
}
