/*
 * Sends ticket requests (gifting a ticket, paging the user's tickets, switching an event alert on
 * or off, loading ticket details), each tagged with a numeric request code, and publishes outcomes
 * through paired success and failure SingleLiveData fields. Each request method passes a Retrofit
 * call and its code to RestCaller, with this repository as the ResponseHandler. onSuccess,
 * onFailure and onApiCrash switch on the same codes, 1 to 5, to pick the field to post to. Callers
 * observe those fields rather than getting return values, and onTokenExpire logs out instead of
 * posting anything.
 */
package com.zalrevia.hooley.persistence.repository.dashboard.profile

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.SendTicketGiftRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SetTicketAlertRequestModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.GetMyTicketsResponseModel
import com.zalrevia.hooley.data.model.responsemodel.SetAlertModel
import com.zalrevia.hooley.data.model.responsemodel.TicketDetailsResponseModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.opensooq.supernova.gligar.utils.SingleLiveData

import retrofit2.Call
import retrofit2.Response

class TicketRepository : ResponseHandler {
    var ticketGifted: SingleLiveData<Boolean> = SingleLiveData()
    var ticketGiftedFailure: SingleLiveData<String> = SingleLiveData()

    var myTicketsResponse: SingleLiveData<GetMyTicketsResponseModel> = SingleLiveData()
    var myTicketsFailure: SingleLiveData<String> = SingleLiveData()

    /**
     * Both alert directions, codes 3 and 4, post here, so this field alone does not tell an
     * observer whether switching on or off failed.
     */
    var ticketAlertFailure: SingleLiveData<String> = SingleLiveData()
    var ticketAlertOn: SingleLiveData<Boolean> = SingleLiveData()
    var ticketAlertOff: SingleLiveData<Boolean> = SingleLiveData()


    var ticketDetailsResponse: SingleLiveData<TicketDetailsResponseModel> = SingleLiveData()
    var ticketDetailsFailure: SingleLiveData<String> = SingleLiveData()

    /**
     * The request model carries a list of ticket ids, so the single ticketId is wrapped. For
     * example, giftTicket(7, 42) sends ids [42] to friend 7 with the stored user_auth_id. The
     * outcome returns under code 1.
     */
    fun giftTicket(friendId: Int, ticketId: Int) {
        val arrayList = ArrayList<Int>()
        arrayList.add(ticketId)
        RestCaller(this, ZalreVia.restClient.sendGiftTicket(
            SendTicketGiftRequestModel(friendId, ZalreVia.db.getString("user_auth_id"), arrayList)), 1)
    }

    /**
     * skip and take page the list; for example, skip 20 with take 10 asks for the third page of
     * ten. The outcome returns under code 2.
     */
    fun getMyTickets(skip: Int, take: Int) {
        RestCaller(this, ZalreVia.restClient.getMyTickets(ZalreVia.db.getString("user_auth_id"), skip, take), 2)
    }


    /**
     * isAlert is sent in the request and also picks the code, so the matching success field can be
     * posted later.
     */
    fun setTicketAlert(eventId: Int, alertDate: String, isAlert: Boolean) {
        // request code 3 turns the alert on, 4 turns it off
        RestCaller(this, ZalreVia.restClient.setTicketAlert(
            SetTicketAlertRequestModel(ZalreVia.db.getString("user_auth_id"), eventId, alertDate, isAlert)),
            if (isAlert) 3 else 4)
    }

    /**
     * The outcome returns under code 5, and the body is posted without any success check, as with
     * code 2.
     */
    fun getMyTicketsDetails(eventId: String) {
        RestCaller(this, ZalreVia.restClient.getMyTicketsDetails(ZalreVia.db.getString("user_auth_id"), eventId), 5)
    }


    /**
     * Casts the body to the model that belongs to each code. Codes 1, 3 and 4 check a success flag
     * and send the model's exception text to the failure field. Codes 2 and 5 post the body as it
     * is. Any other code posts nothing.
     */
    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {

        when (reqCode) {
            1 -> {
                val model = response?.body() as GeneralModel
                if (model.success)
                    ticketGifted.postValue(true)
                else
                    ticketGiftedFailure.postValue(model.exception)
            }
            2 -> {
                val model = response?.body() as GetMyTicketsResponseModel
                myTicketsResponse.postValue(model)
            }
            3 -> {
                val model = response?.body() as SetAlertModel
                if (model.isSuccessful)
                    ticketAlertOn.postValue(true)
                else
                    ticketAlertFailure.postValue(model.exception)
            }
            4 -> {
                val model = response?.body() as SetAlertModel
                if (model.isSuccessful)
                    ticketAlertOff.postValue(true)
                else
                    ticketAlertFailure.postValue(model.exception)
            }
            5 -> {
                val model = response?.body() as TicketDetailsResponseModel
                ticketDetailsResponse.postValue(model)
            }
        }
    }

    /**
     * For server-reported errors, the GenericResponse msg goes to the failure field of the
     * matching code.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {

        when (reqCode) {
            1 -> ticketGiftedFailure.postValue(error!!.msg)
            2 -> myTicketsFailure.postValue(error!!.msg)
            3 -> ticketAlertFailure.postValue(error!!.msg)
            4 -> ticketAlertFailure.postValue(error!!.msg)
            5 -> ticketDetailsFailure.postValue(error!!.msg)
        }
    }

    /**
     * Routes exceptions the same way as onFailure. The throwable's message is turned into a
     * string, so a null message posts the text "null".
     */
    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        when (reqCode) {
            1 -> ticketGiftedFailure.postValue(t!!.message.toString())
            2 -> myTicketsFailure.postValue(t!!.message.toString())
            3 -> ticketAlertFailure.postValue(t!!.message.toString())
            4 -> ticketAlertFailure.postValue(t!!.message.toString())
            5 -> ticketDetailsFailure.postValue(t!!.message.toString())
        }
    }

    /**
     * Hides the loader on BaseActivity.activity first, then logs out. No LiveData field receives a
     * value for the pending request.
     */
    override fun onTokenExpire() {
        dismissLoader(BaseActivity.activity)
        HooleyMain.logoutTokenExpired()
    }

}
