/*
 * Maps the app-version reply: a success flag, exception text and a nested HooleyVersion that
 * carries the version name and code as strings. The no-argument constructors let Gson build
 * instances, and the other constructors set every field directly.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetAppVersionResponseModel {

    @SerializedName("hooleyVersion")
    @Expose
    lateinit var hooleyVersion: HooleyVersion

    @SerializedName("IsSuccessful")
    @Expose
    var isSuccessful: Boolean = false

    @SerializedName("Exception")
    @Expose
    var exception: String = ""

    constructor() {}

    constructor(hooleyVersion: HooleyVersion, isSuccessful: Boolean, exception: String) {
        this.hooleyVersion = hooleyVersion
        this.isSuccessful = isSuccessful
        this.exception = exception
    }

    inner class HooleyVersion {
        @SerializedName("versionName")
        @Expose
        var versionName: String = ""

        @SerializedName("versionCode")
        @Expose
        var versionCode: String = ""

        constructor(){}

        constructor(versionName: String, versionCode: String) {
            this.versionName = versionName
            this.versionCode = versionCode
        }

    }
}
