// Stands in for the app's backend server: sign-up, the logins, password reset, token check, logout.
package localserver;

import com.google.gson.JsonObject;

/**
 * registerUser, LoginUser, sociallogin, guestLogin, ForgetPassword, loginvalid and userLogout.
 * A login issues a new token (the user's only live one) and answers LoginModel.
 */
final class AuthCalls {

    private static final String HOOLEY = "hooley";

    private final Store store;

    AuthCalls(Store store) {
        this.store = store;
    }

    void register(Api api) {
        api.post("hooley/registerUser", this::registerUser);
        api.post("hooley/LoginUser", this::loginUser);
        api.post("hooley/sociallogin", this::socialLogin);
        api.post("hooley/guestLogin", this::guestLogin);
        api.post("hooley/ForgetPassword", this::forgetPassword);
        api.get("hooley/loginvalid", this::loginValid);
        api.post("hooley/userLogout", this::logout);
    }

    /** RegisterRequestModel. A form sign-up needs a password, a social one the network's id. */
    private Reply registerUser(Call call) {
        JsonObject body = call.json();
        String email = Json.require(body, "email").trim();
        String loginMedia = Json.text(body, "loginMedia");
        boolean social = !loginMedia.isEmpty() && !loginMedia.equalsIgnoreCase(HOOLEY);
        String password = social ? Json.text(body, "password") : Json.require(body, "password");
        String socialId = social ? Json.require(body, "socialId") : "";
        if (store.userByEmail(email) != null || (social && store.userBySocial(loginMedia, socialId) != null)) {
            return Reply.refused("User already registered");
        }
        Store.User user = new Store.User();
        user.id = store.nextId();
        user.email = email;
        user.password = password;
        user.firstName = Json.text(body, "firstName");
        user.lastName = Json.text(body, "lastName");
        user.profilePic = Json.text(body, "profilePic");
        if (social) {
            user.socialIds.put(loginMedia, socialId);
        }
        for (Reference.MenuEntry e : store.reference.menu) {
            if (e.shownAtFirst) {
                user.menu.add(e.id);
            }
        }
        store.users.put(user.id, user);
        return Reply.ok();
    }

    /** LoginUserRequestModel: email and the password given at sign-up (or set since). */
    private Reply loginUser(Call call) {
        JsonObject body = call.json();
        Store.User user = store.userByEmail(Json.require(body, "email").trim());
        if (user == null) {
            return Reply.refused("No user found");
        }
        String password = Json.text(body, "password");
        if (user.password.isEmpty() || !user.password.equals(password)) {
            return Reply.refused("Invalid password");
        }
        user.deviceToken = Json.text(body, "deviceToken");
        store.startSession(user);
        return Views.login(store, user);
    }

    /**
     * SocialLoginRequestModel: the account linked to the network's id, else the account with the
     * network's email (which then gets linked). Neither gives "No user found", and the app goes on
     * to sign the user up.
     */
    private Reply socialLogin(Call call) {
        JsonObject body = call.json();
        String loginMedia = Json.require(body, "loginMedia");
        String socialId = Json.text(body, "socialId");
        String email = Json.text(body, "email").trim();
        Store.User user = store.userBySocial(loginMedia, socialId);
        if (user == null && !email.isEmpty()) {
            user = store.userByEmail(email);
            if (user != null && !socialId.isEmpty()) {
                user.socialIds.put(loginMedia, socialId);
            }
        }
        if (user == null) {
            // The app reads the (empty) general profile before it looks at the refusal.
            return Reply.refused("No user found").put("generalProfile", new JsonObject());
        }
        user.deviceToken = Json.text(body, "deviceToken");
        store.startSession(user);
        return Views.login(store, user);
    }

    /** GuestUserLoginRequestModel: one guest account per device, with a new token each time. */
    private Reply guestLogin(Call call) {
        JsonObject body = call.json();
        String deviceId = Json.require(body, "deviceId");
        Store.User guest = store.guestByDevice(deviceId);
        if (guest == null) {
            guest = new Store.User();
            guest.id = store.nextId();
            guest.guest = true;
            guest.deviceId = deviceId;
            store.users.put(guest.id, guest);
        }
        guest.deviceToken = Json.text(body, "deviceToken");
        String token = store.startSession(guest);
        JsonObject info = new JsonObject();
        info.addProperty("guestId", String.valueOf(guest.id));
        info.addProperty("guestToken", token);
        return Reply.ok().put("guestUserInfo", info);
    }

    /** ForgetPasswordRequestModel: marks the account for a reset (the mail itself is outside). */
    private Reply forgetPassword(Call call) {
        Store.User user = store.userByEmail(Json.require(call.json(), "email").trim());
        if (user == null) {
            return Reply.refused("No user found");
        }
        user.passwordResetRequested = true;
        return Reply.ok();
    }

    /** Whether the user still holds a live session: 200 when so, 401/402 when not. */
    private Reply loginValid(Call call) {
        store.authorize(call, call.requireQuery("userId"));
        return Reply.ok();
    }

    /** LogoutRequestModel: ends the user's session. */
    private Reply logout(Call call) {
        Store.User user = store.authorize(call, Json.require(call.json(), "userId"));
        store.endSession(user);
        return Reply.ok();
    }
}
