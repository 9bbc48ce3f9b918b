/*
 * A read-only Gson target. Its fields are set by reflection and exposed only through getters, and
 * each blocked user arrives as a BlockUser.
 */
package com.zalrevia.hooley.data.model.responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of getBlockedUsers: one page of the users the signed-in user has blocked.
 */
public class BlockUserListModel {

    @SerializedName("IsSuccessful")
    private boolean success;

    @SerializedName("Exception")
    private String exception;

    /**
     * Stays an empty list when the reply leaves the key out, since Gson runs field initializers
     * through the implicit no-arg constructor. An explicit JSON null still sets it to null.
     */
    @SerializedName("blockedUsersList")
    private ArrayList<BlockUser> blockedUsersList = new ArrayList<>();

    public boolean getSuccess() {
        return success;
    }

    public String getException() {
        return exception;
    }

    public ArrayList<BlockUser> getBlockedUsersList() {
        return blockedUsersList;
    }

    /**
     * Every field, userId included, is text; blockedOn is kept in whatever form the server sends.
     */
    public static class BlockUser {
        @SerializedName("userId")
        private String userId;

        @SerializedName("fullName")
        private String fullName;

        @SerializedName("profilePic")
        private String profilePic;

        @SerializedName("cityName")
        private String cityName;

        @SerializedName("stateName")
        private String stateName;

        @SerializedName("blockedOn")
        private String blockedOn;

        public String getUserId() {
            return userId;
        }

        public String getFullName() {
            return fullName;
        }

        public String getProfilePic() {
            return profilePic;
        }

        public String getCityName() {
            return cityName;
        }

        public String getStateName() {
            return stateName;
        }

        public String getBlockedOn() {
            return blockedOn;
        }
    }
}
