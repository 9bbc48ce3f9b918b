/*
 * Turns app data into JSON strings used as request bodies for event media uploads, event creation
 * and editing, personal and business profile updates, post media edits, map polygon queries and
 * profile setup. Two techniques are used: the media and polygon bodies are assembled by hand in a
 * StringBuilder, while the rest fill a request model and serialize it with a fresh Gson. Every
 * builder method reads the current user id from ZalreVia.db under "user_auth_id" at call time, so
 * that key must be stored before any body is built. Nothing else is shared between calls.
 */
package com.zalrevia.hooley.data.remote

import android.util.Log

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.custommodel.Category
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.data.model.custommodel.UserModel
import com.zalrevia.hooley.data.model.requestmodel.GeofenceModel
import com.zalrevia.hooley.data.model.requestmodel.ItemCreateEventWallpaper
import com.zalrevia.hooley.data.model.requestmodel.SetupProfileRequestModel
import com.zalrevia.hooley.data.model.requestmodel.UpdateBusinessProfileRequestModel
import com.zalrevia.hooley.data.model.requestmodel.UpdateEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.UpdateEventRequestModel.EventCover
import com.zalrevia.hooley.data.model.requestmodel.UpdatePersonalProfileRequestModel
import com.zalrevia.hooley.data.model.requestmodel.UpdatePostMediaItem
import com.zalrevia.hooley.data.model.requestmodel.UpdatePostMediaRequestModel
import com.zalrevia.hooley.data.model.requestmodel.UserBasicInfo
import com.zalrevia.hooley.data.model.requestmodel.UserProfileInfo
import com.zalrevia.hooley.data.model.responsemodel.BusinessProfileModel
import com.zalrevia.hooley.data.model.responsemodel.EditEventModel
import com.zalrevia.hooley.data.model.responsemodel.GetUserProfilesModel
import com.zalrevia.hooley.utilities.utils.DateUtils

/**
 * Builds JSON request bodies. Every method reads the current user's id from ZalreVia.db under
 * "user_auth_id". The class holds no state of its own, so all instances behave the same.
 */
class ApiRequestJson {

    companion object {
        /**
         * The property's default Java getter would be getInstance(), which would clash on the JVM
         * with the declared getInstance() function; renaming the getter to instance() lets both
         * exist.
         */
        @get:JvmName("instance")
        val instance = ApiRequestJson()

        /**
         * The one instance, also reachable as [instance].
         */
        fun getInstance(): ApiRequestJson {
            // Returns the same eagerly created object the property holds, so Java and Kotlin
            // callers share one instance.
            return instance
        }
    }

    /**
     * Only the caption goes through Gson, which adds its quotes and escapes it. userId, eventId
     * and each tagged userId are placed between quotes exactly as they are.
     */
    fun uploadEventMediaDataString(eventId: String, caption: String, list: ArrayList<FriendsTable>): String {
        val userId = ZalreVia.db.getString("user_auth_id")
        val str = StringBuilder()
        str.append("{\"userId\":" + "\"" + userId + "\",")
        str.append("\"eventId\":" + "\"" + eventId + "\",")
        str.append("\"caption\":" + Gson().toJson(caption) + ",")
        str.append("\"userTagsList\":[")
        for (i in list.indices) {
            // Each tag object is written with a trailing comma, and the comma after the last one
            // is removed below. For tagged ids 5 and 9 the array becomes
            // [{"userId":"5"},{"userId":"9"}].
            str.append("{\"userId\":" + "\"" + list[i].userId + "\"},")
        }
        // With an empty list the last character is '[', so nothing is deleted and the body ends
        // with "userTagsList":[]}.
        if (str[str.length - 1] == ',')
            str.deleteCharAt(str.length - 1)
        str.append("]}")
        // Logs the full body at error level under the tag "Tag".
        Log.e("Tag", "uploadEventMediaDataString" + str)
        return str.toString()
    }

