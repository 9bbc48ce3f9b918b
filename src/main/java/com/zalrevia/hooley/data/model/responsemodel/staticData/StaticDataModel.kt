/*
 * Holds a Gson-parsed response of lookup data: mostly lists of myObject entries, plus active and
 * inactive CustomMenuItem lists and Category entries. Each myObject list and the category list
 * default to null, so callers must null-check them before use. The two menu lists start empty
 * instead. No logic runs here; the fields only carry what the server sent.
 */
package com.zalrevia.hooley.data.model.responsemodel.staticData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalrevia.hooley.data.model.custommodel.Category
import com.zalrevia.hooley.data.model.responsemodel.PersonalProfileModel.myObject
import com.zalrevia.hooley.data.model.responsemodel.customMenu.CustomMenuItem

import java.util.ArrayList

class StaticDataModel {

    @SerializedName("Exception")
    @Expose
    var exception: String? = null

    /**
     * A nullable Boolean, so null (key absent) must be told apart from false when checking
     * success.
     */
    @SerializedName("IsSuccessful")
    @Expose
    var isSuccessful: Boolean? = null

    @SerializedName("ethnicBackgroundList")
    @Expose
    var ethnicBackgroundList: ArrayList<myObject>? = null

    @SerializedName("religionList")
    @Expose
    var religionList: ArrayList<myObject>? = null

    /**
     * Typed as a read-only List, unlike the ArrayList fields around it, so callers cannot add to
     * it in place.
     */
    @SerializedName("paymentMethodList")
    @Expose
    var paymentMethodList: List<myObject>? = null

    @SerializedName("collageMajorList")
    @Expose
    var collageMajorList: ArrayList<myObject>? = null

    @SerializedName("astrologicalSigns")
    @Expose
    var astrologicalSigns: ArrayList<myObject>? = null

    @SerializedName("politicalViewsList")
    @Expose
    var politicalViewsList: ArrayList<myObject>? = null


    @SerializedName("companyTypeList")
    @Expose
    var companyTypeList: ArrayList<myObject>? = null

    @SerializedName("industryList")
    @Expose
    var industryList: ArrayList<myObject>? = null

    @SerializedName("userOccupation")
    @Expose
    var userOccupation: ArrayList<myObject>? = null

    @SerializedName("userOrganizationList")
    @Expose
    var userOrganizationList: ArrayList<myObject>? = null

    /**
     * Starts empty rather than null, so it can be iterated without a null check even when the key
     * is missing.
     */
    @SerializedName("deActive")
    @Expose
    var deActive: ArrayList<CustomMenuItem> = ArrayList()

    /**
     * Same empty default as deActive, for the same reason.
     */
    @SerializedName("active")
    @Expose
    var active: ArrayList<CustomMenuItem> = ArrayList()


    @SerializedName("languagesList")
    @Expose
    var languagesList: ArrayList<myObject>? = null

    @SerializedName("relationshipList")
    @Expose
    var relationshipList: ArrayList<myObject>? = null

    @SerializedName("minimumAgeList")
    @Expose
    var minimumAgeList: ArrayList<myObject>? = null

    /**
     * Holds Category entries rather than myObject, and defaults to null.
     */
    @SerializedName("categories")
    @Expose
    var categories: List<Category>? = null

}
