/*
 * Gson sets the two private fields by reflection from their SerializedName keys; with no setters,
 * the getters only return what was read, false and null when a key is missing.
 */
package com.zalrevia.hooley.data.remote;

import com.google.gson.annotations.SerializedName;

/**
 * Error body of a refused request, read by RestCaller through the Gson converter. It carries the
 * same keys as the other replies.
 */
public class GenericResponse {

    @SerializedName("IsSuccessful")
    private boolean successful;

    @SerializedName("Exception")
    private String msg;

    public boolean getSuccessful() {
        return successful;
    }

    public String getMsg() {
        return msg;
    }
}