    /**
     * Produces the same body, character for character, as uploadEventMediaDataString for the same
     * arguments, and logs it under the same label.
     */
    fun updateEventMediaDataString(eventId: String, caption: String, list: ArrayList<FriendsTable>): String {
        val userId = ZalreVia.db.getString("user_auth_id")
        val str = StringBuilder()
        str.append("{\"userId\":" + "\"" + userId + "\",")
        str.append("\"eventId\":" + "\"" + eventId + "\",")
        str.append("\"caption\":" + Gson().toJson(caption) + ",")
        str.append("\"userTagsList\":[")
        for (i in list.indices) {
            str.append("{\"userId\":" + "\"" + list[i].userId + "\"},")
        }
        if (str[str.length - 1] == ',')
            str.deleteCharAt(str.length - 1)
        str.append("]}")
        Log.e("Tag", "uploadEventMediaDataString" + str)
        return str.toString()
    }

    /*================================================
    =            Create Event Model String:-         =
    ===============================================*/

    fun saveEventDataString(
            mediaUri: ArrayList<ItemCreateEventWallpaper>,
            eventId: String,
            eventName: String,
            eventType: String,
            eventDetail: String,
            eventHashs: ArrayList<String>,
            eventStartTime: String,
            eventEndTime: String,
            isPublic: Boolean,
            isBusinessProfile: Boolean,
            isPublish: Boolean,
            optionalCat: ArrayList<String>?,
            coHstList: ArrayList<FriendsTable>?,
            venueList: String?,
            sponsorlist: ArrayList<FriendsTable>?,
            catList: ArrayList<Category>,
            geofenceList: GeofenceModel,
            ageId: String,
            timeZoneOffset: String,
            timeZoneStandard: String,
            timezoneId: String, isSearchable: Boolean
    ): String {

        // Collects the create-event form values into an UpdateEventRequestModel, then serializes
        // it with Gson.
        val userId = ZalreVia.db.getString("user_auth_id")

        val coHostList = ArrayList<String>()
        val sponsorsList = ArrayList<UserModel>()
        val categoryList = ArrayList<String>()
        val optionalCatList = ArrayList<String>()
        val updateImageList = ArrayList<UpdateEventRequestModel.EventCover>()
        val geofenceModel = GeofenceModel()

        // Co-hosts are reduced to their ids as strings. A null co-host or sponsor list yields an
        // empty array rather than a missing field.
        coHstList?.forEach { coHostList.add(it.userId.toString()) }
        // Sponsors keep both the id and the isBusiness flag, so the server receives objects rather
        // than bare ids.
        sponsorlist?.forEach { sponsorsList.add(UserModel(it.userId.toString(), it.isBusiness)) }

        // Only categories with isActive set are sent. For example, three categories of which two
        // are active produce a two-element list of their ids.
        catList.forEach { if (it.isActive) categoryList.add(it.id.toString()) }
        optionalCat?.forEach { optionalCatList.add(it) }

        // Copies just coordinateList, radius, address, city and state into a fresh GeofenceModel,
        // so only these five fields are carried over from the argument.
        geofenceModel.coordinateList = geofenceList.coordinateList
        geofenceModel.radius = geofenceList.radius
        geofenceModel.address = geofenceList.address
        geofenceModel.city = geofenceList.city
        geofenceModel.state = geofenceList.state



        // Only items of type 0 become cover entries, each taking its url. Items of any other type
        // are dropped.
        mediaUri.forEach {
            if (it.type == 0)
                updateImageList.add(UpdateEventRequestModel.EventCover(it.url))
        }
        val updateEventRequestModel: UpdateEventRequestModel
        // An empty end time is sent as null, which default Gson leaves out of the JSON. Otherwise
        // both times go through DateUtils.getDateInUtc and then SendDateToDate.
        if (eventEndTime.isEmpty()) {
            updateEventRequestModel = UpdateEventRequestModel(
                    userId, eventId, eventName, eventType,
                    eventDetail, eventHashs, DateUtils.SendDateToDate(DateUtils.getDateInUtc(eventStartTime)), null, isPublic,
                    isBusinessProfile, isPublish, coHostList, sponsorsList,
                    venueList, categoryList, optionalCatList, updateImageList,
                    geofenceModel, ageId, timeZoneOffset, timeZoneStandard, timezoneId, isSearchable
            )
        } else {
            updateEventRequestModel = UpdateEventRequestModel(
                    userId, eventId, eventName, eventType,
                    eventDetail, eventHashs, DateUtils.SendDateToDate(DateUtils.getDateInUtc(eventStartTime)), DateUtils.SendDateToDate(DateUtils.getDateInUtc(eventEndTime)), isPublic,
                    isBusinessProfile, isPublish, coHostList, sponsorsList,
                    venueList, categoryList, optionalCatList, updateImageList,
                    geofenceModel, ageId, timeZoneOffset, timeZoneStandard, timezoneId, isSearchable
            )
        }
        // The model is serialized twice, once for the log and once for the return value.
        Log.e("Tag", "Create Event" + Gson().toJson(updateEventRequestModel))
        return Gson().toJson(updateEventRequestModel)
    }

