// Stands in for the app's backend server: profile setup, phone checks, personal and business profiles.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * profileSetup, verifyPhoneNumber, verifyPhoneNumberCode, getMyProfiles, updateGeneralProfile,
 * updateBusinessProfile and updateUserSocialMedia. Every update is stored and shows in the next
 * getMyProfiles and login.
 */
final class ProfileCalls {

    /** verifyPhoneNumberCode's type for the check that profile setup starts. */
    private static final int PROFILE_SETUP = 1;

    private static final String[][] PERSONAL_FIELDS = {{"astrologicalSignId", "astrologicalSignId"},
            {"studentOf", "studentOf"}, {"collageMajor", "collegeMajor"}, {"highSchool", "highSchool"},
            {"relationshipId", "relationshipId"}, {"religionId", "religionId"}, {"organization", "organization"},
            {"occupationId", "occupationId"}, {"employer", "employer"}, {"politicalViewId", "politicalViewId"},
            {"languagesId", "languagesId"}, {"ethinicBackground", "ethnicBackgroundId"}};

    private final Store store;

    ProfileCalls(Store store) {
        this.store = store;
    }

    void register(Api api) {
        api.post("hooley/profileSetup", this::profileSetup);
        api.post("hooley/verifyPhoneNumber", this::verifyPhoneNumber);
        api.post("hooley/verifyPhoneNumberCode", this::verifyCode);
        api.get("hooley/getMyProfiles", this::myProfiles);
        api.post("hooley/updateGeneralProfile", this::updateGeneralProfile);
        api.post("hooley/updateBusinessProfile", this::updateBusinessProfile);
        api.post("hooley/updateUserSocialMedia", this::updateSocialMedia);
    }

    /**
     * Multipart: the picture ("files") and SetupProfileRequestModel ("profileSetup"). Stores
     * birthday, gender, city and picture, then checks the phone: a number another account has
     * verified answers that account (userInfo); any other starts a check (apiMessageId) whose code
     * completes the setup.
     */
    private Reply profileSetup(Call call) {
        JsonObject body = call.partJson("profileSetup");
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        List<Call.Part> files = call.files();
        if (!files.isEmpty()) {
            user.profilePic = store.saveMedia(files.get(0));
        }
        String birthday = Json.text(body, "birthday");
        if (!birthday.isEmpty()) {
            user.birthday = Views.birthday(birthday);
        }
        user.gender = String.valueOf(Json.number(body, "genderId"));
        user.currentCity = Views.placeIds(store, Json.text(body, "countryId"), Json.text(body, "stateId"),
                Json.text(body, "cityId"));
        String phoneNo = Json.require(body, "phoneNo");
        String countryCode = Json.text(body, "countryCode");
        Store.User owner = phoneOwner(user, phoneNo, countryCode);
        if (owner != null) {
            JsonObject info = new JsonObject();
            info.addProperty("fullName", owner.fullName());
            info.addProperty("email", owner.email);
            info.addProperty("profilePic", owner.profilePic);
            return Reply.ok().put("userInfo", info);
        }
        String apiMessageId = store.startPhoneCheck(user, phoneNo, countryCode, Json.text(body, "countryISO"),
                PROFILE_SETUP);
        return Reply.ok().put("apiMessageId", apiMessageId);
    }

    /** VerifyNumberRequestModel: starts a check of the number; isVerified when it is the user's own. */
    private Reply verifyPhoneNumber(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        String phoneNo = Json.require(body, "phoneNo");
        String countryCode = Json.text(body, "countryCode");
        boolean verified = user.phoneVerified && user.phoneNo.equals(phoneNo) && user.countryCode.equals(countryCode);
        if (!verified && phoneOwner(user, phoneNo, countryCode) != null) {
            return Reply.refused("This phone number belongs to another account");
        }
        String apiMessageId = store.startPhoneCheck(user, phoneNo, countryCode, user.countryISO, Json.number(body, "type"));
        return Reply.ok().put("apiMessageId", apiMessageId).put("isVerified", verified);
    }

