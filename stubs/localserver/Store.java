// Stands in for the app's backend server: the data it keeps, in memory.
package localserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Everything the server knows: users and guests with their profiles, the sessions (tokens) it has
 * issued, uploaded media, pending phone checks and the fixed reference tables. Handlers run one at
 * a time while holding this object's lock.
 */
public final class Store {

    final Reference reference = new Reference();
    /** Users and guests by id. Ids come from one counter, so an id names one account of either kind. */
    final Map<Integer, User> users = new LinkedHashMap<>();
    /** Every token issued, to the id of its user. Only a user's latest token is live. */
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<Integer, Media> media = new HashMap<>();
    /** Phone checks waiting for their code, by apiMessageId. */
    final Map<String, PhoneCheck> phoneChecks = new HashMap<>();
    /** Interest names (lower case) to their ids. */
    final Map<String, Integer> interests = new LinkedHashMap<>();
    /** Events by id (ids from the same counter as users); see {@link Event}. */
    final Map<Integer, Event> events = new LinkedHashMap<>();
    /** Each user's friends; a friendship is kept on both sides ({@link #befriend}). */
    final Map<Integer, java.util.Set<Integer>> friends = new HashMap<>();
    /** Each event's form (UpdateEventRequestModel JSON) as last saved, with manage settings (CreateEventCalls, TicketCalls). */
    final Map<Integer, JsonObject> eventForms = new HashMap<>();
    /** Each event's ticket kinds and prices as ticket setup saved them (TicketCalls). */
    final Map<Integer, TicketCalls.Setup> ticketSetups = new HashMap<>();
    /** Paid purchases in order: {userId, eventId, type, ticketId, count, amount, time} (TicketCalls). */
    final List<JsonObject> purchases = new ArrayList<>();
    /** Where uploaded media is served from, ending in "/". */
    String mediaBaseUrl;
    /** Message threads by id (MessageCalls). */
    final Map<Integer, MessageCalls.Thread> threads = new LinkedHashMap<>();
    /** Each user's notifications, oldest first, as JSON with "kind" and "isSeen" (ShellCalls.notify). */
    final Map<Integer, List<JsonObject>> notices = new HashMap<>();
    /** Each user's wallet cards, as the CardItem JSON (WalletCalls). */
    final Map<Integer, List<JsonObject>> cards = new HashMap<>();
    /** Each user's connected Stripe account: the code its connect page handed back (WalletCalls). */
    final Map<Integer, String> stripeCodes = new HashMap<>();
    /** Feedback sent from the side menu, as sent (ShellCalls). */
    final List<JsonObject> feedback = new ArrayList<>();
    /** Each user's last reported location, {latitude, longitude} (ShellCalls). */
    final Map<Integer, double[]> locations = new HashMap<>();
    /** Posts to events' galleries by id (MediaCalls). */
    final Map<Integer, MediaCalls.Post> posts = new LinkedHashMap<>();
    /** Each event's chat stream, oldest first, as the ChatStream JSON (MediaCalls). */
    final Map<Integer, List<JsonObject>> chats = new HashMap<>();
    /** Each seat of the paid general purchases, by ticket id (MyTicketCalls). */
    final Map<Integer, MyTicketCalls.Ticket> myTickets = new LinkedHashMap<>();
    /** The ids of the purchases already turned into tickets (MyTicketCalls). */
    final java.util.Set<Integer> issuedPurchases = new java.util.HashSet<>();
    /** Each user's synced phone contacts: number to name, in the order sent (InviteCalls, FriendsCalls). */
    final Map<Integer, Map<String, String>> phoneContacts = new HashMap<>();
    /** Each user's custom guest lists by id (PreferencesCalls; read by the manage and past-guest calls). */
    final Map<Integer, Map<Integer, PreferencesCalls.Group>> customGroups = new HashMap<>();
    /** Each user's privacy on/off settings and who-may settings that differ from the defaults, by privacyId (PreferencesCalls). */
    final Map<Integer, Map<Integer, Boolean>> privacySwitches = new HashMap<>();
    final Map<Integer, Map<Integer, Integer>> privacyAccess = new HashMap<>();

    private int lastId = 1000;
    private final SecureRandom random = new SecureRandom();

    synchronized int nextId() {
        return ++lastId;
    }

