/*
 * Holds the app's process-wide configuration in a single object: server base URLs, relative
 * endpoint paths, request codes, preference and intent keys, numeric and string type codes, and a
 * few mutable globals that screens share. On first access to a non-const member, the object reads
 * the stored environment selector from ZalreVia.db, so that store must be usable before then. The
 * init block then rewrites the base URL fields. The page and share URLs declared after it are
 * built from those rewritten values, so declaration order decides which host they embed. The
 * mutable vars hold whatever a caller last assigned, for the life of the process, and nothing here
 * saves them.
 */
package com.zalrevia.hooley.utilities

import android.location.Location

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.data.model.custommodel.PhoneContactsModel

/**
 * Kotlin runs this object's initializers once, lazily and under JVM class-initialization locking.
 * Reading a const val does not trigger that, because the compiler inlines the value at the call
 * site. Only non-const members such as MAIN_URL, BASE_URL or the lists below cause the preference
 * read and the URL selection.
 */
object Constants {

    //Variable
    var SEND_SMS = 6004
        /**
         * The private setter lets outside code read SEND_SMS but not change it, so it acts as a
         * fixed request code even though it is declared as a var.
         */
        private set
    /**
     * FROM, EVENTID, POSTID, shareApp and FCM_TOKEN start as empty strings and act as shared
     * scratch state. A reader must handle the empty value when nothing has been assigned yet, and
     * every value is lost when the process restarts.
     */
    var FROM = ""
    /**
     * These screen tags are vars, not consts, so they are not inlined and any caller can reassign
     * them. A changed value is seen by every later comparison against the field.
     */
    var nearBy = "nearby"
    var bookmark = "bookmark"
    var maps = "maps"
    var search = "search"
    var popular = "popular"
    var featured = "featured"
    var eventDetails = "eventDetails"
    var mediaStream = "mediaStream"
    var eventMedia = "eventMedia"
    var detailMedia = "detailMedia"
    var singleMedia = "singleMedia"
    var myMedia = "myMedia"
    var albumDetail = "AlbumDetail"
    var viewPostStream = "viewPostStream"
    var EVENTID = ""
    var POSTID = ""
    var shareApp = ""
    var FCM_TOKEN = ""
    var PROFILE_TAB = "profile_tab"
        /**
         * As with SEND_SMS, only code inside Constants can assign PROFILE_TAB.
         */
        private set
    /**
     * EVENT_TYPE is held as the String "1", not an Int, so comparisons must use the string form.
     */
    var EVENT_TYPE = "1"
    /**
     * The declared type allows null even though the list starts empty. Readers must therefore
     * handle both null and an empty list.
     */
    var contactsPhone: MutableList<PhoneContactsModel>? = ArrayList()
    /**
     * eventList, groupList and selectedUsers are single shared instances. Adding to or clearing
     * one through any reference changes what every other reader sees, while assigning a new list
     * to the var only affects reads made afterwards.
     */
    var eventList = ArrayList<Int>()
    var groupList = ArrayList<Int>()
    var selectedUsers = ArrayList<FriendsTable>()

    //Request Codes
    const val CAMERA_RQ = 6969
    /**
     * The five request codes, together with SEND_SMS at 6004, are all distinct, so a result
     * handler can tell them apart. They also stay below 65536, the limit on request codes started
     * from a support-library fragment.
     */
    const val IMAGE_PICKER_SELECT = 7979
    const val VIDEO_PICKER_SELECT = 8911
    const val TRIMMER_VID = 7978
    const val VIDEO_RQ = 6868

    /**
     * Object initializers run top to bottom once per process, on first access to Constants, so the
     * environment is read from ZalreVia.db only then. Changing the stored CURRENT_URL value has
     * no effect until the process restarts. With nothing stored, the value defaults to LIVE.
     */
    private val currentType = ZalreVia.db.getInt(CURRENT_URL, LIVE)

    /**
     * These defaults are evaluated before the init block because they are declared above it. For
     * stored values 1 to 4 the init block overwrites them; for any other value they keep the
     * DEV-style values shown here.
     */
    var MAIN_URL_PAGES = "http://staging.eventhub.example/"

    var MAIN_URL = "http://staging.eventhub.example/v4/"

    var APP_INDEXING = "https://events.eventhub.example/"

