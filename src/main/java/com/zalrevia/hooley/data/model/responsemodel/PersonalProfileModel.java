/*
 * The Gson target for the personal profile and the small types it nests. UserInfo holds the
 * person's fields; myObject is the id, name and flag entry that pick lists reuse; CSCityObject
 * describes a place; SocialMedia describes a linked account. The lists start empty and userInfo
 * starts as an empty UserInfo, so a reply missing those keys still gives non-null getters. Setters
 * let callers change UserInfo fields in place.
 */
package com.zalrevia.hooley.data.model.responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * The general (personal) profile of the signed-in user, as the profile calls return it, and the
 * id/name entries that the app's pick lists are made of.
 */
public class PersonalProfileModel {

    /**
     * Orders entries by name, ignoring case. Both names must be non-null.
     */
    public static Comparator<myObject> sortByNameComparator =
            (e1, e2) -> e1.getName().toUpperCase().compareTo(e2.getName().toUpperCase());

    /**
     * A reply with an explicit null userInfo replaces this default with null.
     */
    @SerializedName("userInfo")
    private UserInfo userInfo = new UserInfo();

    /**
     * The JSON key is astrologicalSigns, without the List suffix of the field.
     */
    @SerializedName("astrologicalSigns")
    private ArrayList<myObject> astrologicalSignsList = new ArrayList<>();

    @SerializedName("userInterestList")
    private ArrayList<myObject> userInterestList = new ArrayList<>();

    /**
     * The JSON key userSocialMediasList maps to socialMediasList.
     */
    @SerializedName("userSocialMediasList")
    private ArrayList<SocialMedia> socialMediasList = new ArrayList<>();

    /**
     * Returns the stored object itself, so a caller that edits it changes this model.
     */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Returns the stored list itself; adding or removing entries changes this model.
     */
    public ArrayList<myObject> getAstrologicalSignsList() {
        return astrologicalSignsList;
    }

    public ArrayList<myObject> getUserInterestList() {
        return userInterestList;
    }

    /**
     * There is no setter, so the linked accounts change only when a reply is parsed.
     */
    public ArrayList<SocialMedia> getSocialMediasList() {
        return socialMediasList;
    }

    /**
     * One entry of a pick list: an id, its display name and whether it is chosen.
     */
    public static class myObject {
        /**
         * Ids are strings here, while Category keeps its id as an int.
         */
        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        /**
         * The field and the JSON key share the name isActive, while the accessors are isActive and
         * setActive.
         */
        @SerializedName("isActive")
        private boolean isActive;

        /**
         * Used by Gson; the fields stay null and false until they are set.
         */
        public myObject() {
        }

        /**
         * Sets all three fields at once, for entries made in code rather than parsed.
         */
        public myObject(String id, String name, boolean isActive) {
            this.id = id;
            this.name = name;
            this.isActive = isActive;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isActive() {
            return isActive;
        }

        /**
         * Changes only the chosen flag; id and name stay as they were.
         */
        public void setActive(boolean active) {
            isActive = active;
        }
    }

    /**
     * A place: country, state and city ids (or names, as the caller sends them) and the full
     * address the server composes from them.
     */
    public static class CSCityObject {
        /**
         * Only a parsed reply fills this and the three id fields; no constructor or setter here
         * sets them.
         */
        @SerializedName("fullAddress")
        private String fullAddress;

        @SerializedName("country")
        private String country;

        @SerializedName("city")
        private String city;

        @SerializedName("state")
        private String state;

        @SerializedName("countryId")
        private String countryId;

        @SerializedName("stateId")
        private String stateId;

        @SerializedName("cityId")
        private String cityId;

        /**
         * The arguments come in country, city, state order, not the state-before-city order of the
         * fields. The ids and fullAddress stay null. Gson leaves null fields out when writing by
         * default, so a place built this way is sent with only its three names.
         */
        public CSCityObject(String country, String city, String state) {
            this.country = country;
            this.city = city;
            this.state = state;
        }

        public String getFullAddress() {
            return fullAddress;
        }

        public String getCountry() {
            return country;
        }

        public String getCity() {
            return city;
        }

        public String getState() {
            return state;
        }

        /**
         * Null for a place built with the three-name constructor.
         */
        public String getCountryId() {
            return countryId;
        }

        public String getStateId() {
            return stateId;
        }

        public String getCityId() {
            return cityId;
        }
    }

    /**
     * Read-only: Gson sets all three fields, and isConnected is false when the key is absent.
     */
    public static class SocialMedia {
        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        @SerializedName("isConnected")
        private boolean isConnected;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isConnected() {
            return isConnected;
        }
    }

    /**
     * Built by Gson through the implicit no-arg constructor. Fields with setters can be edited in
     * place. email, profilePicture, phoneNo, countryCode, ageGroup, ageGroupId and homeTown have
     * only getters, so here they change only when a reply is parsed.
     */
    public static class UserInfo {
        @SerializedName("firstName")
        private String firstName;

