/*
 * The Gson target for place lists. Each entry is a PersonalProfileModel.myObject, so places share
 * the id, name and isActive shape of the other pick lists.
 */
package com.zalrevia.hooley.data.model.responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of getCountryStateCities: the countries, the states of a country or the cities of a state,
 * as the request's area asks.
 */
public class CountryStateCitiesModel {

    @SerializedName("IsSuccessful")
    private boolean success;

    @SerializedName("Exception")
    private String exception;

    public boolean getSuccess() {
        return success;
    }

    public String getException() {
        return exception;
    }

    /**
     * Empty, not null, when the reply omits the key.
     */
    @SerializedName("countryStateCitiesList")
    private ArrayList<PersonalProfileModel.myObject> countryStateCitiesList = new ArrayList<>();

    public ArrayList<PersonalProfileModel.myObject> getCountryStateCitiesList() {
        return countryStateCitiesList;
    }
}