    /**
     * BASE_URL is assigned only inside the init branches. If the stored CURRENT_URL is outside
     * DEV..CLIENT_STAGE, it is never set, and the first read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var BASE_URL: String

    // Picks the server URLs for the environment stored in preferences
    init {
        // The when has no else branch, so an unmatched value leaves every field untouched instead
        // of failing here.
        when (currentType) {
            // The DEV branch writes the same values as the field defaults, so selecting DEV
            // changes nothing except assigning BASE_URL.
            DEV -> {
                MAIN_URL_PAGES = "http://staging.eventhub.example/"
                MAIN_URL = "http://staging.eventhub.example/v4/"
                // Every branch derives BASE_URL the same way: MAIN_URL ends with "v4/", so adding
                // "api/" gives a path ending in "v4/api/".
                BASE_URL = MAIN_URL + "api/"
                APP_INDEXING = "https://events.eventhub.example/"
            }
            LIVE -> {
                MAIN_URL_PAGES = "https://api.eventhub.example/"
                MAIN_URL = "https://api.eventhub.example/v4/"
                BASE_URL = MAIN_URL + "api/"
                APP_INDEXING = "https://events.eventhub.example/"
            }
            LIVE_TEST -> {
                MAIN_URL_PAGES = "http://apilive.eventhub-us.example/"
                MAIN_URL = "http://apilive.eventhub-us.example/v4/"
                BASE_URL = MAIN_URL + "api/"
                APP_INDEXING = "https://events.eventhub-us.example/"
            }
            CLIENT_STAGE -> {
                MAIN_URL_PAGES = "http://api.eventhub-us.example/"
                MAIN_URL = "http://api.eventhub-us.example/v4/"
                BASE_URL = MAIN_URL + "api/"
                APP_INDEXING = "https://events.eventhub-us.example/"
            }
        }
    }

    /**
     * This initializer runs after the init block and so embeds the MAIN_URL_PAGES chosen there.
     * With LIVE stored, it uses the LIVE page host followed by "home/PrivacyPolicy?isDarkTheme=".
     * The query value is left open for the caller to append. The result is computed once; changing
     * MAIN_URL_PAGES later does not update it.
     */
    var PRIVACY_POLICY_URL = "$MAIN_URL_PAGES" + "home/PrivacyPolicy?isDarkTheme="

    var TERMS_CONDITIONS_URL = "$MAIN_URL_PAGES" + "home/TermsConditions?isDarkTheme="

    var ABOUT_HOLLEY_URL = "${MAIN_URL_PAGES}home/AboutHolley?isDarkTheme="

    var FAQS_URL = "${MAIN_URL_PAGES}home/faqsv3?isDarkTheme="

    /**
     * TWITTER_URL, like the other page URLs, ends with an open parameter, here eventId=, so the
     * event id must be appended directly with no separator.
     */
    var TWITTER_URL = "${MAIN_URL_PAGES}Twitter/Index?eventId="

    //HOOLEY URLS
    const val BASE_HOOLEY_URL = "http://www.eventhub.example"

    /**
     * EVENT_SHARE and POST_SHARE come from APP_INDEXING after init has run, so they follow the
     * stored environment. POST_SHARE expects a post id appended after "postId=".
     */
    var EVENT_SHARE = "$APP_INDEXING" + "event/"

    var POST_SHARE = "$APP_INDEXING" + "media?postId="

    /**
     * This const is concatenated at compile time from BASE_HOOLEY_URL. Unlike EVENT_SHARE, it
     * ignores the stored environment and always points at the same host.
     */
    const val INVITE_EVENT_URL = "$BASE_HOOLEY_URL/event/"

    //TYPES
    const val TYPE_NOTIFICATION = "type_notification"
    /**
     * Alert type identifiers are matched as exact lowercase strings, so a value arriving with
     * different spelling or case will not match.
     */
    const val TYPE_MEDIA_ALERT = "mediaalert"
    const val TYPE_FRIENDS_ALERT = "friendsalert"
    const val TYPE_EVENT_ALERTS = "eventalerts"
    const val TYPE_MESSAGES_ALERT = "messagesalert"
    const val IS_DIALOG_SHOWN = "I+S_DIALOG_SHOWN"
    const val TYPE_WHOSE_HERE_ALERT = "whosherealert"
    const val TYPE_EVENT_ALERTS_LIVE = "eventalertslive"
    const val TYPE_TICKETSALE_ALERT = "ticketsale"
    const val NO_NETWORK = "No internet connection"
    /**
     * Media kinds use Int codes 0 to 3 here, while the chat kinds below use the strings "text",
     * "image" and "video". The two sets are not interchangeable.
     */
    const val CONST_TEXT = 0
    const val TYPE_PIC = 1
    const val TYPE_VIDEO = 2
    const val TYPE_GIF = 3
    const val TYPE_CHAT_TEXT = "text"
    const val TYPE_CHAT_IMAGE = "image"
    const val TYPE_CHAT_VIDEO = "video"
    const val BUBBLE_REMOVE_BY_SYSTEM = "bubble_remove_by_system"
    /**
     * Event list codes are spread across the file: CONST_HOST_PUB 1, CONST_HOST_UN_PUB 2,
     * CONST_HOST_PAST 3, CONST_ATTEND_UP_COME 4, CONST_ATTEND_PAST 5, CONST_FOLLOWING_UP_COME 6,
     * CONST_FOLLOWING_PAST 7, CONST_INVITED_UP_COME 8 and CONST_INVITED_PAST 9. A new code in this
     * group must avoid values 1 to 9.
     */
    const val CONST_INVITED_UP_COME = 8
    const val CONST_FOLLOWING_PAST = 7
    const val CONST_FOLLOWING_UP_COME = 6
    const val REGISTER_USER_URL = "hooley/registerUser"
    const val CONST_HOST_PAST = 3
    /**
     * The event action codes are TYPE_POSTPONE_EVENT 1, TYPE_CANCEL_EVENT 2 and TYPE_END_EVENT_NOW
     * 5. Values 3 and 4 are not used in this group.
     */
    const val TYPE_END_EVENT_NOW = 5
    const val TYPE_POSTPONE_EVENT = 1
    const val TYPE_EVENT_GALLERY_ALERT = "eventgalleryalert"
    const val UPLOAD_EVENT_IMAGES_URL = "hooley/uploadEventImages"
    const val TYPE_CANCEL_EVENT = 2
    const val TYPE_FOLLOWING = "following"
    const val TYPE_INTERESTED = "interested"
    const val TYPE_ATTENDING = "attending"
    const val TYPE_INVITED = "invited"
    const val TYPE_TICKET_ALERT = "ticketalert"
    const val TYPE_TICKET_SCANNED_ALERT = "ticketscannedalert"
    const val TYPE_TICKET_GIFTED = "gifttickets"
    const val TYPE_UPDATE_ANNOUNCEMENTS_ALERT = "updateannouncement"
    const val TYPE_ANNOUNCEMENTS_ALERT = "eventannouncement"
    /**
     * TYPE_LIKE_COMMENT_MEDIA ("media") pairs with TYPE_LIKE_COMMENT_EVENT ("event") further down.
     */
    const val TYPE_LIKE_COMMENT_MEDIA = "media"
    const val TYPE_FRIEND = "friend"
    const val TYPE_MYSELF = 1
    const val TYPE_UBER = 2
    const val TYPE_LYFT = 3

