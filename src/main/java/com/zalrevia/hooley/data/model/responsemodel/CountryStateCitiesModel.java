package com.zalrevia.hooley.data.model.responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of getCountryStateCities: the countries, the states of a country or the cities of a state,
 * as the request's area asks.
 */
public class CountryStateCitiesModel {

    @SerializedName("countryStateCitiesList")
    private ArrayList<PersonalProfileModel.myObject> countryStateCitiesList = new ArrayList<>();

    public ArrayList<PersonalProfileModel.myObject> getCountryStateCitiesList() {
        return countryStateCitiesList;
    }
}
