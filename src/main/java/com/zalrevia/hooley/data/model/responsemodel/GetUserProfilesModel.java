/*
 * A Gson target that pairs the two profile shapes of one user; success reads IsSuccessful.
 */
package com.zalrevia.hooley.data.model.responsemodel;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of getMyProfiles: the user's general profile and, once created, the business profile.
 */
public class GetUserProfilesModel {

    @SerializedName("IsSuccessful")
    private boolean success;

    @SerializedName("generalProfile")
    private PersonalProfileModel generalProfile;

    /**
     * Null until the user has a business profile; setBusinessProfile lets a caller attach one
     * built elsewhere.
     */
    @SerializedName("businessProfile")
    private BusinessProfileModel businessProfile;

    public boolean getSuccess() {
        return success;
    }

    public PersonalProfileModel getGeneralProfile() {
        return generalProfile;
    }

    public BusinessProfileModel getBusinessProfile() {
        return businessProfile;
    }

    public void setBusinessProfile(BusinessProfileModel businessProfile) {
        this.businessProfile = businessProfile;
    }
}
