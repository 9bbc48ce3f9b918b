/*
 * Carries a search-history response through Gson: a list of strings, a success flag and an
 * exception text, each read from the JSON key named in its annotation.
 */
package com.zalrevia.hooley.data.model.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetUserSearchesHistory {

    /**
     * Stays null when the response has no searchList key.
     */
    @SerializedName("searchList")
    @Expose
    public ArrayList<String> searchList = null;
    @SerializedName("IsSuccessful")
    @Expose
    public Boolean isSuccessful;
    @SerializedName("Exception")
    @Expose
    public String exception;

    public GetUserSearchesHistory() {
    }

    public GetUserSearchesHistory(ArrayList<String> searchList, Boolean isSuccessful, String exception) {
        super();
        this.searchList = searchList;
        this.isSuccessful = isSuccessful;
        this.exception = exception;
    }
}