    /**
     * Endpoint paths have no leading slash and no host. Appended to BASE_URL, which ends in "/",
     * each one yields exactly one separator, for example "…v4/api/hooley/buyTicket".
     */
    const val REFUND_TICKET_URL = "hooley/refundTicket"
    const val LOGIN_URL = "hooley/LoginUser"
    const val SCAN_TICKET_URL = "hooley/scanTicket"
    const val SEND_GIFT_TICKET_URL = "hooley/sendGiftTicket"

    const val FORGET_PASSWORD_URL = "hooley/ForgetPassword"

    const val LOGIN_VALID_URL = "hooley/loginvalid"

    const val SOCIAL_LOGIN_URL = "hooley/sociallogin"

    const val LOG_OUT_URL = "hooley/userLogout"

    const val UPDATE_PASSWORD_URL = "hooley/updateUserPassword"

    const val SAVE_EVENT_URL = "hooley/SaveEvent"

    const val CREATE_CUSTOM_GUEST_LIST = "hooley/CreateCustomGuestList"

    const val GET_CUSTOM_GROUPS = "hooley/getCustomGroups"

    const val DELETE_CUSTOM_GROUPS = "hooley/deleteCustomGroups"

    const val SYNC_USER_CONTACTS_URL = "hooley/syncUserContacts"

    const val GET_USER_PROFILES_URL = "hooley/getMyProfiles"

    const val SEE_FRIEND_PROFILES_URL = "hooley/getUserProfile"

    const val GET_USER_CONTACT_CARD_URL = "hooley/getUserContactCard"

    const val SEE_EVENT_DETAIL_BY_ID_URL = "hooley/seeEventDetailsByIdNew"

    const val ADD_EVENT_POST_SHARE_URL = "hooley/eventImageShare"

    const val GET_STATIC_DATA_URL = "hooley/getStaticData"

    /**
     * This and the social-service URLs below are absolute, so prefixing them with BASE_URL would
     * corrupt them. This one ends in "?", so its query parameters go directly after it.
     */
    const val GET_USER_INSTA_DATA_URL = "https://api.instagram.com/v1/users/self/?"

    const val ADD_REMOVE_FRIEND_TO_BLOCK_LIST_URL = "hooley/addRemoveFriendToBlockList"

    const val GET_BLOCKED_USERS_URL = "hooley/getBlockedUsers"

    const val GET_MESSAGES_URL = "hooley/getMessages"

    const val SEND_MESSAGE_URL = "hooley/sendMessage"

    const val SEND_MEDIA_MESSAGE_URL = "hooley/SendMediaMessage"

    const val GET_EVENT_INVITES_NOTIFICATIONS_URL = "hooley/getEventInvitesNotifications"

    const val GET_EVENT_INVITE_NEAR_BY_ME_URL = "hooley/GetEventInviteNearByme"

    const val GET_MANAGE_EVENT = "hooley/getManageEvent"

    const val SEND_INVITE_TO_HOOLEY_FRIENDS_URL = "hooley/sendInviteToHooleyFriends"

    const val SEND_INVITE_PAST_GUEST_URL = "hooley/sendInvitePastGuest"

    const val GET_FRIEND_REQUEST_NOTIFICATIONS_URL = "hooley/getFriendRequestNotifications"

    const val ACCEPT_DECLINE_REQUEST = "hooley/acceptdeclinerequest"

    const val GET_CONTACT_INVITES_URL = "hooley/getContactInvites"

    const val ADD_FRIENDS_FROM_CONTACT_LIST_URL = "hooley/addFriendsFromContactList"

    const val GET_PAST_EVENTS_URL = "hooley/getPastEvent"

    const val GET_PAST_GUEST_URL = "hooley/getPastGuestList"

    const val SEND_INVITE_TO_GUEST_NEAR_BY_ME_URL = "hooley/sendInviteToGuestNearByMe"

