/*
 * An outcome-only Gson target with getters and setters, so callers can also build one by hand.
 */
package com.zalrevia.hooley.data.model.responsemodel;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the calls that only report an outcome. id is filled by calls that create something,
 * such as a custom guest list.
 */
public class GeneralModel {

    @SerializedName("IsSuccessful")
    private boolean success;

    @SerializedName("Exception")
    private String exception;

    /**
     * Integer rather than int, so a reply without id leaves it null instead of 0, and unboxing it
     * unchecked throws NullPointerException.
     */
    @SerializedName("id")
    private Integer id;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
