/*
 * Gson-annotated holder that pairs a userId string with a nullable list of name-and-number
 * contacts. Both classes also have an empty constructor, which leaves the defaults (an empty
 * userId and a null list) to be set afterwards.
 */
package com.zalrevia.hooley.data.model.requestmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConstactSyncRequestModel {
    @SerializedName("userId")
    @Expose
    var userId = ""

    /**
     * Stays null after the empty constructor, so readers must null-check it before iterating.
     */
    @SerializedName("userContacts")
    @Expose
    var userContacts: ArrayList<UserContact>? = null

    constructor(

            userId: String,
            userContacts: ArrayList<UserContact>
    ) {
        this.userId = userId
        this.userContacts = userContacts
    }

    constructor() {}

    class UserContact {
        @SerializedName("name")
        @Expose
        var name: String = ""

        @SerializedName("contactNumber")
        @Expose
        var contactNumber: String = ""

        constructor(name: String, contactNumber: String) {
            this.name = name
            this.contactNumber = contactNumber
        }

        constructor() {}
    }
}