    const val ADD_USER_FEEDBACK_URL = "hooley/addUserFeedback"

    const val GET_USER_MENU = "hooley/getusercustommenu"
    const val GET_USER_BALANCE = "hooley/getbalance"
    const val ADD_CARD = "hooley/addUserWalletCard"
    const val CARD_DETAILS = "hooley/getUserWalletCard"
    const val DELETE_CARD = "hooley/deleteUserWalletCard"

    const val UPDATE_USER_MENU = "hooley/updateusermenu"
    const val GET_USER_SEARCH = "hooley/searchuser"
    const val UPDATE_SEARCHABLE = "hooley/updatesearchable"

    const val CUSTOM_MENU = "custom_menu"

    const val LIKE_COMMENT_NOTIFICATION_URL = "hooley/likeCommentNotification"

    const val GET_MESSAGES_REQUEST_NOTIFICATIONS_URL = "hooley/getMessagesNotifications"

    const val GET_RECENT_DATA_URL = "hooley/getMyRecentData"

    const val ADD_ATTEND_EVENT_URL = "hooley/addAttendEvent"

    const val ADD_MARK_ON_THE_WAY_URL = "hooley/addMarkOnTheWay"

    const val ADD_LIKE_EVENT_URL = "hooley/addLikeEvent"

    const val REMOVE_THREAD_URL = "hooley/removeThread"

    const val ADD_EVENT_ANNOUNCEMENT_URL = "hooley/addUpdateAnnouncement"

    const val DELETE_EVENT_ANNOUNCEMENT_URL = "hooley/deleteAnnouncement"

    const val SET_ALERT_URL = "hooley/setAlert"

    const val SET_EVENT_ALERT_URL = "hooley/setUserEventAlert"

    const val GET_MY_EVENT_INVITE_URL = "hooley/getMyInviteEvents"

    const val GET_MY_HOST_EVENTS_URL = "hooley/getMyHostingEvents"

    const val GET_NOTIFICATIONS_COUNT_URL = "hooley/getNotificationsCount"

    const val GET_MY_FOLLOW_EVENTS_URL = "hooley/getMyEventsFollowing"

    const val VERIFY_PHONE_NUMBER_URL = "hooley/verifyPhoneNumber"

    const val VERIFY_PHONE_NUMBER_CODE_URL = "hooley/verifyPhoneNumberCode"

    const val UPDATE_PERSONAL_PROFILE_URL = "hooley/updateGeneralProfile"

    const val UPDATE_BUSINESS_PROFILE_URL = "hooley/updateBusinessProfile"

    const val PROFILE_SETUP_URL = "hooley/profileSetup"

    const val GET_COUNTRY_STATE_CITIES_URL = "hooley/getCountryStateCities"

    const val GET_MY_PENDING_FRIEND_REQUEST_URL = "hooley/getMyPendingFriendRequestTest"

    const val GET_MY_FRIEND_LIST_URL = "hooley/getMyFriendListtest"

    const val UN_FRIEND_URL = "hooley/unfriend"

    const val UN_BLOCKE_USER_URL = "hooley/unblockUser"

    const val GET_USER_PRIVACY_URL = "hooley/getUserPreferences"

    const val UPDATE_USER_PRIVACY_URL = "hooley/updateUserPreferences"

    const val FB_BASE_URL = "https://web.facebook.com/"
    const val TWITTER_BASE_URL = "https://twitter.com/"
    const val INSTAGRAM_BASE_URL = "https://www.instagram.com/"
    const val LINKEDIN_BASE_URL = "https://www.linkedin.com/in/"
    const val FLICKER_BASE_URL = "https://www.flickr.com/"
    /**
     * FLICKER_BASE_URL and FLICKR_BASE_URL are different hosts; the names differ by one letter, so
     * check which one a caller needs. UPLOAD_PHOTO_FLICKR_URL equals FLICKR_BASE_URL followed by
     * "upload".
     */
    const val FLICKR_BASE_URL = "https://up.flickr.com/services/"
    const val UPLOAD_PHOTO_FLICKR_URL = "https://up.flickr.com/services/upload"

    /**
     * The two literals are joined at compile time into one const. The parenthesised field list and
     * format=json query are part of the request string itself.
     */
    const val GET_LINKEDIN_USER_PROFILE_URL = "https://api.linkedin.com/v1/people/~:(id,email-address,first-name,last-name," +
            "public-profile-url,picture-url)?format=json"

    const val ADD_FRIEND_REQUEST_URL = "hooley/addFriendRequest"

    const val ACCEPT_DECLINE_FRIEND_REQUEST_URL = "hooley/acceptDeclineFriendRequest"

    const val SET_USER_THEME_URL = "hooley/setUserTheme"

    const val GET_EVENT_PROMOTION_URL = "hooley/getEventPromote"

    const val EVENT_PROMOTION_STATS_URL = "hooley/eventPromotionStats"

    const val ADD_BOOK_MARK_EVENT_URL = "hooley/addRemoveBookMarksEvent"

    const val SHOW_EVENT_BOOKMARKS_URL = "hooley/showEventBookmarks"