    User userByEmail(String email) {
        for (User u : users.values()) {
            if (!u.guest && u.email.equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    User userBySocial(String loginMedia, String socialId) {
        if (socialId == null || socialId.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (!u.guest && socialId.equals(u.socialIds.get(loginMedia))) {
                return u;
            }
        }
        return null;
    }

    User guestByDevice(String deviceId) {
        for (User u : users.values()) {
            if (u.guest && deviceId.equals(u.deviceId)) {
                return u;
            }
        }
        return null;
    }

    /** Issues a new token for the user; the one issued before stops being live. */
    String startSession(User user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.id);
        user.token = token;
        return token;
    }

    void endSession(User user) {
        user.token = null;
    }

    /**
     * The account a call acts for: the user named by userId, who must hold a live session. A call
     * that also carries a token (Authorization header) must carry that user's live one. Unknown
     * users and tokens are refused with 401, ended sessions with 402.
     */
    User authorize(Call call, String userId) {
        User byToken = null;
        String auth = call.header("Authorization");
        if (auth != null && !auth.isEmpty()) {
            String token = auth.startsWith("Bearer ") ? auth.substring("Bearer ".length()) : auth;
            Integer id = tokens.get(token);
            if (id == null) {
                throw new ApiException(401, "Unknown token");
            }
            byToken = users.get(id);
            if (!token.equals(byToken.token)) {
                throw new ApiException(402, "Session expired, please log in again");
            }
        }
        User user = userId == null ? byToken : users.get(parseId(userId));
        if (user == null) {
            throw new ApiException(401, "Unknown user");
        }
        if (byToken != null && byToken != user) {
            throw new ApiException(401, "The token belongs to another user");
        }
        if (user.token == null) {
            throw new ApiException(402, "Session expired, please log in again");
        }
        return user;
    }

    /** As {@link #authorize}, for calls only a registered (not guest) user may make. */
    User authorizeMember(Call call, String userId) {
        User user = authorize(call, userId);
        if (user.guest) {
            throw new ApiException(403, "Guests can't do this");
        }
        return user;
    }

    /** Keeps an uploaded file and returns the URL it is served at. */
    String saveMedia(Call.Part part) {
        Media m = new Media();
        m.id = nextId();
        m.contentType = part.contentType == null ? "application/octet-stream" : part.contentType;
        m.fileName = part.fileName;
        m.data = part.data;
        media.put(m.id, m);
        return mediaBaseUrl + m.id;
    }

    /** Starts a phone check and returns its apiMessageId; the code goes to the phone's owner. */
    String startPhoneCheck(User user, String phoneNo, String countryCode, String countryISO, int type) {
        PhoneCheck check = new PhoneCheck();
        check.userId = user.id;
        check.phoneNo = phoneNo;
        check.countryCode = countryCode;
        check.countryISO = countryISO;
        check.type = type;
        check.code = String.format("%04d", random.nextInt(10000));
        String apiMessageId = UUID.randomUUID().toString();
        phoneChecks.put(apiMessageId, check);
        // Stands in for the text message that would carry the code.
        System.out.println("localserver: code for +" + countryCode + " " + phoneNo + " is " + check.code);
        return apiMessageId;
    }

    /** Makes two users friends (what an accepted friend request leaves). */
    public synchronized void befriend(int a, int b) {
        friends.computeIfAbsent(a, k -> new java.util.LinkedHashSet<>()).add(b);
        friends.computeIfAbsent(b, k -> new java.util.LinkedHashSet<>()).add(a);
    }

    java.util.Set<Integer> friendsOf(int id) {
        return friends.getOrDefault(id, new java.util.LinkedHashSet<>());
    }

    /** The code a phone check waits for (what the text message would carry), or null. */
    public synchronized String phoneCode(String apiMessageId) {
        PhoneCheck check = phoneChecks.get(apiMessageId);
        return check == null ? null : check.code;
    }

    /** The id of an interest name, given one the first time it is seen. */
    int interestId(String name) {
        return interests.computeIfAbsent(name.toLowerCase(), n -> interests.size() + 1);
    }

    static int parseId(String id) {
        try {
            return Integer.parseInt(id.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }

    /** A registered user or a guest. Text fields are never null; ids are "0" when unset. */
    static final class User {
        int id;
        boolean guest;
        String deviceId = "";
        String email = "";
        String password = "";
        String firstName = "";
        String lastName = "";
        String profilePic = "";
        /** Social network ("facebook", "google", ...) to the account id there. */
        final Map<String, String> socialIds = new HashMap<>();
        String deviceToken = "";
        String token;
        boolean passwordResetRequested;
        /** Set once profile setup's phone check has passed. */
        boolean profileSetupDone;
        boolean isDark;
        boolean walletSetup;

        String birthday = "";
        String gender = "";
        String phoneNo = "";
        String countryCode = "";
        String countryISO = "";
        boolean phoneVerified;
        /** currentCity and homeTown: country, state and city ids. */
        String[] currentCity = {"0", "0", "0"};
        String[] homeTown = {"0", "0", "0"};
        /** aboutMe and the personal fields, by their userInfo keys. */
        final Map<String, String> info = new HashMap<>();
        final List<String> interests = new ArrayList<>();
        /** Personal social networks (by id) to the profile URL, for the linked ones. */
        final Map<String, String> social = new HashMap<>();
        /** The business profile's businessInformation, null until one is created. */
        JsonObject business;
        /** The business profile's social links, each {userId, id, socialUrl, socialName}. */
        final List<JsonObject> businessSocial = new ArrayList<>();
        /** The menu entry ids shown, in order; the others are hidden. */
        final List<Integer> menu = new ArrayList<>();

        String fullName() {
            return (firstName + " " + lastName).trim();
        }

        String info(String key) {
            return info.getOrDefault(key, key.endsWith("Id") || key.equals("collegeMajor") ? "0" : "");
        }
    }

    static final class Media {
        int id;
        String contentType;
        String fileName;
        byte[] data;
    }

    static final class PhoneCheck {
        int userId;
        String phoneNo;
        String countryCode;
        String countryISO;
        int type;
        String code;
    }
}
