// Stands in for the app's backend server: the JSON views of stored users that its answers carry.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

/**
 * Builds, from what the store holds, the objects the app's reply models read: the general profile
 * (PersonalProfileModel, LoginModel.ProfileModel), the business profile (BusinessProfileModel),
 * the menu (CustomMenuItem) and the login reply (LoginModel).
 */
final class Views {

    private static final String[] INFO_KEYS = {"aboutMe", "astrologicalSignId", "studentOf", "collegeMajor",
            "highSchool", "relationshipId", "occupationId", "employer", "organization", "politicalViewId",
            "religionId", "languagesId", "ethnicBackgroundId"};

    private static final String[] PICK_LISTS = {"relationshipList", "politicalViewsList", "religionList",
            "languagesList", "ethnicBackgroundList", "astrologicalSigns", "userOccupation", "collageMajorList"};

    private Views() {
    }

    /** LoginModel: the session's token and everything the app keeps of the user after a login. */
    static Reply login(Store store, Store.User user) {
        Reply reply = Reply.ok()
                .put("userToken", user.token)
                .put("userId", String.valueOf(user.id))
                .put("generalProfile", generalProfile(store, user))
                .put("isBusinessProfile", user.business != null)
                .put("isFirstLogin", user.profileSetupDone)
                .put("isWalletSetup", user.walletSetup)
                .put("isDark", user.isDark)
                .put("active", menu(store, user, true))
                .put("deActive", menu(store, user, false));
        if (user.business != null) {
            reply.put("businessProfile", businessProfile(store, user));
        }
        return reply;
    }

    static JsonObject generalProfile(Store store, Store.User user) {
        JsonObject profile = new JsonObject();
        profile.add("userInfo", userInfo(store, user));
        JsonArray interests = new JsonArray();
        for (String name : user.interests) {
            JsonObject o = Reference.entry(String.valueOf(store.interestId(name)), name);
            o.addProperty("isActive", true);
            interests.add(o);
        }
        profile.add("userInterestList", interests);
        JsonArray social = new JsonArray();
        for (int i = 0; i < store.reference.personalSocialNetworks.size(); i++) {
            String id = String.valueOf(i + 1);
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("name", store.reference.personalSocialNetworks.get(i));
            o.addProperty("socialUrl", user.social.getOrDefault(id, ""));
            o.addProperty("isConnected", user.social.containsKey(id));
            social.add(o);
        }
        profile.add("userSocialMediasList", social);
        profile.add("userGeofence", new JsonArray());
        profile.add("userPrivacyList", new JsonArray());
        for (String key : PICK_LISTS) {
            profile.add(key, store.reference.list(key));
        }
        return profile;
    }

    static JsonObject userInfo(Store store, Store.User user) {
        JsonObject info = new JsonObject();
        info.addProperty("firstName", user.firstName);
        info.addProperty("lastName", user.lastName);
        info.addProperty("email", user.email);
        info.addProperty("profilePic", user.profilePic);
        info.addProperty("gender", user.gender);
        info.addProperty("birthday", user.birthday);
        info.addProperty("phoneNo", user.phoneNo);
        info.addProperty("countryCode", user.countryCode);
        info.addProperty("countryISO", user.countryISO);
        info.addProperty("isPhoneVerified", user.phoneVerified);
        for (String key : INFO_KEYS) {
            info.addProperty(key, user.info(key));
        }
        int ageGroup = ageGroup(store, user.birthday);
        info.addProperty("ageGroupId", ageGroup);
        info.addProperty("ageGroup", ageGroup == 0 ? "" : store.reference.name("minimumAgeList", String.valueOf(ageGroup)));
        info.add("currentCity", place(store, user.currentCity));
        info.add("homeTown", place(store, user.homeTown));
        info.addProperty("country", user.homeTown[0]);
        info.addProperty("state", user.homeTown[1]);
        info.addProperty("city", user.homeTown[2]);
        return info;
    }

