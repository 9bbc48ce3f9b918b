/*
 * Pairs a FriendsTable entry with an integer percent. It implements Parcelable through a Parcel
 * constructor, writeToParcel and a CREATOR.
 */
package com.zalrevia.hooley.data.model.custommodel

import android.os.Parcel
import android.os.Parcelable

class ShareIncomePartnerModel : Parcelable {
    lateinit var friendsTable: FriendsTable
    var percent: Int = 0

    /**
     * Reads the same single int that writeToParcel writes, so both must keep the same fields in
     * the same order.
     */
    protected constructor(`in`: Parcel) {
        percent = `in`.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(percent)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ShareIncomePartnerModel> = object : Parcelable.Creator<ShareIncomePartnerModel> {
            override fun createFromParcel(`in`: Parcel): ShareIncomePartnerModel {
                return ShareIncomePartnerModel(`in`)
            }

            override fun newArray(size: Int): Array<ShareIncomePartnerModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(friendsTable: FriendsTable, percent: Int) {
        this.friendsTable = friendsTable
        this.percent = percent
    }
}