    /**
     * Builds an edit-event body from a loaded EditEventModel. eventCoHostProfileList,
     * eventBasicInfo, eventCategoryList, eventOptionalCategoryList and geofence must all be
     * non-null, or the !! operators throw a NullPointerException.
     */
    fun updateEventString(
            mediaUri: ArrayList<ItemCreateEventWallpaper>,
            eventId: String,
            editEventModel: EditEventModel,
            isPublish: Boolean
    ): String {

        val userId = ZalreVia.db.getString("user_auth_id")

        val coHostList = ArrayList<String>()
        val sponsorsList = ArrayList<UserModel>()
        val categoryList = ArrayList<String>()
        val optionalCatList = ArrayList<String>()
        val updateImageList = ArrayList<EventCover>()
        val geofenceModel = GeofenceModel()


        // Co-host ids are taken from coHostId, converted to strings.
        editEventModel.eventCoHostProfileList!!.indices.forEach { coHostList.add(editEventModel.eventCoHostProfileList!![it].coHostId.toString()) }
        // A null sponsorsList is skipped through the safe calls. Each sponsor present must have a
        // non-null isBusiness.
        editEventModel.sponsorsList?.indices?.forEach {
            sponsorsList.add(UserModel(editEventModel.sponsorsList!![it].coHostId.toString(), editEventModel.sponsorsList!![it].isBusiness!!))
        }
        val venueName = editEventModel.eventBasicInfo!!.venueName

        // Only categories flagged isAdded are sent, and each of those must have a non-null id.
        editEventModel.eventCategoryList!!.indices.forEach { if (editEventModel.eventCategoryList!![it].isAdded) categoryList.add(editEventModel.eventCategoryList!![it].id!!) }
        // Optional categories are sent by name, and every name must be non-null.
        editEventModel.eventOptionalCategoryList!!.indices.forEach { optionalCatList.add(editEventModel.eventOptionalCategoryList!![it].categoryName!!) }


        // Only coordinates, radius and address are copied. City and state are not carried here,
        // unlike saveEventDataString.
        geofenceModel.coordinateList = editEventModel.geofence!!.coordinateList
        geofenceModel.radius = editEventModel.geofence!!.radius
        geofenceModel.address = editEventModel.geofence!!.address

        // For type 0 media, JPEG and GIF items send their url, and any other mime type sends its
        // uri as a string. A type 0 item with "image/png", for example, sends uri.toString().
        // Non-zero types are skipped.
        for (i in mediaUri.indices) {
            if (mediaUri[i].type == 0 && (mediaUri[i].mimeType == "image/jpeg" || mediaUri[i].mimeType == "image/gif")) {
                updateImageList.add(EventCover(mediaUri[i].url))
            } else if (mediaUri[i].type == 0)
                updateImageList.add(EventCover(mediaUri[i].uri.toString()))
        }
        // Start and end times are passed exactly as stored in eventBasicInfo, with no DateUtils
        // conversion. The end time may be null here.
        val updateEventRequestModel = UpdateEventRequestModel(
                userId, eventId, editEventModel.eventBasicInfo!!.eventName!!, editEventModel.eventBasicInfo!!.eventType!!,
                editEventModel.eventBasicInfo!!.eventDetails!!, editEventModel.eventBasicInfo!!.eventHashs, editEventModel.eventBasicInfo!!.eventStartTime!!, editEventModel.eventBasicInfo!!.eventEndTime, editEventModel.eventBasicInfo!!.isPublic,
                isPublish, coHostList, sponsorsList,
                venueName, categoryList, optionalCatList, updateImageList,
                geofenceModel, editEventModel.eventBasicInfo!!.minimumAgeId!!, editEventModel.eventBasicInfo!!.timeZoneOffset!!,
                editEventModel.eventBasicInfo!!.timeZoneStandard!!, editEventModel.eventBasicInfo!!.timezoneId!!, editEventModel.eventBasicInfo!!.isSearchable
        )
        // The serialized model is returned without logging.
        return Gson().toJson(updateEventRequestModel)
    }