    const val CREATE_THREAD_URL = "hooley/createThread"

    const val GET_ALL_THREAD_URL = "hooley/getAllThreads"

    const val GET_REPORT_EVENT_URL = "hooley/getReportEvent"

    const val SEARCH_EVENT_URL = "hooley/searchEvents"

    const val SUBMIT_REPORT_EVENT_URL = "hooley/submitReport"

    const val SAVE_EVENT_PROMOTION_URL = "hooley/saveEventPromotion"

    const val DELETE_EVENT_URL = "hooley/deleteMyEvent"

    const val GET_EDIT_EVENT_URL = "hooley/getEditEvent"

    const val GET_EDIT_URL = "hooley/getEditPost"

    const val UPDATE_POST_URL = "hooley/updatePost"

    const val GET_EDIT_TICKET_URL = "hooley/getEditTicket"

    const val SAVE_EDIT_TICKET_URL = "hooley/editTicket"

    const val CONNECT_STRIPE_URL = "hooley/connectStripe"

    const val UPDATE_EVENT_BY_ACTION_URL = "hooley/updateEventByAction"

    const val ADD_FOLLOWER_EVENT_URL = "hooley/addFollowerEvent"

    const val GET_MEDIA_REPORT_EVENT_URL = "hooley/getmediareports"

    const val SUBMIT_MEDIA_REPORT_EVENT_URL = "hooley/submitmediareports"

    const val ENABLE_DISABLE_PPV_URL = "hooley/enableDisablePPV"

    const val ADD_EVENT_INVITE_BY_SMS_URL = "hooley/addEventInviteBySMS"

    const val ADD_EVENT_SHARE_URL = "hooley/addEventShare"

    const val BUY_TICKET_URL = "hooley/buyTicket"

    const val GET_TICKET_SALES_STAT_URL = "hooley/viewTicketSales"

    const val DELETE_MEDIA_URL = "hooley/deleteMedia"

    const val UPDATE_CURRENT_LATLONG_URL = "hooley/updateCurrentLatLong"

    const val UPDATE_EVENT_GEOFENCE_URL = "hooley/updateEventGeofence"

    const val GET_MY_TICKETS_URL = "hooley/getMyTickets"

    const val GET_MY_TICKETS_DETAIL_URL = "hooley/getMyTicketDetails"

    const val GET_TICKET_BY_EVENT_URL = "hooley/getTicketByEvent"

    const val UPDATE_USERS_GROUP = "hooley/updateUsersGroup"

    const val SEND_TEXT_EVENT_CHAT_STREAM_URL = "hooley/sendtextEventChatStream"

    const val GET_WHOS_HERE_URL = "hooley/GetWhosHereTest"

    const val GET_GUESTS_BY_GROUPID = "hooley/getGuestsByGroupId"

    const val GET_BUY_TICKET_TERMS_COND_URL = "hooley/getBuyTicketsTermsConditions"

    const val UPDATE_USER_SOCIAL_MEDIA_URL = "hooley/updateUserSocialMedia"

    const val ADD_MEDIA_TO_FAVORITES_URL = "hooley/addMediaToFavorites"

    const val MESSAGE_NOTIFICATIONS_SEEN_URL = "hooley/updateNotifictionsSeen"

    const val GET_APP_VERSION_URL = "hooley/getAppVersion"

    const val GUEST_LOGIN_URL = "hooley/guestLogin"

    const val GUEST_ADD_REMOVE_BOOKMARKS_EVENT_URL = "hooley/guestAddRemoveBookMarksEvent"

    const val EVENT_IMAGE_LIKE_URL = "hooley/eventImageLike"

    const val EVENT_IMAGE_COMMENT_URL = "hooley/eventImageComment"

    const val SHOW_IMAGE_COMMENTS_URL = "hooley/showImageComments"

    /**
     * Several small Int groups reuse values across the file: NONE equals LIVE_TEST (3), and
     * FRIENDS equals LIVE (2). A value alone cannot show which group it came from, so compare only
     * within the intended group.
     */
    const val FRIEND_GUEST_ONLY = 6

    const val GUESTS_ONLY = 1

    /**
     * DEV..CLIENT_STAGE (1 to 4) are the only values the init when handles. The Int stored under
     * CURRENT_URL must be one of them, and with nothing stored the value falls back to LIVE.
     */
    const val DEV = 1

    const val LIVE = 2

    const val LIVE_TEST = 3

    const val CLIENT_STAGE = 4

    const val NONE = 3

    const val EVERYONE = 5

    const val FRIENDS = 2

    const val SHOW_LIVE_EVENT_TAB = "show_live_event_tab"

    const val TYPE_NONE = "none"

    const val GET_EVENT_ANNOUCEMENT_URL = "hooley/getEventAnnouncement"

    const val GET_CHAT_STREAM_URL = "hooley/getChatStream"

    /**
     * These strings are keys for stored values. Changing a key's text would orphan data already
     * saved under the old key.
     */
    const val PERSONAL_LAT = "personal_lat"

    const val PERSONAL_LANG = "personal_lang"

    const val PERSONAL_RADIUS = "personal_radius"

