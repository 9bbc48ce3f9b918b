/*
 * Shows the signed-in user's tickets for one event: the event name, its start date, its address
 * and a list of ticket categories. onCreateView reads the event id, wires the two header buttons
 * and requests the ticket details with request code 1. onSuccess fills the header and passes the
 * categories to setAdapter, which reorders each category's tickets before building the adapter.
 * Taps come back through the adapter listener methods, which store the tapped positions and then
 * open the gift or gifted-to/from screens or ask to confirm a refund. A confirmed refund is sent
 * with request code 2, and a success reloads the list, as does a local scan alert broadcast while
 * the fragment is started.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mytickets

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.RefundTicketModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.TicketDetailsResponseModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentViewMyTicketsDetailBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.onClickDialog
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.extentions.YesNoDialog
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.message.SelectFriendFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mytickets.adapter.AdapterViewMyTicketsDetail
import retrofit2.Call
import retrofit2.Response

class ViewMyTicketsDetailFragment : BaseFragment(), View.OnClickListener, ResponseHandler, AdapterViewMyTicketsDetail.IMyTicketListener, onClickDialog {

    lateinit var binding: FragmentViewMyTicketsDetailBinding
    /**
     * Category index and ticket index within that category. Gift and refund taps set them, and
     * callRefund reads them only after the dialog is answered, so they must still hold the tapped
     * ticket at that point.
     */
    var selectedPosition = 0
    var selectedNestedPosition = 0

    companion object {
        /**
         * These are shared by every instance, so each newInstance call overwrites eventId and
         * isFromDetail for all of them. newInstance also keeps them in the fragment's arguments,
         * and onCreateView sets them back from there, so a restored fragment or one whose view is
         * rebuilt shows its own event's tickets.
         */
        lateinit var eventId: String
        lateinit var instance: ViewMyTicketsDetailFragment
        private var isFromDetail = false

        fun newInstance(eId: String, isDetail : Boolean): ViewMyTicketsDetailFragment {
            instance = ViewMyTicketsDetailFragment()
            instance.arguments = Bundle().apply { putString("eventId", eId); putBoolean("isFromDetail", isDetail) }
            eventId = eId
            isFromDetail = isDetail
            return instance
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Arguments come before the shared fields, so the view loads this fragment's own event.
        // The non-null assertion relies on the key being set, which newInstance always does.
        arguments?.let { eventId = it.getString("eventId")!!; isFromDetail = it.getBoolean("isFromDetail") }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_my_tickets_detail, container, false)
        setListener()
        getMyTickets()
        return binding.root
    }

    /**
     * Only an intent whose extras hold the tag "ticketscannedalert" reloads the tickets. Other
     * tags, or a missing tag, do nothing, but an intent with no extras at all throws.
     */
    private val silentPushReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val extras = intent.extras
            val className = extras!!.getString("tag")
            if (className != null) {
                when (className) {
                    "ticketscannedalert" -> getMyTickets()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and removed in onStop. A broadcast must carry both this action
        // and a "tag" extra of the same value to trigger a reload.
        LocalBroadcastManager.getInstance(context!!).registerReceiver(silentPushReceiver, IntentFilter("ticketscannedalert"))
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(context!!).unregisterReceiver(silentPushReceiver)
    }

    private fun setListener() {
        binding.llBack.setOnClickListener(this)
        binding.llEventDetail.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val id = v!!.id
        if (id == R.id.llBack) {
            BaseActivity.activity.onBackPressed()
        } else if (id == R.id.llEventDetail) {
            // When this screen was opened from the event detail, going back returns there instead
            // of stacking a second detail screen.
            if (isFromDetail) {
                BaseActivity.activity.onBackPressed()
            } else {
                callFragmentWithReplace(R.id.container, EventDetailMainFragment.newInstance(eventId, false), "EventDetailMainFragment")
            }
        }
    }

    var obj: TicketDetailsResponseModel? = null
    var adapter: AdapterViewMyTicketsDetail? = null

    /**
     * Request code 1 sends the reply to the first branch of onSuccess. The loader shown here is
     * dismissed there, or in onFailure or onApiCrash.
     */
    private fun getMyTickets() {
        showLoader(BaseActivity.activity)
        RestCaller(this, ZalreVia.restClient.getMyTicketsDetails(ZalreVia.db.getString("user_auth_id"), eventId), 1)
    }

    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        when (reqCode) {
            1 -> {
                dismissLoader(BaseActivity.activity)
                obj = ((response?.body()) as TicketDetailsResponseModel)
                // If the reply is not successful, the loader is dismissed but the header and list
                // keep whatever they showed before.
                if (obj!!.isSuccessful) {
                    binding.tvEventName.text = obj!!.basicInfo!!.eventName
                    val startTime = obj!!.basicInfo!!.startTime!!
                    // The server start time is converted to local time and shown as a date only.
                    binding.tvTime.text = DateUtils.displayDateOnly(DateUtils.getLocalDate(startTime))
                    binding.tvLocation.text = obj!!.basicInfo!!.address
                    setAdapter(obj!!.myTicketList)
                }
            }
            2 -> {
                dismissLoader(BaseActivity.activity)
                val generalModel = response?.body() as GeneralModel
                // A successful refund reloads the details so the list shows the server's new
                // state. A failure shows the server's exception text instead.
                if (generalModel.success) {
                    showToastMessage(BaseActivity.activity, "Refunded Successfully")
                    getMyTickets()
                } else {
                    showToastMessage(BaseActivity.activity, generalModel.exception!!)
                }
            }
        }
    }

    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        showToastMessage(BaseActivity.activity, error!!.msg)
    }

    /**
     * Each category's ticktes list is changed in place before the adapter gets it, so positions
     * reported by the adapter refer to the reordered lists. For example, [V1, I1, V2, I2, I3]
     * becomes [V1, V2, I1], with I1.expireCount = 3.
     */
    private fun setAdapter(myTickets: ArrayList<TicketDetailsResponseModel.MyTicketList>?) {
        for (j in 0 until myTickets!!.size) {
            val allTickets = myTickets[j].ticktes
            val list = ArrayList<TicketDetailsResponseModel.Ticket>(allTickets!!.filter { !it.isValid }) // These are invalid tickets

            val listWithValidTickets = ArrayList<TicketDetailsResponseModel.Ticket>(allTickets.filter { it.isValid }) // These are Valid tickets

            // isGifted is cleared on every invalid ticket, so the one entry kept for them is not
            // shown as gifted.
            list.forEach { it.isGifted = false }

            // Valid tickets first, then a single entry standing for all invalid ones
            allTickets.clear()
            allTickets.addAll(listWithValidTickets)
            // A category with no invalid tickets keeps only its valid ones and gets no summary
            // entry.
            if (list.size > 0) {
                list[0].expireCount = list.size
                allTickets.add(list[0])
            }
        }


        val layoutManager = LinearLayoutManager(BaseActivity.activity)
        binding.rvTickets.layoutManager = layoutManager
        adapter = AdapterViewMyTicketsDetail(myTickets)
        adapter!!.setMyListener(this)
        binding.rvTickets.adapter = adapter
    }

    override fun onClickLocation() {
        // A coordinate of exactly 0.0 on either axis is treated as no location, and nothing opens.
        // Otherwise a google.navigation query starts navigation to that point in a maps app.
        if (obj!!.basicInfo!!.latitude != 0.0 && obj!!.basicInfo!!.longitude != 0.0) {
            val uri = "google.navigation:q=" + obj!!.basicInfo!!.latitude + "," + obj!!.basicInfo!!.longitude
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            BaseActivity.activity.startActivity(intent)
        }
    }

    override fun onClickGiftTicket(position: Int, nestedPosition: Int) {
        selectedPosition = position
        selectedNestedPosition = nestedPosition
        // The category name and the tapped ticket's id go to the friend picker. The positions
        // stored above are kept, though only callRefund reads them.
        val tickets = adapter!!.getList()[position].ticktes
        val t = adapter!!.getList()[position].categoryName
        callFragmentWithReplace(R.id.container, SelectFriendFragment.newInstance(obj!!.basicInfo!!, t!!, tickets!![nestedPosition].id, false), "SelectFriendFragment")
    }

    override fun onClickRefund(position: Int, nestedPosition: Int) {
        selectedPosition = position
        selectedNestedPosition = nestedPosition
        YesNoDialog(BaseActivity.activity, "Are you sure you want a refund?", "No", this)
    }

    override fun onClickGiftedTo(position: Int) {
        // Users are collected from the category's gifted-ticket entries, and entries without a
        // user are dropped. The title comes from the response list at the same index.
        val giftedTo = ArrayList(adapter!!.getList()[position].giftedTicketList!!.map { it.user }.filterNotNull())
        val name = obj!!.myTicketList!![position].categoryName!!
        addFragment(R.id.container, GiftedToFromFragment.newInstance(giftedTo, name, true), "GiftedToFromFragment")
    }

    override fun onClickGiftedFrom(position: Int) {
        val ticktes = adapter!!.getList()[position].ticktes
        // The gifted-from view collects the users attached to the category's own tickets, again
        // skipping tickets that have none.
        val giftedTo = ArrayList(ticktes!!.map { it.user }.filterNotNull())
        val name = obj!!.myTicketList!![position].categoryName!!
        addFragment(R.id.container, GiftedToFromFragment.newInstance(giftedTo, name, false), "GiftedToFromFragment")
    }

    /**
     * This fragment is the dialog's callback. Only a yes answer does anything, and it refunds the
     * ticket chosen by the stored positions.
     */
    override fun onClickYes() {
        callRefund()
    }

    private fun callRefund() {
        showLoader(BaseActivity.activity)
        // The refund request carries the user auth id, the current eventId and the selected
        // ticket's id as a string. It uses request code 2 so the reply reaches the refund branch
        // of onSuccess.
        RestCaller(this, ZalreVia.restClient.refundTicket(RefundTicketModel(ZalreVia.db.getString("user_auth_id"), eventId, (adapter!!.getList()[selectedPosition] as TicketDetailsResponseModel.MyTicketList).ticktes!![selectedNestedPosition].id.toString())), 2)
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        // If the throwable has no message, the toast shows the text "null", since toString on a
        // null value returns that.
        showToastMessage(BaseActivity.activity, t!!.message.toString())
    }

    override fun onTokenExpire() {}
}