    /**
     * Follows updateEventString but with four differences: sponsorsList must be non-null, a blank
     * venue name becomes null, every cover uses its url, and both times are converted to UTC.
     */
    fun updateCreateEventString(
            mediaUri: ArrayList<ItemCreateEventWallpaper>,
            eventId: String,
            editEventModel: EditEventModel,
            isPublish: Boolean
    ): String {

        // The user id comes from ZalreVia.db, as in every other builder.
        val userId = ZalreVia.db.getString("user_auth_id")

        val coHostList = ArrayList<String>()
        val sponsorsList = ArrayList<UserModel>()
        val categoryList = ArrayList<String>()
        val optionalCatList = ArrayList<String>()
        val updateImageList = ArrayList<EventCover>()
        val geofenceModel = GeofenceModel()


        editEventModel.eventCoHostProfileList!!.indices.forEach { coHostList.add(editEventModel.eventCoHostProfileList!![it].coHostId.toString()) }
        // Unlike updateEventString, a null sponsorsList throws here instead of being skipped.
        editEventModel.sponsorsList!!.indices.forEach {
            sponsorsList.add(UserModel(editEventModel.sponsorsList!![it].coHostId.toString(), editEventModel.sponsorsList!![it].isBusiness!!))
        }

        // A null or empty venue name is turned into null, so default Gson omits the field instead
        // of sending an empty string.
        val venueNameNotNull: String?

        if (editEventModel.eventBasicInfo!!.venueName == null || editEventModel.eventBasicInfo!!.venueName!!.isEmpty())
            venueNameNotNull = null
        else
            venueNameNotNull = editEventModel.eventBasicInfo!!.venueName!!

        editEventModel.eventCategoryList!!.indices.forEach { if (editEventModel.eventCategoryList!![it].isAdded) categoryList.add(editEventModel.eventCategoryList!![it].id!!) }
        editEventModel.eventOptionalCategoryList!!.indices.forEach { optionalCatList.add(editEventModel.eventOptionalCategoryList!![it].categoryName!!) }


        geofenceModel.coordinateList = editEventModel.geofence!!.coordinateList
        geofenceModel.radius = editEventModel.geofence!!.radius
        geofenceModel.address = editEventModel.geofence!!.address

        // Covers always take url regardless of mime type, and only type 0 items are included.
        mediaUri.forEach {
            if (it.type == 0)
                updateImageList.add(EventCover(it.url))
        }

        // eventEndTime is dereferenced with !!, so an event without an end time throws here. Both
        // times go through getDateInUtc and then SendDateToDate.
        val updateEventRequestModel = UpdateEventRequestModel(
                userId, eventId, editEventModel.eventBasicInfo!!.eventName!!, editEventModel.eventBasicInfo!!.eventType!!,
                editEventModel.eventBasicInfo!!.eventDetails!!, editEventModel.eventBasicInfo!!.eventHashs,
                DateUtils.SendDateToDate(DateUtils.getDateInUtc(editEventModel.eventBasicInfo!!.eventStartTime!!)),
                DateUtils.SendDateToDate(DateUtils.getDateInUtc(editEventModel.eventBasicInfo!!.eventEndTime!!)), editEventModel.eventBasicInfo!!.isPublic,
                isPublish, coHostList, sponsorsList,
                venueNameNotNull, categoryList, optionalCatList, updateImageList,
                geofenceModel, editEventModel.eventBasicInfo!!.minimumAgeId!!, editEventModel.eventBasicInfo!!.timeZoneOffset!!,
                editEventModel.eventBasicInfo!!.timeZoneStandard!!, editEventModel.eventBasicInfo!!.timezoneId!!, editEventModel.eventBasicInfo!!.isSearchable
        )
        return Gson().toJson(updateEventRequestModel)
    }