    const val CURRENT_URL = "CURRENT_URL"
    const val EVENT_FEEDS = "eventFeeds"
    /**
     * The gallery filter strings overlap with others: EVENT_GALLERY_FRIEND and
     * MEDIA_STREAM_FRIENDS are both "friends", and TYPE_FOLLOWING, WHOSE_HERE_FOLLOWING and
     * MEDIA_STREAM_MY_EVENTS are all "following".
     */
    const val EVENT_GALLERY_ALL = "all"
    const val EVENT_GALLERY_FRIEND = "friends"
    const val EVENT_GALLERY_TRENDING = "trending"
    const val GET_MEDIA_STREAM_URL = "hooley/getMediaStream"
    const val SEE_EVENT_GALLERY_FEEDS_URL = "hooley/seeEventGalleryFeeds"
    const val SEE_GUEST_EVENT_GALLERY_FEEDS_URL = "hooley/seeGuestEventGalleryFeeds"
    const val CONST_REPORT_REASONS = "const_report_reasons"
    const val IS_FIRST_LOGIN = "IS_FIRST_LOGIN"
    const val IS_LOGIN = "IS_LOGIN"
    const val IS_PHONE_VERIFIED = "IS_PHONE_VERIFIED"
    const val IS_WALLET_SETUP = "IS_WALLET_SETUP"
    const val IS_BUSINESS_PROFILE_CREATED = "IS_BUSINESS_PROFILE_CREATED"
    const val IS_FOR_AUTH_REQUEST_CODE = 101
    // Request codes of the guest event detail calls (getEventDetails, addToBookMark)
    const val GET_EVENT_DETAIL_REQUEST_CODE = 1
    const val ADD_TO_BOOK_MARK = 2
    /**
     * The who's-here states are compared as exact strings. WHOSE_HERE_GONE is spelled "left", not
     * "gone".
     */
    const val WHOSE_HERE_FOLLOWING = "following"
    const val WHOSE_HERE_ATTENDED = "attended"
    const val WHOSE_HERE_GONE = "left"
    const val WHOSE_HERE_NOW = "now"
    const val WHOSE_HERE_ONTHEWAY = "ontheway"
    const val CLEAR_NOTIFICATION = "ClearAll"
    const val SHOW_GALLERY_ALERT = "show_gallery_alert"
    const val SHOW_CHAT_ALERT = "show_chat_alert"
    const val EVENT_WALLPAPER_URL = "hooley/getGetEventWallpaper"
    const val ADD_UPDATE_MANAGE_URL = "hooley/addUpdateManageEvents"
    const val SHOW_WHO_HERE_ALERT = "show_who_here_alert"
    const val IS_STRIPE_CONNECTED = "is_stripe_connected"

    //SIZES
    const val CONST_DEFAULT_IMAGE_WIDTH = 1024

    /**
     * These small Int codes collide across uses: CONST_PROFILE_SETUP, CONST_TERMS and CONST_DATE
     * are all 1, and CONST_GENERAL_PROFILE and CONST_PRIVACY are both 3. They only stay distinct
     * inside the context where each one is checked.
     */
    const val CONST_ADD_REMOVE_CARD = 5
    const val CONST_PROFILE_SETUP = 1
    const val CONST_TERMS = 1
    const val CONST_FAQ = 2
    const val CONST_GENERAL_PROFILE = 3
    const val CONST_PRIVACY = 3
    const val CONST_DATE = 1
    const val CONST_PURCHASE_TICKET = 4

    //Media
    const val MIMETYPE_GIF = "image/gif"
    /**
     * These are standard MIME type strings. Video uploads are labelled mp4 whatever the source
     * container.
     */
    const val MIMETYPE_PNG = "image/png"
    const val MIMETYPE_JPEG = "image/jpeg"
    const val MIMETYPE_VIDEO = "video/mp4"

    //Event
    const val TYPE_FEATURE_EVENT = 0

    /**
     * TYPE_FEATURE_EVENT (0) and TYPE_TODAY_EVENT through TYPE_PAID_EVENT (1 to 5) form six
     * contiguous codes. CONST_FREE 1 and CONST_PAID 2 are a separate pair.
     */
    const val CONST_PAID = 2
    const val CONST_FREE = 1
    const val TYPE_TODAY_EVENT = 1
    const val TYPE_NEXT_WEEK_EVENT = 2
    const val TYPE_COMMING_EVENT = 3
    const val TYPE_FREE_EVENT = 4
    const val TYPE_PAID_EVENT = 5

    /**
     * TYPE_URL and TYPE_URI are the two Int codes 0 and 1 in one group.
     */
    const val TYPE_URL = 0
    const val TYPE_URI = 1

    const val HAS_BUBBLE_HISTORY = "has_bubble_history"
    const val IS_BUBBLE_CLICKABLE = "is_bubble_clickable"

    const val TYPE_LIKE_COMMENT_EVENT = "event"
    /**
     * The location keys store the last known coordinates and address parts as separate entries.
     * Each one is read or written independently, so they can go out of step.
     */
    const val CURRENT_LAT = "current_lat"
    const val CURRENT_LANG = "current_lang"
    const val CURRENT_CC = "current_cc"
    const val CURRENT_CITY = "current_city"
    const val CURRENT_HOME_TOWN = "current_home_town"
    const val COMPLETE_ADDRESS = "complete_address"
    const val COUNTRY_CODE = "country_code"