    /** {fullAddress, country, state, city (names), countryId, stateId, cityId} of stored ids. */
    static JsonObject place(Store store, String[] ids) {
        Reference.Place country = store.reference.place("country", ids[0]);
        Reference.Place state = store.reference.place("state", ids[1]);
        Reference.Place city = store.reference.place("city", ids[2]);
        JsonObject o = new JsonObject();
        StringBuilder address = new StringBuilder();
        for (Reference.Place p : new Reference.Place[]{city, state, country}) {
            if (p != null) {
                address.append(address.length() == 0 ? "" : ", ").append(p.name);
            }
        }
        o.addProperty("fullAddress", address.toString());
        o.addProperty("country", country == null ? "" : country.name);
        o.addProperty("state", state == null ? "" : state.name);
        o.addProperty("city", city == null ? "" : city.name);
        o.addProperty("countryId", ids[0]);
        o.addProperty("stateId", ids[1]);
        o.addProperty("cityId", ids[2]);
        return o;
    }

    /** The ids (country, state, city) of a place named by ids or names; "0" for an unknown part. */
    static String[] placeIds(Store store, String country, String state, String city) {
        Reference.Place c = store.reference.place("country", country);
        Reference.Place s = store.reference.place("state", state);
        Reference.Place t = store.reference.place("city", city);
        return new String[]{c == null ? "0" : c.id, s == null ? "0" : s.id, t == null ? "0" : t.id};
    }

    /** BusinessProfileModel of the user, or null when none was created. */
    static JsonObject businessProfile(Store store, Store.User user) {
        if (user.business == null) {
            return null;
        }
        JsonObject profile = new JsonObject();
        JsonObject info = user.business.deepCopy();
        String[] ids = {info.get("countryId").getAsString(), info.get("stateId").getAsString(),
                info.get("cityId").getAsString()};
        JsonObject place = place(store, ids);
        info.addProperty("country", place.get("country").getAsString());
        info.addProperty("state", place.get("state").getAsString());
        info.addProperty("city", place.get("city").getAsString());
        profile.add("businessInformation", info);
        profile.add("industryList", store.reference.list("industryList"));
        profile.add("companyTypeList", store.reference.list("companyTypeList"));
        JsonArray social = new JsonArray();
        user.businessSocial.forEach(social::add);
        profile.add("socialMediasList", social);
        return profile;
    }

    /** The user's menu entries that are shown (in their order) or hidden. */
    static JsonArray menu(Store store, Store.User user, boolean shown) {
        JsonArray array = new JsonArray();
        int position = 0;
        if (shown) {
            for (int id : user.menu) {
                for (Reference.MenuEntry e : store.reference.menu) {
                    if (e.id == id) {
                        array.add(menuItem(e, ++position, true));
                    }
                }
            }
        } else {
            for (Reference.MenuEntry e : store.reference.menu) {
                if (!user.menu.contains(e.id)) {
                    array.add(menuItem(e, ++position, false));
                }
            }
        }
        return array;
    }

    private static JsonObject menuItem(Reference.MenuEntry e, int position, boolean active) {
        JsonObject o = new JsonObject();
        o.addProperty("id", e.id);
        o.addProperty("name", e.name);
        o.addProperty("position", position);
        o.addProperty("isDeletable", e.deletable);
        o.addProperty("isActive", active);
        return o;
    }

    /**
     * A birthday as the app sends it ("M/D/YYYY") or keeps it ("YYYY-MM-DD", possibly followed by
     * "T..."), in the form the app reads back: "YYYY-MM-DDT00:00:00". Text that is neither is
     * kept as sent.
     */
    static String birthday(String sent) {
        LocalDate date = parseDate(sent);
        return date == null ? sent : date + "T00:00:00";
    }

    /** minimumAgeList id of the highest minimum age reached by someone born then, or 0. */
    static int ageGroup(Store store, String birthday) {
        LocalDate date = parseDate(birthday);
        if (date == null) {
            return 0;
        }
        int age = Period.between(date, LocalDate.now()).getYears();
        int group = 0;
        for (int i = 0; i < store.reference.minimumAges.length; i++) {
            if (age >= store.reference.minimumAges[i]) {
                group = i + 1;
            }
        }
        return group;
    }

    private static LocalDate parseDate(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            if (text.contains("/")) {
                return LocalDate.parse(text, DateTimeFormatter.ofPattern("M/d/yyyy"));
            }
            return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text);
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}
