/*
 * Maps a thread-creation reply: a success flag, error text, the new threadId and a fullName, each
 * read from its serialized key.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.SerializedName

class CreateThreadModel {

    @SerializedName("IsSuccessful")
    var success: Boolean = false

    @SerializedName("Exception")
    var exception: String? = null

    @SerializedName("threadId")
    var threadId: String? = null

    @SerializedName("fullName")
    var fullName: String = ""
}