    /**
     * type selects which single section is filled: "About", "Info", "Personal" or "Interest".
     * Other sections stay unset, and an unknown type yields a body containing only userId. Each
     * copied field uses !!, so a missing value throws.
     */
    fun updatePersonalProfile(model: GetUserProfilesModel, type: String): String {

        val updatePersonalProfileRequestModel = UpdatePersonalProfileRequestModel()
        // The user id is the only field set for every type.
        updatePersonalProfileRequestModel.userId = ZalreVia.db.getString("user_auth_id")

        when (type) {
            "About" -> updatePersonalProfileRequestModel.aboutMe = model.generalProfile!!.userInfo.aboutMe!!
            "Info" -> {
                // A new UserBasicInfo is created before its fields are assigned, because the !!
                // accesses that follow need it to be non-null.
                updatePersonalProfileRequestModel.userBasicInfo = UserBasicInfo()
                updatePersonalProfileRequestModel.userBasicInfo!!.firstName = model.generalProfile!!.userInfo.firstName!!
                updatePersonalProfileRequestModel.userBasicInfo!!.lastName = model.generalProfile!!.userInfo.lastName!!
                updatePersonalProfileRequestModel.userBasicInfo!!.birthday = model.generalProfile!!.userInfo.birthday!!
                updatePersonalProfileRequestModel.userBasicInfo!!.gender = model.generalProfile!!.userInfo.gender!!
                // For "Info", location ids come from userInfo.currentCity. The "Personal" branch
                // instead reads country, state and city directly from userInfo.
                updatePersonalProfileRequestModel.userBasicInfo!!.countryId = model.generalProfile!!.userInfo.currentCity!!.country!!
                updatePersonalProfileRequestModel.userBasicInfo!!.stateId = model.generalProfile!!.userInfo.currentCity!!.state!!
                updatePersonalProfileRequestModel.userBasicInfo!!.cityId = model.generalProfile!!.userInfo.currentCity!!.city!!
            }
            "Personal" -> {
                // A new UserProfileInfo is created first, for the same reason as UserBasicInfo
                // above.
                updatePersonalProfileRequestModel.userPersonalInfo = UserProfileInfo()
                updatePersonalProfileRequestModel.userPersonalInfo!!.astrologicalSignId = model.generalProfile!!.userInfo.astrologicalSignId!!
                updatePersonalProfileRequestModel.userPersonalInfo!!.studentOf = model.generalProfile!!.userInfo.studentOf!!
                updatePersonalProfileRequestModel.userPersonalInfo!!.collegeMajor = model.generalProfile!!.userInfo.collegeMajor!!
                updatePersonalProfileRequestModel.userPersonalInfo!!.highSchool = model.generalProfile!!.userInfo.highSchool!!
                updatePersonalProfileRequestModel.userPersonalInfo!!.relationshipId = model.generalProfile!!.userInfo.relationshipId!!
                updatePersonalProfileRequestModel.userPersonalInfo!!.occupationId = model.generalProfile!!.userInfo.occupationId!!
                updatePersonalProfileRequestModel.userPersonalInfo!!.employer = model.generalProfile!!.userInfo.employer!!
                updatePersonalProfileRequestModel.userPersonalInfo!!.organization = model.generalProfile!!.userInfo.organization!!
                updatePersonalProfileRequestModel.userPersonalInfo!!.politicalViewId = model.generalProfile!!.userInfo.politicalViewId!!
                updatePersonalProfileRequestModel.userPersonalInfo!!.religionId = model.generalProfile!!.userInfo.religionId!!
                updatePersonalProfileRequestModel.userPersonalInfo!!.languagesId = model.generalProfile!!.userInfo.languageId!!
                updatePersonalProfileRequestModel.userPersonalInfo!!.ethinicBackground = model.generalProfile!!.userInfo.ethnicBackgroundId!!
                updatePersonalProfileRequestModel.userPersonalInfo!!.countryId = model.generalProfile!!.userInfo.country!!
                updatePersonalProfileRequestModel.userPersonalInfo!!.stateId = model.generalProfile!!.userInfo.state!!
                updatePersonalProfileRequestModel.userPersonalInfo!!.cityId = model.generalProfile!!.userInfo.city!!
            }
            "Interest" -> {
                // Interests are sent as a list of names only, and each name must be non-null.
                val userInterest = ArrayList<String>()
                model.generalProfile!!.userInterestList!!.indices.forEach {
                    userInterest.add(model.generalProfile!!.userInterestList!![it].name!!)
                }
                updatePersonalProfileRequestModel.userInterests = userInterest
            }
        }
        return Gson().toJson(updatePersonalProfileRequestModel)
    }

