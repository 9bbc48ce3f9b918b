/*
 * Describes one cell of an asymmetric grid: how many columns and rows it spans and its position.
 * The grid reads the spans through the AsymmetricItem getters. The item is parceled as three ints
 * in the order columnSpan, rowSpan, position, and readFromParcel reads them back in that same
 * order.
 */
package com.zalrevia.hooley.data.model.custommodel

import android.os.Parcel
import android.os.Parcelable

import com.felipecsl.asymmetricgridview.AsymmetricItem

class GalleryItem : AsymmetricItem {

    var position: Int = 0
        private set

    @JvmOverloads
    constructor(columnSpan: Int = 1, rowSpan: Int = 1, position: Int = 0) {
        this.columnSpan = columnSpan
        this.rowSpan = rowSpan
        this.position = position
    }

    /**
     * This 0 initializer runs before any constructor body, so the value the constructor assigns is
     * the one that stays.
     */
    private var columnSpan: Int = 0

    private var rowSpan: Int = 0

    constructor(parcel: Parcel) {
        readFromParcel(parcel)
    }

    override fun getColumnSpan(): Int {
        return columnSpan
    }

    override fun getRowSpan(): Int {
        return rowSpan
    }

    override fun toString(): String {
        // Shows rows before columns: position 3 spanning 2 rows and 1 column prints as 3: 2x1.
        return String.format("%s: %sx%s", position, rowSpan, columnSpan)
    }

    private fun readFromParcel(parcel: Parcel) {
        this.columnSpan = parcel.readInt()
        this.rowSpan = parcel.readInt()
        this.position = parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(columnSpan)
        dest.writeInt(rowSpan)
        dest.writeInt(position)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GalleryItem> = object : Parcelable.Creator<GalleryItem> {
            override fun createFromParcel(parcel: Parcel): GalleryItem {
                return GalleryItem(parcel)
            }

            override fun newArray(size: Int): Array<GalleryItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
