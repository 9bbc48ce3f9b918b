/*
 * A read-only Gson target. Each guest is a FriendsTable row, the same row type the friend lists
 * use, and guestList stays empty when the key is absent.
 */
package com.zalrevia.hooley.data.model.responsemodel;

import com.google.gson.annotations.SerializedName;
import com.zalrevia.hooley.data.model.custommodel.FriendsTable;

import java.util.ArrayList;

/**
 * Reply of getPastEventGuestList: the guests of the user's past events.
 */
public class GetPastEventGuestListModel {

    @SerializedName("IsSuccessful")
    private boolean success;

    @SerializedName("Exception")
    private String exception;

    @SerializedName("guestList")
    private ArrayList<FriendsTable> guestList = new ArrayList<>();

    public boolean getSuccess() {
        return success;
    }

    public String getException() {
        return exception;
    }

    public ArrayList<FriendsTable> getGuestList() {
        return guestList;
    }
}