    //Location, Age and Occu
    const val FILTER_A_Z = 0
    /**
     * The filter codes run from FILTER_A_Z 0 to FILTER_HOOLEY_FRIEND 6 with no gaps.
     */
    const val FILTER_CITY = 1
    const val FILTER_HOME = 2
    const val FILTER_AGE = 3
    const val FILTER_OCCU = 4
    const val FILTER_INTEREST = 5
    const val FILTER_HOOLEY_FRIEND = 6

    /**
     * CONST_SENDER 2 and CONST_RECEIVER 3 form one pair; CONST_CHARITY reuses 3 in an unrelated
     * group.
     */
    const val CONST_SENDER = 2
    const val CONST_RECEIVER = 3

    const val CONST_TICKET = "const_ticket"
    const val CONST_CHARITY = 3
    const val CONST_FROM_CONFIRM = "const_from_confirm"
    const val CONST_FROM_SUCCESS = "const_from_success"

    const val CONST_FIRST_TIME = "const_first_time"
    const val CONST_DONATION = "const_charity"
    const val CONST_PPV = "const_ppv"
    const val CONST_SHARED_INTEREST = "shared_interests"
    const val CONST_MY_EVENT = "const_my_event"
    const val CONST_UN_PUBLISH = "unpublish"
    const val CONST_PUBLISH = "publish"
    const val CONST_HOST_PUB = 1
    const val CONST_HOST_UN_PUB = 2
    const val CONST_ATTEND_UP_COME = 4
    const val CONST_ATTEND_PAST = 5
    const val CONST_INVITED_PAST = 9
    /**
     * "past" and "upcoming" are the string forms, separate from the Int list codes.
     */
    const val CONST_PAST = "past"
    const val CONST_UP_COMING = "upcoming"
    const val CONST_VERSION = "const_version"
    const val CONST_IS_FOR_TOKEN = "isForToken"
    const val CONST_LAST_SELECTED = "const_last_selected"
    const val CONST_LAST_MEDIA_SELECTED = "const_last_media_selected"
    const val EMAIL_ID = "email_id"

    /**
     * Tag states are TYPE_TAG_NEW 1, TYPE_TAG_NONE 2 and TYPE_TAG_DELETED 3, so NONE sits between
     * the other two by value.
     */
    const val TYPE_TAG_NONE = 2
    const val TYPE_TAG_NEW = 1
    const val TYPE_TAG_DELETED = 3
    const val TYPE_THEME = "type_theme"

    //DeepLink
    const val DEEPLINK_URI = "deeplink_uri"
    /**
     * The deep-link keys pass a URI and a flag together. A reader should check IS_DEEPLINK before
     * reading DEEPLINK_URI.
     */
    const val IS_DEEPLINK = "is_deeplink"

    //Calling
    const val CALL_TYPE = "call_type"

    const val RECEIVER_ID = "RECEIVER_ID"

    const val USER_AVATAR = "user_avatar"

    //Media Stream
    const val MEDIA_STREAM_FRIENDS = "friends"
    /**
     * MEDIA_STREAM_MY_EVENTS carries the value "following" despite its name; callers compare
     * against the value.
     */
    const val MEDIA_STREAM_EXPLORE = "explore"
    const val MEDIA_STREAM_MY_EVENTS = "following"

    const val RECENT_DATA = "recent_data"

    const val SEPARATOR = "separator"

    const val IS_GUEST_LOGIN = "IS_GUEST_LOGIN"

    const val TYPE_PENDING_SENT = "pendingsent"
    const val TYPE_PENDING_RECEIVED = "pendingreceived"
    const val HEADER_HOOLEY_FRIEND = "typehooleyfriend"
    const val HEADER_HOOLEY_USER = "headerhooleyuser"
    const val NO_HOOLEY_USER = "nohooleyuser"

    //SAVE FIREBASE TOKEN
    const val FCM_REGISTRATION_TOKEN = "gcm_registration_token"
    /**
     * FCM_REGISTRATION_TOKEN keeps the stored key "gcm_registration_token". It is this string, not
     * the constant's name, that locates saved data.
     */
    const val IS_SOCIAL_LOGIN = "is_social_login"

    //NOTIFICATION
    const val SHOW_NOTIFICATION = "Notification"
    const val IS_FROM_NOTIFICATION = "is_from_notification"
    const val UNREAD_NOTIFICATION_COUNT = "unread_notification_count"
    const val SILENT_PUSHES = "silent_pushes"

    /**
     * These keys hold serialized models as stored strings. A stored value written in an older
     * shape still sits under the same key.
     */
    const val GSON_BUBBLE_LIST = "gson_bubble_list"
    const val STATIC_MODEL = "static_model"
    const val USER_PROFILE_MODEL = "user_profile_model"
    const val RESPONSE_GSON_MY_HOST_EVENT = "response_gson_my_host_event"
    const val RESPONSE_GSON_STATE_CITY = "response_gson_state_city"

    const val IS_PUBLISH_EVENT = "is_publish_event"

