// Stand-in for com.shantanudeshmukh.linkedinsdk.helpers.LinkedInUser of the LinkedIn sign-in library (not served).
package com.shantanudeshmukh.linkedinsdk.helpers;

import android.os.Parcel;
import android.os.Parcelable;

/** The signed-in LinkedIn user, passed back in the sign-in result's "social_login" extra. */
public class LinkedInUser implements Parcelable {
    private String id;
    private String firstName;
    private String lastName;

    public LinkedInUser(String id, String firstName, String lastName) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    protected LinkedInUser(Parcel in) {
        id = in.readString();
        firstName = in.readString();
        lastName = in.readString();
    }

    public static final Creator<LinkedInUser> CREATOR = new Creator<LinkedInUser>() {
        @Override
        public LinkedInUser createFromParcel(Parcel in) {
            return new LinkedInUser(in);
        }

        @Override
        public LinkedInUser[] newArray(int size) {
            return new LinkedInUser[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(firstName);
        dest.writeString(lastName);
    }
}
