/*
 * Declares the backend's HTTP endpoints as a Retrofit service. Each function pairs a verb and path
 * with how its arguments are sent (URL query, converted body, multipart parts or form fields) and
 * the model the response body is parsed into. Calling a function sends nothing; it only returns a
 * Call, and the request goes out when the caller runs execute() or enqueue() on it. The configured
 * converter then fills the response model. The interface holds no state, so endpoints can be
 * called in any order, and relative "hooley/..." paths resolve against the base URL of the
 * Retrofit instance that created it.
 */
package com.zalrevia.hooley.data.remote

import com.zalrevia.hooley.data.model.requestmodel.AcceptDeclineFriendRequestModel
import com.zalrevia.hooley.data.model.requestmodel.AcceptDeclineRequestModel
import com.zalrevia.hooley.data.model.requestmodel.AddCardRequest
import com.zalrevia.hooley.data.model.requestmodel.AddFriendRequestModel
import com.zalrevia.hooley.data.model.requestmodel.AddUpdateManageRequestModel
import com.zalrevia.hooley.data.model.requestmodel.AttendEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.BlockFriendRequestModel
import com.zalrevia.hooley.data.model.requestmodel.BuyTicketRequestModel
import com.zalrevia.hooley.data.model.requestmodel.ConnectStripeRequestModel
import com.zalrevia.hooley.data.model.requestmodel.ConstactSyncRequestModel
import com.zalrevia.hooley.data.model.requestmodel.CreateThreadRequestModel
import com.zalrevia.hooley.data.model.requestmodel.DeleteCardModel
import com.zalrevia.hooley.data.model.requestmodel.DeleteEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.DeleteGroupRequestModel
import com.zalrevia.hooley.data.model.requestmodel.DeleteMediaRequestModel
import com.zalrevia.hooley.data.model.requestmodel.EditTicketRequest
import com.zalrevia.hooley.data.model.requestmodel.EnableDisablePPV
import com.zalrevia.hooley.data.model.requestmodel.EventBookMarkRequestModel
import com.zalrevia.hooley.data.model.requestmodel.FavMediaRequestModel
import com.zalrevia.hooley.data.model.requestmodel.FeedBackRequestModel
import com.zalrevia.hooley.data.model.requestmodel.FollowEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.ForgetPasswordRequestModel
import com.zalrevia.hooley.data.model.requestmodel.InvitePastGuestListRequestModel
import com.zalrevia.hooley.data.model.requestmodel.InvitePeopleNearByMeRequestModel
import com.zalrevia.hooley.data.model.requestmodel.LikeEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.LoginUserRequestModel
import com.zalrevia.hooley.data.model.requestmodel.LogoutRequestModel
import com.zalrevia.hooley.data.model.requestmodel.PostCommentRequestModel
import com.zalrevia.hooley.data.model.requestmodel.PostLikeRequestModel
import com.zalrevia.hooley.data.model.requestmodel.PromoteEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.RefundTicketModel
import com.zalrevia.hooley.data.model.requestmodel.RegisterRequestModel
import com.zalrevia.hooley.data.model.requestmodel.RemoveAllSearchesRequestModel
import com.zalrevia.hooley.data.model.requestmodel.RemoveThreadRequestModel
import com.zalrevia.hooley.data.model.requestmodel.ScanTicketRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SearchEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SeenNotificationRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SendContactInviteRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SendMessageRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SendStreamMessageRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SendTicketGiftRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SetDarkThemeRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SetEventAlertRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SetTicketAlertRequestModel
import com.zalrevia.hooley.data.model.requestmodel.ShareEventPostRequestModel
import com.zalrevia.hooley.data.model.requestmodel.ShareEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SocialLoginRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SubmitPostReportRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SubmitReportEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.UpdateEventActionRequestModel
import com.zalrevia.hooley.data.model.requestmodel.UpdateGeoFenceRequestModel
import com.zalrevia.hooley.data.model.requestmodel.UpdateLatLongRequestModel
import com.zalrevia.hooley.data.model.requestmodel.UpdateMenuRequestModel
import com.zalrevia.hooley.data.model.requestmodel.UpdatePasswordRequestModel
import com.zalrevia.hooley.data.model.requestmodel.UpdateSearchableModel
import com.zalrevia.hooley.data.model.requestmodel.UpdateUserGroupRequestModel
import com.zalrevia.hooley.data.model.requestmodel.UpdateUserPrivacyRequestModel
import com.zalrevia.hooley.data.model.requestmodel.UpdateUserSocialMediaRequestModel
import com.zalrevia.hooley.data.model.requestmodel.VerifyCodeRequestModel
import com.zalrevia.hooley.data.model.requestmodel.VerifyNumberRequestModel
import com.zalrevia.hooley.data.model.requestmodel.VerifyPhoneNumberModel
import com.zalrevia.hooley.data.model.requestmodel.guest.GuestUserLoginRequestModel
import com.zalrevia.hooley.data.model.responsemodel.AddCardResponse
import com.zalrevia.hooley.data.model.responsemodel.AddCustomGuestListModel
import com.zalrevia.hooley.data.model.responsemodel.BlockUserListModel
import com.zalrevia.hooley.data.model.responsemodel.BookmarkEventModel
import com.zalrevia.hooley.data.model.responsemodel.BuyTicketResponseModel
import com.zalrevia.hooley.data.model.responsemodel.CardDetailResponse
import com.zalrevia.hooley.data.model.responsemodel.ContactFriendListModel
import com.zalrevia.hooley.data.model.responsemodel.CountryStateCitiesModel
import com.zalrevia.hooley.data.model.responsemodel.CreateThreadModel
import com.zalrevia.hooley.data.model.responsemodel.EditEventModel
import com.zalrevia.hooley.data.model.responsemodel.EventAnnouncementModel
import com.zalrevia.hooley.data.model.responsemodel.EventDetailModel
import com.zalrevia.hooley.data.model.responsemodel.EventGalleryFeedModel
import com.zalrevia.hooley.data.model.responsemodel.EventInviteNearByMeModel
import com.zalrevia.hooley.data.model.responsemodel.EventInviteNotificationModel
import com.zalrevia.hooley.data.model.responsemodel.EventPromotionStatsModel
import com.zalrevia.hooley.data.model.responsemodel.FriendProfileModel
import com.zalrevia.hooley.data.model.responsemodel.FriendRequestNotificationModel
import com.zalrevia.hooley.data.model.responsemodel.FriendsModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.GetAllMessageModel
import com.zalrevia.hooley.data.model.responsemodel.GetAllThreadModel
import com.zalrevia.hooley.data.model.responsemodel.GetAppVersionResponseModel
import com.zalrevia.hooley.data.model.responsemodel.GetChatStreamModel
import com.zalrevia.hooley.data.model.responsemodel.GetCustomGroupResponse
import com.zalrevia.hooley.data.model.responsemodel.GetCustomeGroupByIdResponse
import com.zalrevia.hooley.data.model.responsemodel.GetEventPromotionModel
import com.zalrevia.hooley.data.model.responsemodel.GetEventUser
import com.zalrevia.hooley.data.model.responsemodel.GetGuests
import com.zalrevia.hooley.data.model.responsemodel.GetInviteContactModel
import com.zalrevia.hooley.data.model.responsemodel.GetManageEvent
import com.zalrevia.hooley.data.model.responsemodel.GetMyTicketsResponseModel
import com.zalrevia.hooley.data.model.responsemodel.GetPastEventGuestListModel
import com.zalrevia.hooley.data.model.responsemodel.GetReportEventModel
import com.zalrevia.hooley.data.model.responsemodel.GetTermsConditionModel
import com.zalrevia.hooley.data.model.responsemodel.GetTicketByEventModel
import com.zalrevia.hooley.data.model.responsemodel.GetUserBalance
import com.zalrevia.hooley.data.model.responsemodel.GetUserContactCardResponseModel
import com.zalrevia.hooley.data.model.responsemodel.GetUserProfilesModel
import com.zalrevia.hooley.data.model.responsemodel.GetUserSearchesHistory
import com.zalrevia.hooley.data.model.responsemodel.GetUsersRequestModel
import com.zalrevia.hooley.data.model.responsemodel.HooleyGalleryModel
import com.zalrevia.hooley.data.model.responsemodel.InstaProfileModel
import com.zalrevia.hooley.data.model.responsemodel.LoginModel
import com.zalrevia.hooley.data.model.responsemodel.MarkOnWayRequestModel
import com.zalrevia.hooley.data.model.responsemodel.MediaAlertNotificationModel
import com.zalrevia.hooley.data.model.responsemodel.MediaStreamEventListModel
import com.zalrevia.hooley.data.model.responsemodel.MessageAlertNotificationModel
import com.zalrevia.hooley.data.model.responsemodel.MyAttendingEventModel
import com.zalrevia.hooley.data.model.responsemodel.MyFollowingEventModel
import com.zalrevia.hooley.data.model.responsemodel.MyHostEventModel
import com.zalrevia.hooley.data.model.responsemodel.MyInviteEventModel
import com.zalrevia.hooley.data.model.responsemodel.MyMediaAlbumModel
import com.zalrevia.hooley.data.model.responsemodel.NearByEventListFeedModel
import com.zalrevia.hooley.data.model.responsemodel.NearByEventMapFeedModel
import com.zalrevia.hooley.data.model.responsemodel.NotificationCountModel
import com.zalrevia.hooley.data.model.responsemodel.PastGuestListModel
import com.zalrevia.hooley.data.model.responsemodel.PendingFriendRequestModel
import com.zalrevia.hooley.data.model.responsemodel.PostImageCommentModel
import com.zalrevia.hooley.data.model.responsemodel.SaveEventModel
import com.zalrevia.hooley.data.model.responsemodel.ScanTicketResponseModel
import com.zalrevia.hooley.data.model.responsemodel.SearchEventModel
import com.zalrevia.hooley.data.model.responsemodel.SetAlertModel
import com.zalrevia.hooley.data.model.responsemodel.TicketDetailsResponseModel
import com.zalrevia.hooley.data.model.responsemodel.UploadImageModel
import com.zalrevia.hooley.data.model.responsemodel.UserPreferencesModel
import com.zalrevia.hooley.data.model.responsemodel.WhosHereModel
import com.zalrevia.hooley.data.model.responsemodel.customMenu.CustomMenuResponse
import com.zalrevia.hooley.data.model.responsemodel.event.GetEditPostModel
import com.zalrevia.hooley.data.model.responsemodel.event.GetEditTicketResponse
import com.zalrevia.hooley.data.model.responsemodel.event.PastEventsListModel
import com.zalrevia.hooley.data.model.responsemodel.event.PopularInFriendsModel
import com.zalrevia.hooley.data.model.responsemodel.friends.HooleyUserModel
import com.zalrevia.hooley.data.model.responsemodel.guest.GuestUserLoginModel
import com.zalrevia.hooley.data.model.responsemodel.staticData.StaticDataModel
import com.zalrevia.hooley.data.model.responsemodel.ticketStats.TicketStatsResponse

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiInterface {

    /* Social Media */

    @POST("hooley/sociallogin")
    fun loginWithSM(@Body socialLoginRequestModel: SocialLoginRequestModel): Call<LoginModel>


    /**
     * Both values become URL query parameters in declaration order, so userId "42" and version "3"
     * give hooley/getStaticData?userId=42&version=3. Both are non-null Strings, so both keys are
     * present on every request.
     */
    @GET("hooley/getStaticData")
    fun getStaticData(@Query("userId") userId: String,@Query("version") version:String): Call<StaticDataModel>

    /**
     * The request model is turned into the request body by the converter registered on the
     * Retrofit instance, so the server sees that model's serialized field names, not the Kotlin
     * parameter name.
     */
    @POST("hooley/updateUserSocialMedia")
    fun updateUserSocialMedia(@Body updateUserSocialMediaRequestModel: UpdateUserSocialMediaRequestModel):
            Call<GeneralModel>

    /**
     * Sends the code to a different path from verifyPhoneNumber below and reads the reply as the
     * shared GeneralModel, whereas verifyPhoneNumber parses into VerifyPhoneNumberModel.
     */
    @POST("hooley/verifyPhoneNumberCode")
    fun verifyCode(@Body verifyCodeRequestModel: VerifyCodeRequestModel):
            Call<GeneralModel>


    /**
     * Returns the same LoginModel as the social-login endpoint above, so the code that reads one
     * login reply can read the other.
     */
    @POST("hooley/LoginUser")
    fun loginUser(@Body loginUserRequestModel: LoginUserRequestModel):
            Call<LoginModel>


    /**
     * Only userId is sent, and it is always present because the parameter is a non-null String.
     */
    @GET("hooley/loginvalid")
    fun loginValid(@Query("userId") userId: String): Call<GeneralModel>

    /**
     * Pairs with updateCustomMenu below: this reads the menu as CustomMenuResponse, and the update
     * sends an UpdateMenuRequestModel body.
     */
    @GET("hooley/getusercustommenu")
    fun getCustomMenu(@Query("userId") userId: String): Call<CustomMenuResponse>

    /**
     * Unlike most write endpoints here, which parse into GeneralModel, this one parses its reply
     * into GenericResponse, so callers must read that type.
     */
    @POST("hooley/updateusermenu")
    fun updateCustomMenu(@Body obj : UpdateMenuRequestModel): Call<GenericResponse>

    /**
     * All four parameters are non-null Strings, so every key is sent on each call. For example,
     * area "state" with countryId "1" and stateId "0" adds area=state&countryId=1&stateId=0 after
     * userId. The trailing comma after the last parameter is valid Kotlin and has no effect on the
     * request.
     */
    @GET("hooley/getCountryStateCities")
    fun getCountryStateCities(@Query("userId") userId: String,
                              @Query("area") area: String,
                              @Query("countryId") countryId: String,
                              @Query("stateId") stateId: String,
    ): Call<CountryStateCitiesModel>


    /**
     * Starts the phone check whose code is later posted through verifyCode. The reply is parsed
     * into VerifyPhoneNumberModel, which is also the reply type of profileSetup.
     */
    @POST("hooley/verifyPhoneNumber")
    fun verifyPhoneNumber(@Body verifyNumberRequestModel: VerifyNumberRequestModel):
            Call<VerifyPhoneNumberModel>


    /**
     * Each list element becomes its own part, with the name and headers the caller gave it when
     * building the MultipartBody.Part; an empty list sends only the profileSetup part. The
     * profileSetup RequestBody is added as a part named profileSetup, carrying whatever content
     * type the caller set on it.
     */
    @Multipart
    @POST("hooley/profileSetup")
    fun profileSetup(@Part file: ArrayList<MultipartBody.Part>,
                     @Part("profileSetup") profileSetup: RequestBody): Call<VerifyPhoneNumberModel>


    /**
     * Returns only GeneralModel, unlike loginUser, so the reply carries no LoginModel data.
     */
    @POST("hooley/registerUser")
    fun registerUser(@Body registerRequestModel: RegisterRequestModel):
            Call<GeneralModel>

    /**
     * Reuses CreateThreadRequestModel as its body, as do createThread and unBlockUser. A change to
     * that model's fields alters all three requests.
     */
    @POST("hooley/unfriend")
    fun unFriend(@Body createThreadRequestModel: CreateThreadRequestModel):
            Call<GeneralModel>

    /**
     * Int values are written with their decimal text, so skip 0 and take 20 send skip=0&take=20.
     * The sortBy string is passed through as given.
     */
    @GET("hooley/GetWhosHereTest")
    fun getWhosHere(@Query("userId") userId: String,
                    @Query("eventId") eventId: String,
                    @Query("type") type: String,
                    @Query("skip") skip: Int,
                    @Query("take") take: Int,
                    @Query("sortBy") sortBy : String): Call<WhosHereModel>

    /**
     * An absolute URL in the annotation makes Retrofit ignore the base URL for this call only, so
     * this request goes to a different host than every other endpoint here. The token is appended
     * as the access_token query parameter.
     */
    @GET("https://api.instagram.com/v1/users/self/?")
    fun getUserInstaData(@Query("access_token") accessToken :String):
            Call<InstaProfileModel>

    //******************* Event Api's Started   *****************//

    @GET("hooley/nearByEventsMapViewFeed")
    fun seeAllNearByEventMapViewFeeds(@Query("userId") data: String,
                                      @Query("latitude") latitude: Double?,
                                      @Query("longitude") longitude: Double?,
                                      @Query("radius") miles: Float?,
                                      @Query("isGuest") isGuest : Boolean?):
            Call<NearByEventMapFeedModel>


    /**
     * Unlike the map-view feed, which takes nullable Double and Float values, this list view takes
     * latitude, longitude and radius as non-null Strings. The caller must format them, and all
     * three keys are always sent. Only isGuest is nullable here; a null Boolean? query value is
     * left out of the URL.
     */
    @GET("hooley/nearByEventsListViewFeed")
    fun seeAllNearByEventListViewFeeds(@Query("userId") data: String,
                                       @Query("latitude") latitude: String,
                                       @Query("longitude") longitude: String,
                                       @Query("radius") radius: String,
                                       @Query("isGuest") isGuest : Boolean?):
            Call<NearByEventListFeedModel>


    /**
     * skip and take are Strings here, while many other paged endpoints take Int. The caller
     * converts numbers to text before calling.
     */
    @GET("hooley/getPastEvent")
    fun getPastEventList(@Query("userId") userId: String,
                         @Query("skip") skip: String,
                         @Query("take") take: String):
            Call<PastEventsListModel>

    /* Get All Hosting Events */
    @GET("hooley/getMyHostingEvents")
    fun getMyHostEvents(
            @Query("userId") userId: String,
            @Query("type") type: String,
            @Query("skip") skip: String,
            @Query("take") take: String)
            : Call<MyHostEventModel>

    /* Get All Attending Events */
    @GET("hooley/GetMyEventsAttending")
    fun getMyAttendEvents(
            @Query("userId") userId: String,
            @Query("type") type: String,
            @Query("skip") skip: String,
            @Query("take") take: String)
            : Call<MyAttendingEventModel>

    /* Get All Following Events */
    @GET("hooley/getMyEventsFollowing")
    fun getMyFollowEvents(
            @Query("userId") userId: String,
            @Query("type") type: String,
            @Query("skip") skip: String,
            @Query("take") take: String)
            : Call<MyFollowingEventModel>

    /**
     * Takes the same four String parameters in the same order as the hosting, attending and
     * following lists above, but parses into its own MyInviteEventModel.
     */
    @GET("hooley/getMyInviteEvents")
    fun getMyEventInvite(
            @Query("userId") userId: String,
            @Query("type") type: String,
            @Query("skip") skip: String,
            @Query("take") take: String)
            : Call<MyInviteEventModel>

    /**
     * searchString is URL-encoded by Retrofit, so spaces or ampersands in user input do not split
     * the query. A null isVenue drops that key from the URL, while invitationEventId, skip and
     * take are non-null Ints and are always sent.
     */
    @GET("hooley/searchuser")
    fun getUsersSearch(
            @Query("userId") userId: String,
            @Query("searchString") searchString: String,
            @Query("isVenue") isVenue : Boolean?  ,
            @Query("invitationEventId")  invitationEventId :Int,
            @Query("skip")  skip :Int ,
            @Query("take") take  :Int)
            : Call<HooleyUserModel>


    /**
     * Parses into PopularInFriendsModel, the same type as popularInFriendsEvents below. One
     * adapter can therefore display either result.
     */
    @GET("hooley/getFeatureEvents")
    fun getfeatureEvent(
            @Query("userId") userId: String,
            @Query("type") type: String,
            @Query("skip") skip: Int,
            @Query("take") take: Int)
            : Call<PopularInFriendsModel>


    @GET("hooley/popularInFriendsEvents")
    fun getPopularInFriendsEvent(
            @Query("userId") data: String,
            @Query("type") type: String,
            @Query("skip") skip: Int,
            @Query("take") take: Int)
            : Call<PopularInFriendsModel>

    /**
     * The favorite flag or action is carried entirely in FavMediaRequestModel; the path itself
     * does not change between adding and removing.
     */
    @POST("hooley/addMediaToFavorites")
    fun addMediaToFav(@Body favMediaRequestModel: FavMediaRequestModel): Call<GeneralModel>

    /**
     * The Kotlin parameter invitationalEventId is sent under the query name invitationEventId.
     * Only the annotation string reaches the server.
     */
    @GET("hooley/getMyFriendListtest")
    fun getMyFriendsList(@Query("userId") data: String,
                         @Query("invitationEventId") invitationalEventId :Int,
                         @Query("skip")  skip :Int ,
                         @Query("take") take  :Int,
                         @Query("sortBy") sortBy : String): Call<FriendsModel>

    /**
     * Returns GetReportEventModel, the same type as getMediaReportEvent, so both report screens
     * can share parsing of their report reasons.
     */
    @GET("hooley/getReportEvent")
    fun getReportEvent(@Query("userId") userId: String): Call<GetReportEventModel>


    @POST("hooley/submitReport")
    fun submitReportEvent(@Body submitReportEventRequestModel: SubmitReportEventRequestModel)
            : Call<GeneralModel>

    /**
     * The query key "type" is filled from the parameter named postId. Callers must pass the value
     * the server expects for type in that argument. A null isGuest omits the key.
     */
    @GET("hooley/getEventGuestListTest")
    fun getEventGuestList(@Query("userId") userId: String,
                          @Query("eventId") eventId: String,
                          @Query("type") postId: String,
                          @Query("isGuest") isGuest: Boolean?,
                          @Query("skip")  skip :Int ,
                          @Query("take") take  :Int,
                          @Query("sortBy") sortBy : String)
            : Call<GetEventUser>

    @GET("hooley/getManageEvent")
    fun getManageEvent(@Query("userId") userId: String,
                       @Query("eventId") eventId: String)
            : Call<GetManageEvent>

    /**
     * Uses the same path as getGuestsByGroupId further down, but sends only userId and groupId and
     * parses into GetGuests instead of GetCustomeGroupByIdResponse.
     */
    @GET("hooley/getGuestsByGroupId")
    fun getGuestsOfGroup(@Query("userId") userId: String,
                         @Query("groupId") eventId: String)
            : Call<GetGuests>



    /**
     * Paged by Int skip and take with a sortBy string, in the same argument order as
     * getMyFriendsList after its userId.
     */
    @GET("hooley/getMyPendingFriendRequestTest")
    fun getMYPendingFreindRequest(
            @Query("userId") data: String,
            @Query("skip")  skip :Int ,
            @Query("take") take  :Int,
            @Query("sortBy") sortBy : String)
            : Call<PendingFriendRequestModel>

    @POST("hooley/addFriendRequest")
    fun sendFriendRequest(@Body addFriendRequestModel: AddFriendRequestModel):
            Call<GeneralModel>

    /**
     * Both accepting and declining go to this one path. The choice lives inside
     * AcceptDeclineFriendRequestModel.
     */
    @POST("hooley/acceptDeclineFriendRequest")
    fun acceptDeclineFriendRequest(@Body acceptDeclineFriendRequestModel: AcceptDeclineFriendRequestModel):
            Call<GeneralModel>

    /**
     * Returns the album view as MyMediaAlbumModel, while the stream endpoints just below share
     * MediaStreamEventListModel.
     */
    @GET("hooley/myProfileMediaAlbumView")
    fun getMyMediaAlbum(@Query("userId") data: String):
            Call<MyMediaAlbumModel>

    @GET("hooley/myProfileMediaStream")
    fun getMyMedia(@Query("userId") data: String,
                   @Query("skip")  skip :Int ,
                   @Query("take") take  :Int):
            Call<MediaStreamEventListModel>

    /**
     * Parses into the same MediaStreamEventListModel as getMyMedia, but adds type and sortBy
     * before the paging values.
     */
    @GET("hooley/getMediaStream")
    fun getMediaStream(@Query("userId") userId: String,
                       @Query("type") type: String,
                       @Query("sortBy") sortBy: String,
                       @Query("skip")  skip :Int ,
                       @Query("take") take  :Int):
            Call<MediaStreamEventListModel>

    /**
     * isGuest is a nullable Boolean; null removes the key, while type, skip and take are always
     * sent.
     */
    @GET("hooley/showEventBookmarks")
    fun showEventBookmark(@Query("userId") data: String,
                          @Query("isGuest") isGuest: Boolean? ,
                          @Query("type")  type :String ,
                          @Query("skip")  skip :Int ,
                          @Query("take") take  :Int):
            Call<BookmarkEventModel>

    /**
     * This and the next three notification endpoints take skip and take before userId, unlike most
     * endpoints here. Because skip and take are both Int, swapping them in a positional call still
     * compiles, so named arguments keep the order safe.
     */
    @GET("hooley/getMessagesNotifications")
    fun getMessageAlterNotification(@Query("skip")skip: Int ,
                                    @Query("take") take : Int,
                                    @Query("userId") data:String):
            Call<MessageAlertNotificationModel>

    @GET("hooley/likeCommentNotification")
    fun getMediaAlterNotification(@Query("skip")skip: Int ,
                                  @Query("take") take : Int,
                                  @Query("userId") data:String):
            Call<MediaAlertNotificationModel>

    @GET("hooley/getFriendRequestNotifications")
    fun getFriendRequestNotification(@Query("skip")skip: Int ,
                                     @Query("take") take : Int,
                                     @Query("userId") data:String):
            Call<FriendRequestNotificationModel>

    @GET("hooley/getEventInvitesNotifications")
    fun getEventInvitesNotification(@Query("skip")skip: Int ,
                                    @Query("take") take : Int,
                                    @Query("userId") data:String):
            Call<EventInviteNotificationModel>

    /**
     * Passing null for isGuest leaves only userId in the query string.
     */
    @GET("hooley/getUserSearchHistory")
    fun getUserSearchHistory(@Query("userId") userId : String,
                             @Query("isGuest") isGuest: Boolean?):Call<GetUserSearchesHistory>

    /**
     * The logout body model is a separate type from DeleteCardModel, even though deleteCard names
     * its parameter logoutRequestModel. The parameter type, not its name, decides the body.
     */
    @POST("hooley/userLogout")
    fun logOutUser(@Body logoutRequestModel: LogoutRequestModel):
            Call<GeneralModel>


    @POST("hooley/updatesearchable")
    fun updatesearchable(@Body requestModel: UpdateSearchableModel)
            : Call<GeneralModel>

    /**
     * Location is sent in a body here, while the nearby-event reads pass coordinates as query
     * parameters.
     */
    @POST("hooley/updateCurrentLatLong")
    fun updateCurrentLatLong(@Body updateLatLongRequestModel: UpdateLatLongRequestModel):
            Call<GeneralModel>

    @POST("hooley/addFollowerEvent")
    fun followEvent(@Body followEventRequestModel: FollowEventRequestModel):
            Call<GeneralModel>


    /**
     * Attend, follow and like each post to their own path with a dedicated model, and all three
     * parse into GeneralModel.
     */
    @POST("hooley/addAttendEvent")
    fun attendEvent(@Body attendEventRequestModel: AttendEventRequestModel):
            Call<GeneralModel>

    @POST("hooley/addLikeEvent")
    fun likeEvent(@Body likeEventRequestModel: LikeEventRequestModel):
            Call<GeneralModel>

    @GET("hooley/getPastGuestList")
    fun getPastGuestList(@Query("userId") userId: String,
                         @Query("skip")  skip :Int ,
                         @Query("take") take  :Int)
            : Call<PastGuestListModel>


    /**
     * Takes the same InvitePeopleNearByMeRequestModel body as sendInvitePeopleNearBy but posts to
     * a different path. Choosing the function chooses the server action.
     */
    @POST("hooley/sendInviteToHooleyFriends")
    fun sendInviteToHooleyFriends(@Body invitePeopleNearByMeRequestModel: InvitePeopleNearByMeRequestModel)
            : Call<GeneralModel>

    /**
     * Distance is sent under the key "miles", whereas the map-view feed sends its distance as
     * "radius". Each null coordinate or distance is dropped from the URL, and invitationEventId is
     * always sent.
     */
    @GET("hooley/GetEventInviteNearByme")
    fun getEventNearByMe(@Query("userId") userId: String,
                         @Query("latitude") latitude: Double?,
                         @Query("longitude") longitude: Double?,
                         @Query("miles") miles: Float?,
                         @Query("invitationEventId")  invitationEventId :Int):
            Call<EventInviteNearByMeModel>

    @POST("hooley/addEventShare")
    fun shareEvent(@Body shareEventRequestModel: ShareEventRequestModel)
            : Call<GeneralModel>

    /**
     * Posts a ShareEventPostRequestModel to the image-share path, separate from addEventShare just
     * above, which takes ShareEventRequestModel.
     */
    @POST("hooley/eventImageShare")
    fun shareEventPost(@Body shareEventRequestModel: ShareEventPostRequestModel)
            : Call<GeneralModel>

    @POST("hooley/connectStripe")
    fun connectStripe(@Body connectStripeRequestModel: ConnectStripeRequestModel)
            : Call<GeneralModel>

    /**
     * users is a single query value, URL-encoded as given. The two nullable flags are each omitted
     * when null.
     */
    @GET("hooley/getUserContactCard")
    fun getUserContactCard(@Query("userId") userId: String,
                           @Query("users") users: String,
                           @Query("isBusiness") isBusiness: Boolean?,
                           @Query("isGuest") isGuest: Boolean?):
            Call<GetUserContactCardResponseModel>


    /**
     * The Kotlin name says privacy while the path says preferences. getUserPrivacy below reads the
     * same preferences back as UserPreferencesModel.
     */
    @POST("hooley/updateUserPreferences")
    fun updateUserPrivacy(@Body updateUserPrivacyRequestModel: UpdateUserPrivacyRequestModel):
            Call<GeneralModel>

    @GET("hooley/getUserPreferences")
    fun getUserPrivacy(@Query("userId") userId: String):
            Call<UserPreferencesModel>

    @GET("hooley/getGetEventWallpaper")
    fun getHooleyGalleryModel(@Query("userId") userId: String):
            Call<HooleyGalleryModel>

    @POST("hooley/deleteMyEvent")
    fun deleteEvent(@Body deleteEventrequestModel: DeleteEventRequestModel)
            : Call<GeneralModel>

    @POST("hooley/sendInvitePastGuest")
    fun sendInvitePastGuest(@Body invitePastGuestListRequestModel: InvitePastGuestListRequestModel)
            : Call<GeneralModel>

    /**
     * Fetches data with POST, so its criteria travel in the body. The body type
     * GetUsersRequestModel is imported from the response-model package.
     */
    @POST("hooley/getPastEventGuestList")
    fun getPastEventGuestList(@Body getUsersRequestModel: GetUsersRequestModel)
            : Call<GetPastEventGuestListModel>

    @POST("hooley/addUpdateManageEvents")
    fun addUpdateManageEvent(@Body requestModel: AddUpdateManageRequestModel)
            : Call<GeneralModel>

    @GET("hooley/getContactInvites")
    fun getContactInviteList(@Query("userId") userId: String,
                             @Query("eventId") eventId: String,
                             @Query("skip")  skip :Int ,
                             @Query("take") take  :Int)
            : Call<GetInviteContactModel>

    /**
     * A GET that returns ContactFriendListModel; only userId is sent.
     */
    @GET("hooley/addFriendsFromContactList")
    fun addFriendFromContact(@Query("userId") userId: String):
            Call<ContactFriendListModel>

    /**
     * Posts the contact sync body and expects only GeneralModel back. Reading the matched friends
     * is done through addFriendFromContact.
     */
    @POST("hooley/syncUserContacts")
    fun sycUserContact(@Body constactSyncRequestModel: ConstactSyncRequestModel)
            : Call<GeneralModel>


    @POST("hooley/sendInviteToGuestNearByMe")
    fun sendInvitePeopleNearBy(@Body invitePeopleNearByMeRequestModel: InvitePeopleNearByMeRequestModel)
            : Call<GeneralModel>

    /**
     * The only form-encoded endpoint here. Both fields go in an application/x-www-form-urlencoded
     * body, so userId "7" and id "3" send userId=7&id=3 rather than a converted model.
     */
    @POST("hooley/deleteAnnouncement")
    @FormUrlEncoded
    fun deleteEventAnnouncement(@Field("userId") userId: String,
                                @Field("id") id: String):
            Call<GeneralModel>


    @GET("hooley/getAllThreads")
    fun getAllThread(@Query("userId") data: String,
                     @Query("skip")  skip :Int ,
                     @Query("take") take  :Int):
            Call<GetAllThreadModel>


    /**
     * threadId selects the conversation, and skip and take page through its messages. The thread
     * id comes from a thread listing or from createThread.
     */
    @GET("hooley/getMessages")
    fun getMessages(@Query("userId") data: String,
                    @Query("threadId") threadId : String,
                    @Query("skip")  skip :Int ,
                    @Query("take") take  :Int):
            Call<GetAllMessageModel>


    /**
     * The only endpoint here that parses CreateThreadRequestModel's reply into CreateThreadModel;
     * unFriend and unBlockUser send the same body type but read GeneralModel.
     */
    @POST("hooley/createThread")
    fun createThread(@Body createThreadRequestModel: CreateThreadRequestModel):
            Call<CreateThreadModel>


    @POST("hooley/unblockUser")
    fun unBlockUser(@Body modelGeofence: CreateThreadRequestModel):
            Call<GeneralModel>

    /**
     * Shares its body model with the guest variant below; only the path differs, so picking the
     * function picks the account mode.
     */
    @POST("hooley/addRemoveBookMarksEvent")
    fun addBookMarkEvent(@Body eventBookMarkRequestModel: EventBookMarkRequestModel)
            : Call<GeneralModel>

    @POST("hooley/guestAddRemoveBookMarksEvent")
    fun addGuestUserBookMarkEvent(@Body eventBookMarkRequestModel: EventBookMarkRequestModel)
            : Call<GeneralModel>

    @POST("hooley/sendtextEventChatStream")
    fun sendTextEventChatStream(@Body sendStreamMessageRequestModel: SendStreamMessageRequestModel)
            : Call<GeneralModel>

    @POST("hooley/sendMessage")
    fun sendIMMessage(@Body sendMessageRequestModel: SendMessageRequestModel)
            : Call<GeneralModel>

    /**
     * The single file part must be a MultipartBody.Part. userId and threadId are passed as
     * RequestBody and become parts with those names, so callers wrap plain strings before calling.
     * The reply is read as UploadImageModel.
     */
    @Multipart
    @POST("hooley/SendMediaMessage")
    fun sendMediaMessage(@Part file: MultipartBody.Part,
                         @Part("userId") userId: RequestBody,
                         @Part("threadId") threadId: RequestBody): Call<UploadImageModel>

    /**
     * Returns GuestUserLoginModel rather than the LoginModel used by full logins.
     */
    @POST("hooley/guestLogin")
    fun guestUserLogin(@Body guestUserLoginRequestModel: GuestUserLoginRequestModel):
            Call<GuestUserLoginModel>

    @POST("hooley/removeAllUserSearches")
    fun removeAllUserSearches(@Body removeAllSearchesRequestModel: RemoveAllSearchesRequestModel):
            Call<GeneralModel>


    /**
     * Same part layout as updatePost below: a list of file parts plus a postAttributes
     * RequestBody. Only the path separates a new upload from an edit.
     */
    @Multipart
    @POST("hooley/uploadEventImages")
    fun uploadEventMedia(@Part file: ArrayList<MultipartBody.Part>,
                         @Part("postAttributes") postAttributes: RequestBody): Call<GeneralModel>

    @Multipart
    @POST("hooley/updatePost")
    fun updatePost(@Part file: ArrayList<MultipartBody.Part>,
                   @Part("postAttributes") postAttributes: RequestBody): Call<GeneralModel>


    @POST("hooley/eventImageLike")
    fun addPostLike(@Body postLikeRequestModel: PostLikeRequestModel):
            Call<GeneralModel>

    @POST("hooley/eventImageComment")
    fun commentOnPost(@Body postCommentRequestModel: PostCommentRequestModel):
            Call<GeneralModel>

    /**
     * The Kotlin parameter imageId is sent under the query key postId.
     */
    @GET("hooley/showImageComments")
    fun showSinglePostComments(@Query("userId") userId: String,
                               @Query("postId") imageId: String,
                               @Query("eventId") eventId: String):
            Call<PostImageCommentModel>

    @POST("hooley/deleteMedia")
    fun deleteMedia(@Body deleMediaRequestModel: DeleteMediaRequestModel)
            : Call<GeneralModel>

    @GET("hooley/getMyProfiles")
    fun getUserProfiles(@Query("userId") userId: String):
            Call<GetUserProfilesModel>


    @POST("hooley/updateBusinessProfile")
    @Multipart
    fun updateBusinessProfile(@Part file: ArrayList<MultipartBody.Part>,
                              @Part("businessProfileAttribute") businessProfileAttribute: RequestBody): Call<GeneralModel>

    @POST("hooley/updateGeneralProfile")
    @Multipart
    fun updatePersonalProfile(@Part file: ArrayList<MultipartBody.Part>,
                              @Part("generalProfileAttribute") generalProfileAttribute: RequestBody): Call<GeneralModel>

    @POST("hooley/searchEvents")
    fun searchEvent(@Body searchEventRequestModel: SearchEventRequestModel):
            Call<SearchEventModel>

    @POST("hooley/ForgetPassword")
    fun forgotPassword(@Body forgetPasswordRequestModel: ForgetPasswordRequestModel):
            Call<GeneralModel>

    /**
     * The parameter is named forgetPasswordRequestModel but is typed UpdatePasswordRequestModel.
     * The type decides what is serialized.
     */
    @POST("hooley/updateUserPassword")
    fun updatePassword(@Body forgetPasswordRequestModel: UpdatePasswordRequestModel):
            Call<GeneralModel>

    /**
     * Sends osType with userId and parses the reply into NotificationCountModel.
     */
    @GET("hooley/getMyRecentData")
    fun getRecentData(@Query("userId") data: String,
                      @Query("osType") osType: String):
            Call<NotificationCountModel>

    /**
     * A null isGuest leaves only userId and eventId in the query.
     */
    @GET("hooley/seeEventDetailsByIdNew")
    fun seeEventDetail(@Query("userId") userId: String,
                       @Query("eventId") eventId: String,
                       @Query("isGuest") isGuest: Boolean?):
            Call<EventDetailModel>


    /**
     * The signed-in variant: compared with the guest gallery below, it adds a searchText query
     * that is always sent.
     */
    @GET("hooley/seeEventGalleryFeeds")
    fun seeEventGalleryFeeds(@Query("userId") userId: String,
                             @Query("eventId") eventId: String,
                             @Query("type") type: String,
                             @Query("skip")  skip :Int ,
                             @Query("take") take  :Int,
                             @Query("searchText") searchText : String):
            Call<EventGalleryFeedModel>


    /**
     * Same path family and reply type as seeEventGalleryFeeds, but with no searchText parameter.
     */
    @GET("hooley/seeGuestEventGalleryFeeds")
    fun seeGuestUserEventGalleryFeeds(@Query("userId") userId: String,
                                      @Query("eventId") eventId: String,
                                      @Query("type") type: String,
                                      @Query("skip")  skip :Int ,
                                      @Query("take") take  :Int):
            Call<EventGalleryFeedModel>

    @GET("hooley/getUserProfile")
    fun seeFriendProfile(@Query("userId") userId: String,
                         @Query("friendId") friendId: String):
            Call<FriendProfileModel>


    @POST("hooley/addEventInviteBySMS")
    fun sendInviteToContact(@Body sendContactInviteRequestModel: SendContactInviteRequestModel)
            : Call<GeneralModel>

    /**
     * Reads the current promotion data for an event, while promoteEvent below posts a
     * PromoteEventRequestModel to save it.
     */
    @GET("hooley/getEventPromote")
    fun getEventPromotionData(@Query("userId") userId: String,
                              @Query("eventId") eventId: String):
            Call<GetEventPromotionModel>

    @POST("hooley/saveEventPromotion")
    fun promoteEvent(@Body promoteEventRequestModel: PromoteEventRequestModel):
            Call<GeneralModel>

    @GET("hooley/eventPromotionStats")
    fun getEventPromotionStats(@Query("userId") data: String,
                               @Query("eventId") eventId: String):
            Call<EventPromotionStatsModel>

    /**
     * Shares its path and all three parts with updateEvent further down. The two differ only in
     * reply type: this one parses SaveEventModel, updateEvent parses GeneralModel. isUpdate is a
     * caller-built RequestBody in both.
     */
    @Multipart
    @POST("hooley/SaveEvent")
    fun createEvent(@Part file: ArrayList<MultipartBody.Part>,
                    @Part("isUpdate") isUpdate: RequestBody,
                    @Part("eventAttribute") eventAttribute: RequestBody): Call<SaveEventModel>

    @GET("hooley/getCustomGroups")
    fun getCustomGroups(@Query("userId") userId: String): Call<GetCustomGroupResponse>


    @GET("hooley/getEditEvent")
    fun getEditEvent(@Query("userId") userId: String,
                     @Query("eventId") eventId: String): Call<EditEventModel>


    /**
     * Adds paging and a searchString to the same path getGuestsOfGroup uses, and reads the reply
     * as GetCustomeGroupByIdResponse.
     */
    @GET("hooley/getGuestsByGroupId")
    fun getGuestsByGroupId(@Query("userId") userId: String,
                       @Query("groupId") eventId: String,
                       @Query("skip") skip : Int,
                       @Query("take") take : Int,
                       @Query("searchString") searchString : String):
            Call<GetCustomeGroupByIdResponse>


    /**
     * osType comes first here, unlike most endpoints that lead with userId. A null isGuest is
     * omitted.
     */
    @GET("hooley/getAppVersion")
    fun getAppVersion(@Query("osType") osType: String,
                      @Query("userId") userId: String,
                      @Query("isGuest") isGuest : Boolean?):
            Call<GetAppVersionResponseModel>

    @GET("hooley/getTicketByEvent")
    fun getTicketByEvent(@Query("userId") userId: String,
                         @Query("eventId") eventId: String): Call<GetTicketByEventModel>

    /**
     * skip and take are Int and always sent.
     */
    @GET("hooley/getMyTickets")
    fun getMyTickets(@Query("userId") userId: String,
                     @Query("skip") skip  :Int ,
                     @Query("take") take  :Int ):
            Call<GetMyTicketsResponseModel>

    @GET("hooley/getBuyTicketsTermsConditions")
    fun getTicketTermsCondition(@Query("userId") userId: String):
            Call<GetTermsConditionModel>

    /**
     * The whole purchase is described by BuyTicketRequestModel. The reply type
     * BuyTicketResponseModel differs from the plain GeneralModel returned by refunds and gifts.
     */
    @POST("hooley/buyTicket")
    fun buyTicket(@Body obj : BuyTicketRequestModel):
            Call<BuyTicketResponseModel>

    @GET("hooley/getMyTicketDetails")
    fun getMyTicketsDetails(@Query("userId") userId: String,
                            @Query("eventId") eventId: String )
            : Call<TicketDetailsResponseModel>

    @POST("hooley/refundTicket")
    fun refundTicket(@Body refundTicketModel: RefundTicketModel)
            : Call<GeneralModel>

    /**
     * Sales figures are parsed into TicketStatsResponse from the ticketStats package.
     */
    @GET("hooley/viewTicketSales")
    fun viewTicketSales(@Query("userId") userId: String,
                            @Query("eventId") eventId: String )
            : Call<TicketStatsResponse>

    /**
     * The body type AddCustomGuestListModel comes from the response-model package, but here it is
     * sent as the request body.
     */
    @POST("hooley/CreateCustomGuestList")
    fun addCustomGuestList(@Body addCustomGuestModel: AddCustomGuestListModel)
            : Call<GeneralModel>

    @GET("hooley/getmediareports")
    fun getMediaReportEvent(@Query("userId") userId: String):
            Call<GetReportEventModel>

    @POST("hooley/submitmediareports")
    fun submitMediaReportEvent(@Body submitPostReportRequestModel: SubmitPostReportRequestModel):
            Call<GeneralModel>

    /**
     * A generic accept/decline endpoint, separate from acceptDeclineFriendRequest, with its own
     * body model and path.
     */
    @POST("hooley/acceptdeclinerequest")
    fun acceptDeclineRequest(@Body obj : AcceptDeclineRequestModel):
            Call<GeneralModel>

    /**
     * Pages the event chat stream by skip and take. New text for it is posted through
     * sendTextEventChatStream.
     */
    @GET("hooley/getChatStream")
    fun getChatStream(
            @Query("userId") data: String,
            @Query("eventId") eventId : String,
            @Query("skip")  skip :Int ,
            @Query("take") take  :Int)
            : Call<GetChatStreamModel>

    /**
     * Card data is parsed into CardDetailResponse. Cards are added with addCard and removed with
     * deleteCard, each at its own path.
     */
    @GET("hooley/getUserWalletCard")
    fun geCardDetails(@Query("userId") userId: String)
            : Call<CardDetailResponse>

    @GET("hooley/getbalance")
    fun getUserBalance(@Query("userId") userId: String)
            : Call<GetUserBalance>

    @POST("hooley/deleteUserWalletCard")
    fun deleteCard(@Body logoutRequestModel: DeleteCardModel)
            : Call<GeneralModel>


    /**
     * The closing parenthesis on its own line is only formatting; the single body parameter is
     * unchanged.
     */
    @POST("hooley/addMarkOnTheWay")
    fun addMarkOnTheWay(@Body eventRequestModel: MarkOnWayRequestModel
    )
            : Call<GeneralModel>

    @POST("hooley/deleteCustomGroups")
    fun deleteCustomGroups(@Body obj: DeleteGroupRequestModel):
            Call<GeneralModel>

    @POST("hooley/updateUsersGroup")
    fun updateUserGroup(@Body obj: UpdateUserGroupRequestModel):
            Call<GeneralModel>

    @POST("hooley/updateEventGeofence")
    fun updateEventGeoFence(@Body modelGeofence: UpdateGeoFenceRequestModel):
            Call<GeneralModel>

    /**
     * The announcement attributes go in a part named announcement, next to any file parts.
     * Deleting an announcement uses the form-encoded deleteEventAnnouncement instead.
     */
    @Multipart
    @POST("hooley/addUpdateAnnouncement")
    fun addEventAnnouncement(@Part file: ArrayList<MultipartBody.Part>,
                             @Part("announcement") setEventAnnouncementRequestModel: RequestBody):
            Call<GeneralModel>

    /**
     * Identical request shape to createEvent, posting to the same SaveEvent path, but the reply is
     * parsed as GeneralModel.
     */
    @Multipart
    @POST("hooley/SaveEvent")
    fun updateEvent(@Part file: ArrayList<MultipartBody.Part>,
                    @Part("isUpdate") isUpdate: RequestBody,
                    @Part("eventAttribute") eventAttribute: RequestBody):
            Call<GeneralModel>

    /**
     * All three identifiers are non-null Strings and always sent. The post is selected by postId
     * within eventId.
     */
    @GET("hooley/getEditPost")
    fun getEditPost(@Query("userId") data: String,
                    @Query("eventId") eventId : String,
                    @Query("postId") postId : String):
            Call<GetEditPostModel>

    @GET("hooley/getEditTicket")
    fun getEditTicket(@Query("userId") userId: String,
                      @Query("eventId") eventId: String):
            Call<GetEditTicketResponse>

    /**
     * Saves the ticket edits loaded through getEditTicket just above.
     */
    @POST("hooley/editTicket")
    fun saveEditTicket(@Body editTicketRequest: EditTicketRequest)
            : Call<GeneralModel>

    @POST("hooley/enableDisablePPV")
    fun enableDisablePPV(@Body enableDisablePPV: EnableDisablePPV)
            : Call<GeneralModel>
    /**
     * Parses into SetAlertModel, the same type as setEventAlert at the end of the interface,
     * though each has its own path and body.
     */
    @POST("hooley/setAlert")
    fun setTicketAlert(@Body setTicketAlertRequestModel: SetTicketAlertRequestModel):Call<SetAlertModel>

    /**
     * The scan result is parsed into ScanTicketResponseModel. The body parameter is named
     * scanTicketFragment, but its type ScanTicketRequestModel sets the payload.
     */
    @POST("hooley/scanTicket")
    fun scanTicket(@Body scanTicketFragment: ScanTicketRequestModel)
            : Call<ScanTicketResponseModel>

    @POST("hooley/sendGiftTicket")
    fun sendGiftTicket(@Body sendTicketGiftRequestModel: SendTicketGiftRequestModel):
            Call<GeneralModel>

    @POST("hooley/updateEventByAction")
    fun updateEventByActionId(@Body updateEventActionRequestModel: UpdateEventActionRequestModel):
            Call<GeneralModel>

    /**
     * Returns AddCardResponse rather than GeneralModel, so the reply carries card-specific data.
     */
    @POST("hooley/addUserWalletCard")
    fun addCard(@Body addCardRequest: AddCardRequest): Call<AddCardResponse>


    @GET("hooley/getEventAnnouncement")
    fun getEventAnnouncement(@Query("userId") userId: String,
                             @Query("eventId") eventId: String,
                             @Query("isGuest") isGuest: Boolean?):
            Call<EventAnnouncementModel>

    @POST("hooley/addUserFeedback")
    fun addUserFeedBack(@Body feedBackRequestModel: FeedBackRequestModel):
            Call<GeneralModel>

    @POST("hooley/addRemoveFriendToBlockList")
    fun blockFriend(@Body blockFriendrequestModel: BlockFriendRequestModel):
            Call<GeneralModel>

    /**
     * userId and the paging values share one line; the query keys stay userId, skip and take in
     * that order.
     */
    @GET("hooley/getBlockedUsers")
    fun getBlockUserList(@Query("userId") userId: String,@Query("skip")  skip :Int ,
                         @Query("take") take  :Int):
            Call<BlockUserListModel>

    @POST("hooley/setUserTheme")
    fun setDarkTheme(@Body setDarkThemeRequestModel: SetDarkThemeRequestModel):
            Call<GeneralModel>

    @POST("hooley/removeThread")
    fun removeThread(@Body removeThreadRequestModel: RemoveThreadRequestModel):Call<GeneralModel>

    /**
     * Posts SeenNotificationRequestModel to the path spelled updateNotifictionsSeen. The string
     * must match the server's route exactly.
     */
    @POST("hooley/updateNotifictionsSeen")
    fun setSeenCount(@Body seenNotificationRequestModel: SeenNotificationRequestModel):Call<GeneralModel>

    @POST("hooley/setUserEventAlert")
    fun setEventAlert(@Body setEventAlertRequestModel:  SetEventAlertRequestModel):Call<SetAlertModel>

}