    /**
     * VerifyCodeRequestModel: the code of a pending check. It makes the number the user's (or the
     * business profile's) verified phone; the profile-setup check also completes the setup.
     */
    private Reply verifyCode(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        String apiMessageId = Json.require(body, "apiMessageId");
        Store.PhoneCheck check = store.phoneChecks.get(apiMessageId);
        if (check == null || check.userId != user.id) {
            return Reply.refused("The code has expired, please ask for a new one");
        }
        if (!check.code.equals(Json.text(body, "code"))) {
            return Reply.refused("Invalid code");
        }
        store.phoneChecks.remove(apiMessageId);
        String countryISO = Json.text(Json.object(body, "phone"), "countryISO");
        if (countryISO.isEmpty()) {
            countryISO = check.countryISO;
        }
        if (Json.flag(body, "isBusinessProfile")) {
            if (user.business == null) {
                user.business = newBusiness();
            }
            user.business.addProperty("businessPhone", check.phoneNo);
            user.business.addProperty("countryCode", check.countryCode);
            user.business.addProperty("countryISO", countryISO);
            user.business.addProperty("isPhoneVerified", true);
        } else {
            user.phoneNo = check.phoneNo;
            user.countryCode = check.countryCode;
            user.countryISO = countryISO;
            user.phoneVerified = true;
        }
        if (check.type == PROFILE_SETUP) {
            user.profileSetupDone = true;
        }
        return Reply.ok();
    }

    /** GetUserProfilesModel. */
    private Reply myProfiles(Call call) {
        Store.User user = store.authorizeMember(call, call.requireQuery("userId"));
        Reply reply = Reply.ok().put("generalProfile", Views.generalProfile(store, user));
        JsonObject business = Views.businessProfile(store, user);
        if (business != null) {
            reply.put("businessProfile", business);
        }
        return reply;
    }

    /**
     * Multipart: a picture ("files") and UpdatePersonalProfileRequestModel
     * ("generalProfileAttribute"). The request changes what it carries: the basic info, the
     * personal info, the picture; without any of these, the about text when it is given, else the
     * interests.
     */
    private Reply updateGeneralProfile(Call call) {
        JsonObject body = call.partJson("generalProfileAttribute");
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        JsonObject basic = Json.object(body, "userBasicInfo");
        JsonObject personal = Json.object(body, "userPersonalInfo");
        List<Call.Part> files = call.files();
        if (basic != null) {
            user.firstName = Json.require(basic, "firstName");
            user.lastName = Json.text(basic, "lastName");
            user.birthday = Views.birthday(Json.text(basic, "birthday"));
            user.gender = Json.text(basic, "genderId");
            user.currentCity = Views.placeIds(store, Json.text(basic, "countryId"), Json.text(basic, "stateId"),
                    Json.text(basic, "cityId"));
        }
        if (personal != null) {
            for (String[] field : PERSONAL_FIELDS) {
                user.info.put(field[1], Json.text(personal, field[0]));
            }
            user.homeTown = Views.placeIds(store, Json.text(personal, "countryId"), Json.text(personal, "stateId"),
                    Json.text(personal, "cityId"));
        }
        if (!files.isEmpty()) {
            user.profilePic = store.saveMedia(files.get(0));
        }
        if (basic == null && personal == null && files.isEmpty()) {
            String aboutMe = Json.text(body, "aboutMe");
            if (!aboutMe.isEmpty()) {
                user.info.put("aboutMe", aboutMe);
            } else {
                user.interests.clear();
                for (String name : Json.texts(body, "userInterests")) {
                    if (!name.isEmpty() && user.interests.stream().noneMatch(name::equalsIgnoreCase)) {
                        user.interests.add(name);
                    }
                }
            }
        }
        return Reply.ok();
    }