    //Location Filter
    const val TYPE_STATE = 3
    /**
     * The location filter levels are TYPE_COUNTRIES 2, TYPE_STATE 3 and TYPE_CITY 4.
     */
    const val TYPE_CITY = 4
    const val TYPE_COUNTRIES = 2

    //Age Group
    const val TYPE_MORE_80 = 27
    const val AGE_GROUP = "age_group"
    const val AGE_GROUP_ID = "age_group_id"

    //Login Signup
    const val SOCIAL_FACE_BOOK = "facebook"
    const val SOCIAL_APPLE = "apple"
    const val SOCIAL_GOOGLE = "google"
    const val SOCIAL_TOKEN = "social_token"
    const val SOCIAL_ID = "social_id"
    const val OCCUPATION_ID = "occupation_id"
    const val PASSWORD = "password"
    /**
     * DEVICE_TYPE is a value sent as-is, not a storage key like its neighbours.
     */
    const val DEVICE_TYPE = "Android"
    const val AUTH_TOKKEN = "auth_tokken"
    const val USER_ID = "user_auth_id"
    const val FULL_NAME = "full_name"
    const val FULL_BISUNESS_NAME = "full_business_name"
    const val GENDER_TYPE = "gender"
    /**
     * The gender codes are 1 to 3, stored under the key GENDER_TYPE ("gender").
     */
    const val GENDER_MALE = 1
    const val GENDER_FEMALE = 2
    const val GENDER_OTHER = 3
    const val USER_PHONE_NUMBER = "user_phone_number"
    const val USER_PHONE_ISO = "user_phone_iso"
    const val VERIFIED_PHONE_NUMBER = "VERIFIED_PHONE_NUMBER"
    /**
     * Every SOCIAL_USER_* key value carries a "facebook_" prefix whatever provider filled it.
     * Changing a value orphans data saved under it.
     */
    const val SOCIAL_USER_ID = "facebook_user_id"
    const val SOCIAL_USER_EMAIL = "facebook_user_email"
    const val SOCIAL_USER_FIRST_NAME = "facebook_user_first_name"
    const val SOCIAL_USER_LAST_NAME = "facebook_user_last_name"
    const val SOCIAL_USER_GENDER = "facebook_user_gender"
    const val SOCIAL_USER_PROFILE_PIC = "facebook_user_profile_pic"

    //Social Media
    const val SOCIAL_MEDIA_TYPE = "social_media_type"
    /**
     * These display labels are case-sensitive strings; SOCIAL_FLKR is "Flicker".
     */
    const val SOCIAL_FB = "Facebook"
    const val SOCIAL_TW = "Twitter"
    const val SOCIAL_INSTA = "Instagram"
    const val SOCIAL_FLKR = "Flicker"
    const val SOCIAL_LI = "Linkedin"

    const val FLICKER_USER_ID = "flicker_user_id"
    const val TWITTER_USER_ID = "twitter_user_id"
    const val TWITTER_USER_NAME = "twitter_user_name"
    const val INSTAGRAM_USER_ID = "insta_user_id"
    const val INSTAGRAM_USER_NAME = "insta_user_name"
    const val LINKEDIN_USER_ID = "linkedin_user_id"
    const val LINKEDIN_NAME = "linkedin_user_name"
    const val LINKEDIN_PROFILE_URL = "linkedine_profile_url"
    /**
     * The map-view and list-view nearby feeds are separate endpoints.
     */
    const val NEAR_BY_EVENT_MAP_VIEW_FEED_URL = "hooley/nearByEventsMapViewFeed"

    //NearBy Event
    const val NEAR_BY_EVENT_LIST_VIEW_FEED_URL = "hooley/nearByEventsListViewFeed"

    //Popular Events
    const val POPULAR_IN_FRIENDS_EVENTS_URL = "hooley/popularInFriendsEvents"

    //User Profile
    const val GET_USER_SEARCH_HISTORY_URL = "hooley/getUserSearchHistory"
    const val REMOVE_ALL_USER_SEARCHES_URL = "hooley/removeAllUserSearches"

    //My Medias
    const val MY_PROFILE_MEDIA_STREAM_URL = "hooley/myProfileMediaStream"
    const val MY_PROFILE_MEDIA_ALBUM_VIEW_URL = "hooley/myProfileMediaAlbumView"

    //Feature Events
    const val GET_FEATURE_EVENTS_URL = "hooley/getFeatureEvents"

    //My Events
    const val GET_MY_ATTEND_EVENTS_URL = "hooley/GetMyEventsAttending"
    /**
     * The past and current guest lists use different paths, so picking the wrong one returns the
     * other list.
     */
    const val GET_PAST_EVENT_GUEST_LIST_URL = "hooley/getPastEventGuestList"
    const val GET_EVENT_GUEST_LIST_URL = "hooley/getEventGuestListTest"

    const val IS_FROM_MANAGE = "isFromManage"

    /**
     * This single Location instance is created with only a provider name, so its coordinates hold
     * Location's defaults until a caller updates them. Mutating it in place is seen by every
     * reader, while reassigning the var affects only later reads.
     */
    var mCurrentLocation = Location("UserLocation")
}