    /**
     * Business counterpart of updatePersonalProfile: "About", "Info" and "Contact" fill one
     * section each. Any other type, including an unknown one, sends the social media list.
     */
    fun updateBusinessProfile(model: GetUserProfilesModel, type: String): String {

        val updateBusinessProfileRequestModel = UpdateBusinessProfileRequestModel()
        updateBusinessProfileRequestModel.userId = ZalreVia.db.getString("user_auth_id")

        when (type) {

            "About" -> updateBusinessProfileRequestModel.aboutBusiness = model.businessProfile!!.businessInfo.aboutBusiness
            "Info" -> {
                // industryId is converted with toString. The argument order matches the
                // UserBusinessInfo call in the other updateBusinessProfile overload: companyType,
                // address, industry, city, state, zip code, country.
                updateBusinessProfileRequestModel.businessInfo = UpdateBusinessProfileRequestModel.UserBusinessInfo(model.businessProfile!!.businessInfo.companyType, model.businessProfile!!.businessInfo.address, model.businessProfile!!.businessInfo.industryId.toString(), model.businessProfile!!.businessInfo.city, model.businessProfile!!.businessInfo.state, model.businessProfile!!.businessInfo.zipCode, model.businessProfile!!.businessInfo.country)
            }
            "Contact" -> {
                // All contact fields are read from businessInfo, the same object the "Info" branch
                // uses.
                updateBusinessProfileRequestModel.businessContactInfo = UpdateBusinessProfileRequestModel.UserBusinessContactInfo(model.businessProfile!!.businessInfo.businessName, model.businessProfile!!.businessInfo.countryCode, model.businessProfile!!.businessInfo.countryISO, model.businessProfile!!.businessInfo.businessPhone, model.businessProfile!!.businessInfo.businessEmail, model.businessProfile!!.businessInfo.website, model.businessProfile!!.businessInfo.contactName)
            }
            else -> {
                // Each social entry is copied into a new UserSocial with id, name and url, then
                // appended to the model's own userSocial list. socialMediaArrayList must be
                // non-null.
                for (i in 0 until model.businessProfile!!.socialMediaArrayList!!.size) {
                    val userSocial = UpdateBusinessProfileRequestModel.UserSocial()
                    userSocial.id = model.businessProfile!!.socialMediaArrayList!![i].id
                    userSocial.socialName = model.businessProfile!!.socialMediaArrayList!![i].socialName
                    userSocial.socialUrl = model.businessProfile!!.socialMediaArrayList!![i].socialUrl
                    updateBusinessProfileRequestModel.userSocial.add(userSocial)
                }
            }
        }
        return Gson().toJson(updateBusinessProfileRequestModel)
    }

    /**
     * Builds an edit-post body. Only media of type 0 are included, each carrying its url and its
     * isVideo flag.
     */
    fun updatePostMedia(eventId: String, postId: String, caption: String, tagUserList: ArrayList<UpdatePostMediaRequestModel.TagUserItem>, mediaArrayList: ArrayList<UpdatePostMediaItem>): String {
        var imageList = ArrayList<UpdatePostMediaRequestModel.ImageUrlItem>()
        if (mediaArrayList.size > 0) {
            for (i in mediaArrayList.indices) {
                if (mediaArrayList[i].type == 0)
                    imageList.add(UpdatePostMediaRequestModel.ImageUrlItem(mediaArrayList[i].mediaUrl, mediaArrayList[i].isVideo))
            }
        }
        // The stored id is parsed to Int, so a non-numeric value throws a NumberFormatException.
        // The other builders send the id as a string.
        val id = ZalreVia.db.getString("user_auth_id").toInt()
        val editPostMediaRequestModel = UpdatePostMediaRequestModel(id, eventId, postId, caption, imageList, tagUserList)
        return Gson().toJson(editPostMediaRequestModel)
    }