    /**
     * Multipart: a picture ("files") and UpdateBusinessProfileRequestModel
     * ("businessProfileAttribute"). The first update creates the business profile. The request
     * changes what it carries: picture, business info, contact info, about text, and the social
     * links when it brings some or nothing else.
     */
    private Reply updateBusinessProfile(Call call) {
        JsonObject body = call.partJson("businessProfileAttribute");
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        if (user.business == null) {
            user.business = newBusiness();
        }
        JsonObject business = user.business;
        List<Call.Part> files = call.files();
        JsonObject info = Json.object(body, "businessInfo");
        JsonObject contact = Json.object(body, "contactInfo");
        JsonArray social = Json.array(body, "socialInfo");
        String about = Json.text(body, "aboutBusiness");
        if (!files.isEmpty()) {
            business.addProperty("businessProfilePicture", store.saveMedia(files.get(0)));
        }
        if (info != null) {
            business.addProperty("companyType", Json.text(info, "companyType"));
            business.addProperty("address", Json.text(info, "address"));
            business.addProperty("industryId", Json.number(info, "industryId"));
            business.addProperty("zipCode", Json.text(info, "zipCode"));
            String[] ids = Views.placeIds(store, Json.text(info, "countryId"), Json.text(info, "stateId"),
                    Json.text(info, "cityId"));
            business.addProperty("countryId", ids[0]);
            business.addProperty("stateId", ids[1]);
            business.addProperty("cityId", ids[2]);
        }
        if (contact != null) {
            business.addProperty("businessName", Json.text(contact, "fullName"));
            business.addProperty("countryCode", Json.text(contact, "countryCode"));
            business.addProperty("countryISO", Json.text(contact, "countryISO"));
            business.addProperty("businessPhone", Json.text(contact, "phoneNo"));
            business.addProperty("businessEmail", Json.text(contact, "email"));
            business.addProperty("website", Json.text(contact, "website"));
            business.addProperty("contactName", Json.text(contact, "contactName"));
        }
        if (!about.isEmpty()) {
            business.addProperty("aboutBusiness", about);
        }
        boolean nothingElse = files.isEmpty() && info == null && contact == null && about.isEmpty();
        if (social != null && (social.size() > 0 || nothingElse)) {
            user.businessSocial.clear();
            for (JsonElement e : social) {
                JsonObject link = e.getAsJsonObject();
                JsonObject kept = new JsonObject();
                int id = Json.number(link, "id");
                kept.addProperty("userId", String.valueOf(user.id));
                kept.addProperty("id", id == 0 ? store.nextId() : id);
                kept.addProperty("socialUrl", Json.text(link, "socialUrl"));
                kept.addProperty("socialName", Json.text(link, "socialName"));
                user.businessSocial.add(kept);
            }
        }
        return Reply.ok();
    }

    /** UpdateUserSocialMediaRequestModel: links (with its URL) or unlinks one network. */
    private Reply updateSocialMedia(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        String id = Json.require(body, "socialMediaId");
        int index = Store.parseId(id);
        if (index < 1 || index > store.reference.personalSocialNetworks.size()) {
            throw new ApiException(400, "Unknown social network " + id);
        }
        if (Json.flag(body, "isConnected")) {
            user.social.put(id, Json.text(body, "socialUrl"));
        } else {
            user.social.remove(id);
        }
        return Reply.ok();
    }

    /** Another account that has verified this number, or null. */
    private Store.User phoneOwner(Store.User user, String phoneNo, String countryCode) {
        for (Store.User other : store.users.values()) {
            if (other != user && !other.guest && other.phoneVerified && other.phoneNo.equals(phoneNo)
                    && other.countryCode.equals(countryCode)) {
                return other;
            }
        }
        return null;
    }

    private static JsonObject newBusiness() {
        JsonObject b = new JsonObject();
        for (String key : new String[]{"businessProfilePicture", "businessName", "aboutBusiness", "businessEmail",
                "businessPhone", "website", "contactName", "companyType", "address", "zipCode", "countryISO",
                "countryCode"}) {
            b.addProperty(key, "");
        }
        b.addProperty("industryId", 0);
        b.addProperty("isPhoneVerified", false);
        b.addProperty("countryId", "0");
        b.addProperty("stateId", "0");
        b.addProperty("cityId", "0");
        return b;
    }
}
