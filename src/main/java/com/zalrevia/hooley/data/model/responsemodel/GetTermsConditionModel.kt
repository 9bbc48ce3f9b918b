/*
 * Parses the terms-and-conditions reply into a flag, error text, email and a nested terms object.
 * The secondary constructors build the same shape by hand.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.SerializedName

class GetTermsConditionModel {
    @SerializedName("Exception")
    var exception = ""

    @SerializedName("IsSuccessful")
    var isSuccessful: Boolean = false

    @SerializedName("stripeEmail")
    var stripeEmail: String? = null

    /**
     * Reading this before Gson or the three-argument constructor assigns it throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("termsAndConditions")
    lateinit var termsAndConditions: TermsAndConditions



    /**
     * As an inner class, it can only be built directly through an enclosing instance, as in
     * model.TermsAndConditions(text, url).
     */
    inner class TermsAndConditions {
        @SerializedName("termsAndConditionsText")
        var termsAndConditionsText = ""

        @SerializedName("url")
        var url = ""

        constructor() {

        }

        constructor(termsAndConditionsText: String, url: String) {
            this.termsAndConditionsText = termsAndConditionsText
            this.url = url
        }
    }

    constructor() {

    }

    constructor(termsAndConditions: TermsAndConditions, isSuccessful:Boolean, exception: String) {
        this.termsAndConditions = termsAndConditions
        this.isSuccessful = isSuccessful
        this.exception = exception

    }
}