    /**
     * Overload that builds a complete business profile body, with every section at once, from
     * separate field values.
     */
    fun updateBusinessProfile(businessName: String, aboutBusiness: String, countryCode: String, countryISO: String, businessPhone: String, businessEmail: String, businessWebsite: String, contactName: String, companyType: String, industryId: String, address: String, cityId: String, stateId: String, countryId: String, zipCode: String, socialList: ArrayList<BusinessProfileModel.SocialMedia>): String {

        val socialMediaList = ArrayList<UpdateBusinessProfileRequestModel.UserSocial>()
        for (i in socialList.indices) {
            // The user id is read from the store again for each social entry and placed on it.
            socialMediaList.add(UpdateBusinessProfileRequestModel.UserSocial(socialList[i].id, ZalreVia.db.getString("user_auth_id"), socialList[i].socialUrl, socialList[i].socialName))
        }
        val userBusinessContactInfo = UpdateBusinessProfileRequestModel.UserBusinessContactInfo(businessName, countryCode, countryISO, businessPhone, businessEmail, businessWebsite, contactName)
        val userBusinessInfo = UpdateBusinessProfileRequestModel.UserBusinessInfo(companyType, address, industryId, cityId, stateId, zipCode, countryId)
        // The top-level model receives the user id, about text, business info, contact info and
        // social list together.
        val updateBusinessProfileRequestModel = UpdateBusinessProfileRequestModel(ZalreVia.db.getString("user_auth_id"), aboutBusiness, userBusinessInfo, userBusinessContactInfo, socialMediaList)
        return Gson().toJson(updateBusinessProfileRequestModel)
    }

    /**
     * Builds a map query body by hand. The centre point and every polygon vertex are written with
     * their coordinates as quoted strings, not JSON numbers.
     */
    fun getUserNearByMeMapViewPolygonString(centerLat: Double, centerLong: Double, geofenceList: ArrayList<LatLng>): String {
        val userId = ZalreVia.db.getString("user_auth_id")
        val str = StringBuilder()
        str.append("{\"userId\":" + "\"" + userId + "\",")
        // The key is written exactly as "centriod".
        str.append("\"centriod\":")
        str.append("{\"latitude\":" + "\"" + centerLat + "\",")
        str.append("\"longitude\":" + "\"" + centerLong + "\"},")
        str.append("\"geoFenceList\":[")
        for (i in geofenceList.indices) {
            str.append("{\"latitude\":" + "\"" + geofenceList[i].latitude + "\",")
            str.append("\"longitude\":" + "\"" + geofenceList[i].longitude + "\"}")
            // A comma is added after every vertex except the last. For vertices (1.0, 2.0) and
            // (3.0, 4.0) this yields
            // [{"latitude":"1.0","longitude":"2.0"},{"latitude":"3.0","longitude":"4.0"}]. An
            // empty list yields [].
            if (i != geofenceList.size - 1)
                str.append(",")
        }
        str.append("]}")
        // Logs the finished body at error level under the tag "Tag".
        Log.e("Tag", "getUserNearByMeMapViewPolygonString" + str)
        return str.toString()
    }

    fun profileSetup(birthday: String, phoneNo: String, countryCode: String, countryISO: String, countryId: String, stateId: String, cityId: String, msisdn: String, gender: Int): String {

        // The fully qualified name refers to the same ZalreVia class that is imported above.
        val usrId = com.zalrevia.hooley.ZalreVia.db.getString("user_auth_id")
        // All values are passed through unchanged into SetupProfileRequestModel. gender stays an
        // Int, so Gson writes it as a number.
        val setupProfileRequestModel = SetupProfileRequestModel(usrId, birthday, phoneNo, countryCode, countryISO, countryId, stateId, cityId, msisdn, gender)
        return Gson().toJson(setupProfileRequestModel)
    }


}