        @SerializedName("lastName")
        private String lastName;

        @SerializedName("email")
        private String email;

        @SerializedName("aboutMe")
        private String aboutMe;

        @SerializedName("gender")
        private String gender;

        /**
         * Kept as the server's text; no date parsing happens here.
         */
        @SerializedName("birthday")
        private String birthday;

        /**
         * The JSON key is profilePic; the field and getter use the longer name profilePicture.
         */
        @SerializedName("profilePic")
        private String profilePicture;

        @SerializedName("phoneNo")
        private String phoneNo;

        @SerializedName("countryCode")
        private String countryCode;

        @SerializedName("ageGroup")
        private String ageGroup;

        /**
         * An int, so a reply without this key reads 0, unlike the other ids here, which are
         * nullable strings.
         */
        @SerializedName("ageGroupId")
        private int ageGroupId;

        /**
         * Nested place objects; each is null when the reply omits it.
         */
        @SerializedName("currentCity")
        private CSCityObject currentCity;

        @SerializedName("homeTown")
        private CSCityObject homeTown;

        @SerializedName("astrologicalSignId")
        private String astrologicalSignId;

        @SerializedName("studentOf")
        private String studentOf;

        @SerializedName("collegeMajor")
        private String collegeMajor;

        @SerializedName("highSchool")
        private String highSchool;

        @SerializedName("relationshipId")
        private String relationshipId;

        @SerializedName("occupationId")
        private String occupationId;

        @SerializedName("employer")
        private String employer;

        @SerializedName("organization")
        private String organization;

        @SerializedName("politicalViewId")
        private String politicalViewId;

        @SerializedName("religionId")
        private String religionId;

        /**
         * The JSON key is plural, languagesId, while the field and accessors use languageId.
         */
        @SerializedName("languagesId")
        private String languageId;

        @SerializedName("ethnicBackgroundId")
        private String ethnicBackgroundId;

        /**
         * Plain-text country, state and city, held apart from the CSCityObject places above.
         */
        @SerializedName("country")
        private String country;

        @SerializedName("state")
        private String state;

        @SerializedName("city")
        private String city;

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public String getEmail() {
            return email;
        }

        public String getAboutMe() {
            return aboutMe;
        }

        public void setAboutMe(String aboutMe) {
            this.aboutMe = aboutMe;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getProfilePicture() {
            return profilePicture;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getAgeGroup() {
            return ageGroup;
        }

        public int getAgeGroupId() {
            return ageGroupId;
        }

        /**
         * Returns the stored object itself, so changing it changes this profile's current city.
         */
        public CSCityObject getCurrentCity() {
            return currentCity;
        }

        /**
         * A place built with the three-name constructor has null ids and fullAddress until a reply
         * fills them.
         */
        public void setCurrentCity(CSCityObject currentCity) {
            this.currentCity = currentCity;
        }

        public CSCityObject getHomeTown() {
            return homeTown;
        }

        public String getAstrologicalSignId() {
            return astrologicalSignId;
        }

        public void setAstrologicalSignId(String astrologicalSignId) {
            this.astrologicalSignId = astrologicalSignId;
        }

        public String getStudentOf() {
            return studentOf;
        }

        public void setStudentOf(String studentOf) {
            this.studentOf = studentOf;
        }

        public String getCollegeMajor() {
            return collegeMajor;
        }

        public void setCollegeMajor(String collegeMajor) {
            this.collegeMajor = collegeMajor;
        }

        public String getHighSchool() {
            return highSchool;
        }

        public void setHighSchool(String highSchool) {
            this.highSchool = highSchool;
        }

        public String getRelationshipId() {
            return relationshipId;
        }

        public void setRelationshipId(String relationshipId) {
            this.relationshipId = relationshipId;
        }

        public String getOccupationId() {
            return occupationId;
        }

        public void setOccupationId(String occupationId) {
            this.occupationId = occupationId;
        }

        public String getEmployer() {
            return employer;
        }

        public void setEmployer(String employer) {
            this.employer = employer;
        }

        public String getOrganization() {
            return organization;
        }

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public String getPoliticalViewId() {
            return politicalViewId;
        }

        public void setPoliticalViewId(String politicalViewId) {
            this.politicalViewId = politicalViewId;
        }

        public String getReligionId() {
            return religionId;
        }

        public void setReligionId(String religionId) {
            this.religionId = religionId;
        }

        public String getLanguageId() {
            return languageId;
        }

        public void setLanguageId(String languageId) {
            this.languageId = languageId;
        }

        public String getEthnicBackgroundId() {
            return ethnicBackgroundId;
        }

        public void setEthnicBackgroundId(String ethnicBackgroundId) {
            this.ethnicBackgroundId = ethnicBackgroundId;
        }

        /**
         * Returns the plain-text country field, not the country of currentCity or homeTown.
         */
        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }
    }
}
