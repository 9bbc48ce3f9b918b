/*
 * Shows the signed-in user's tickets for one event in a Mine tab and a Gifted tab, and lets the
 * user refund or gift a ticket, open the event and get directions to it. Every tab click and every
 * retry goes through getMyTickets, which sends request code 1. onSuccess then chooses where to
 * show the result from isMyTicketsSelected, so that flag must be set before the call. A refund
 * first stores ticketId and waits for the Yes answer of the confirm dialog. It then sends request
 * code 2 and reloads the tickets on success. While the fragment is started, a local broadcast
 * receiver listens for scan alerts and marks the matching ticket invalid in the list the adapters
 * already hold.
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
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.adapters.RecyclerSectionItemDecoration
import com.zalrevia.hooley.data.model.custommodel.TicketDetailModel
import com.zalrevia.hooley.data.model.requestmodel.RefundTicketModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.TicketDetailsResponseModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentViewMyTicketsBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.extentions.YesNoDialog
import com.zalrevia.hooley.utilities.extentions.onClickDialog
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.message.SelectFriendFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mytickets.adapter.AdapterViewGiftedTickets
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mytickets.adapter.AdapterViewMyTickets
import retrofit2.Call
import retrofit2.Response

class ViewMyTicketsFragment : BaseFragment(), View.OnClickListener, ResponseHandler, AdapterViewMyTickets.IMyTicketListener, onClickDialog
        , AdapterViewGiftedTickets.IGiftListener {
    lateinit var binding: FragmentViewMyTicketsBinding
    var mineAdapter: AdapterViewMyTickets? = null
    var giftedAdapter: AdapterViewGiftedTickets? = null
    // Holds the ticket chosen in onClickRefund until onClickYes sends the refund, because the
    // dialog's answer arrives without a position; it stays 0 until a refund is requested.
    private var ticketId: Int = 0
    private var mList = ArrayList<TicketDetailModel>()
    private var giftedList = ArrayList<TicketDetailModel>()
    // Read by onSuccess to decide which list the next code 1 response fills; the tab clicks set it
    // just before they load.
    private var isMyTicketsSelected: Boolean = true
    // Event details from the last successful load, given to the adapter and SelectFriendFragment
    // and used for navigation; until a load succeeds it is an empty BasicInfo.
    private var basicInfo = TicketDetailsResponseModel.BasicInfo()


    // Marks a ticket as no longer valid when a scan notification for it arrives
    private val silentPushReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val extras = intent.extras!!
                // The tag extra picks the action and only ticketscannedalert is handled; its
                // ticketId string extra is parsed to Int and compared with TicketDetailModel.id.
                val error = extras.getString("tag")
            if (error != null) {
                when (error) {
                    "ticketscannedalert" -> {
                        // Mine is searched first, so a ticket found there is not looked for in
                        // giftedList. The item is changed in place, and because the adapter holds
                        // the same list object, notifyDataSetChanged is enough to redraw it.
                        if (mList.any { it.id == intent.getStringExtra("ticketId")!!.toInt() }) {
                            val indexOf = mList.indexOf(mList.filter { it.id == intent.getStringExtra("ticketId")!!.toInt() }[0])
                            mList[indexOf].isValid = false
                            mineAdapter!!.notifyDataSetChanged()
                        } else if (giftedList.any { it.id == intent.getStringExtra("ticketId")!!.toInt() }) {
                            val indexOf = giftedList.indexOf(giftedList.filter { it.id == intent.getStringExtra("ticketId")!!.toInt() }[0])
                            giftedList[indexOf].isValid = false
                            giftedAdapter!!.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    // These values are held in the companion, so every instance shares them and the last
    // newInstance call wins. newInstance also keeps them in the fragment's arguments, and
    // onCreateView sets them back from there, so a restored fragment loads its own event.
    companion object {
        private var isFromDetail: Boolean = false
        fun newInstance(eId: String, isDetail: Boolean): ViewMyTicketsFragment {
            instance = ViewMyTicketsFragment()
            instance.arguments = Bundle().apply { putString("eventId", eId); putBoolean("isFromDetail", isDetail) }
            eventId = eId
            isFromDetail = isDetail
            return instance
        }

        lateinit var instance: ViewMyTicketsFragment
        /**
         * Read by getMyTickets, by the refund request and by checkAndCall, so it must be set
         * before onCreateView starts the first load.
         */
        lateinit var eventId: String
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.let { eventId = it.getString("eventId")!!; isFromDetail = it.getBoolean("isFromDetail") }
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_view_my_tickets, container, false) as FragmentViewMyTicketsBinding
        setListeners()
        // Runs the tvMine branch of onClick, which selects the Mine tab and starts the first load;
        // setListeners must run first or this click would do nothing.
        binding.tvMine.performClick()
        return binding.root
    }

    private fun setListeners() {
        binding.btnRetry.setOnClickListener(this)
        binding.tvMine.setOnClickListener(this)
        binding.tvGifted.setOnClickListener(this)
        binding.llBack.setOnClickListener(this)
    }

    // Each successful load builds a new adapter over mList and the current basicInfo, and adds a
    // section decoration whose headers come from ticketCategory.
    private fun setMyTicketsAdapter() {
        val manager = LinearLayoutManager(BaseActivity.activity)
        binding.rvMine.layoutManager = manager
        mineAdapter = AdapterViewMyTickets(mList, basicInfo)
        mineAdapter!!.setMyListener(this)
        val sectionItemDecoration = RecyclerSectionItemDecoration(resources.getDimensionPixelSize(R.dimen.recycler_section_header_height),
                true,
                object : RecyclerSectionItemDecoration.SectionCallback {
                    // Position 0 is the blank placeholder that setMyTicketList puts first, and it
                    // is never a section because it is compared with itself. Position 1 always
                    // starts a section, and each later item starts one when its category differs
                    // from the item before it. For [blank, VIP, VIP, General], sections start at
                    // positions 1 and 3.
                    override fun isSection(position: Int): Boolean {
                        return if (position - 1 < 0) {
                            position == 1 || mList[position].ticketCategory != mList[0].ticketCategory
                        } else {
                            position == 1 || mList[position].ticketCategory != mList[position - 1].ticketCategory
                        }
                    }

                    override fun getSectionHeader(position: Int): CharSequence {
                        return mList[position].ticketCategory
                    }
                })
        binding.rvMine.addItemDecoration(sectionItemDecoration)
        binding.rvMine.adapter = mineAdapter
    }

    // Both tab branches hide the retry and no-data views, set isMyTicketsSelected and fetch the
    // same endpoint again; they differ only in which list is shown and which label is highlighted.
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tvMine -> {
                isMyTicketsSelected = true
                binding.llRetry.visibility = View.GONE
                binding.tvNoData.visibility = View.GONE
                binding.rvMine.visibility = View.VISIBLE
                binding.rvGifted.visibility = View.GONE
                binding.tvMine.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                binding.tvGifted.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.paragraph_custom))
                getMyTickets()
            }
            R.id.tvGifted -> {
                isMyTicketsSelected = false
                binding.llRetry.visibility = View.GONE
                binding.tvNoData.visibility = View.GONE
                binding.rvMine.visibility = View.GONE
                binding.rvGifted.visibility = View.VISIBLE
                binding.tvMine.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.paragraph_custom))
                binding.tvGifted.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                getMyTickets()
            }
            // Reloads whichever tab isMyTicketsSelected names.
            R.id.btnRetry -> {
                binding.llRetry.visibility = View.GONE
                getMyTickets()
            }
            R.id.llBack -> BaseActivity.activity.onBackPressed()
        }
    }

    // Request code 1 links this call to the list branches of onSuccess, onFailure and onApiCrash,
    // and each of those branches dismisses the loader shown here.
    private fun getMyTickets() {
        showLoader(BaseActivity.activity)
        RestCaller(this, ZalreVia.restClient.getMyTicketsDetails(ZalreVia.db.getString("user_auth_id"),
                eventId), 1)
    }

    override fun onSuccess(call: Call<*>, response: Response<*>?, reqCode: Int) {
        when (reqCode) {
            1 -> {
                dismissLoader(BaseActivity.activity)
                val obj = response?.body() as TicketDetailsResponseModel
                if (obj.isSuccessful) {
                    // Stored before the list is built so that the new adapter gets the current
                    // event details.
                    basicInfo = obj.basicInfo!!
                    if (isMyTicketsSelected) {
                        binding.rvMine.visibility = View.VISIBLE
                        setMyTicketList(obj)
                    } else {
                        binding.rvGifted.visibility = View.VISIBLE
                        setGiftedTicketList(obj)
                    }
                } else {
                    // When isSuccessful is false, both lists are hidden and the server's exception
                    // text is shown in their place.
                    binding.rvMine.visibility = View.GONE
                    binding.rvGifted.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = obj.exception
                }
            }
            // This is the refund result: on success the tickets are fetched again so the list
            // shows their new state, and otherwise the server's message is shown as a toast.
            2 -> {
                dismissLoader(BaseActivity.activity)
                val obj = response?.body() as GeneralModel
                if (obj.success) {
                    showToastMessage(BaseActivity.activity, "Refunded Successfully")
                    getMyTickets()
                } else showToastMessage(BaseActivity.activity, obj.exception!!)
            }
        }
    }

    // Flattens the category groups into mList. It puts one blank TicketDetailModel at index 0 and
    // then every ticket in server order, each with its category name. The last constructor
    // argument is true only for the first ticket of each category. For group A with two tickets
    // and group B with one, mList becomes [blank, A(true), A(false), B(true)]. Positions passed to
    // the click callbacks index this same list.
    private fun setMyTicketList(obj: TicketDetailsResponseModel) {
        if (obj.myTicketList != null && obj.myTicketList!!.size > 0) {
            mList.clear()
            mList.add(TicketDetailModel())
            for (i in 0 until obj.myTicketList!!.size) {
                val ticketCategory = obj.myTicketList!![i].categoryName
                for (j in 0 until obj.myTicketList!![i].ticktes!!.size) {
                    if (j == 0) {
                        mList.add(TicketDetailModel(
                                ticketCategory!!,
                                obj.myTicketList!![i].ticktes!![j].giftedName,
                                obj.myTicketList!![i].ticktes!![j].isGifted,
                                obj.myTicketList!![i].ticktes!![j].isRefundAllow,
                                obj.myTicketList!![i].ticktes!![j].id,
                                obj.myTicketList!![i].ticktes!![j].friendId,
                                obj.myTicketList!![i].ticktes!![j].qrCode!!,
                                obj.myTicketList!![i].ticktes!![j].isValid,
                                true
                        )
                        )
                    } else {
                        mList.add(TicketDetailModel(
                                ticketCategory!!,
                                obj.myTicketList!![i].ticktes!![j].giftedName,
                                obj.myTicketList!![i].ticktes!![j].isGifted,
                                obj.myTicketList!![i].ticktes!![j].isRefundAllow,
                                obj.myTicketList!![i].ticktes!![j].id,
                                obj.myTicketList!![i].ticktes!![j].friendId,
                                obj.myTicketList!![i].ticktes!![j].qrCode!!,
                                obj.myTicketList!![i].ticktes!![j].isValid,
                                false
                        )
                        )
                    }
                }
            }
            setMyTicketsAdapter()
        } else {
            // With no groups, an adapter over the emptied list replaces the old one so that
            // earlier tickets no longer appear, and the no-data text is shown.
            mList.clear()
            setMyTicketsAdapter()
            binding.tvNoData.visibility = View.VISIBLE
            binding.tvNoData.text = "No Tickets Found"
        }
    }

    private fun setGiftedTicketList(obj: TicketDetailsResponseModel?) {}

    // A failed code 1 request shows the retry panel with the error message, while a failed code 2
    // (refund) request only shows a toast.
    override fun onFailure(call: Call<*>, error: GenericResponse?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        when (reqCode) {
            1 -> {
                binding.llRetry.visibility = View.VISIBLE
                binding.tvNoResponse.text = error!!.msg
            }
            2 -> {
                showToastMessage(BaseActivity.activity, error!!.msg)

            }
        }
    }

    // Routes by request code the same way as onFailure, using the exception's message.
    override fun onApiCrash(call: Call<*>, t: Throwable?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        when (reqCode) {
            1 -> {
                binding.llRetry.visibility = View.VISIBLE
                binding.tvNoResponse.text = t!!.message
            }
            2 -> showToastMessage(BaseActivity.activity, t!!.message!!)
        }
    }

    override fun onTokenExpire() {
        // An expired token logs the user out, whichever request was running.
        dismissLoader(BaseActivity.activity)
        HooleyMain.logoutTokenExpired()
    }

    override fun onClickLocation() {
        // Navigation starts only when both coordinates are non-zero, so a zero in either one makes
        // the tap do nothing. The google.navigation:q=lat,lng URI asks a maps app for turn-by-turn
        // directions to that point.
        if (basicInfo.latitude != 0.0 && basicInfo.longitude != 0.0) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(
                    "google.navigation:q="
                            + basicInfo.latitude
                            + "," + basicInfo.longitude))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            BaseActivity.activity.startActivity(intent)
        }
    }

    override fun onClickGiftTicket(position: Int) {
        // Opens the friend picker for the tapped ticket and passes it the event details, the
        // ticket's category and the ticket's id.
        callFragmentWithReplace(R.id.container, SelectFriendFragment.newInstance(basicInfo, mList[position].ticketCategory
                , mList[position].id,false), "SelectFriendFragment")
    }

    override fun onClickRefund(position: Int) {
        ticketId = mList[position].id
        // This fragment is the dialog's listener, so a Yes answer comes back to onClickYes.
        YesNoDialog(BaseActivity.activity, "Are you sure you want a refund?", "No", this)
    }

    override fun onStart() {
        super.onStart()
        // The receiver is registered only between onStart and onStop, so scan alerts sent while
        // the fragment is stopped are not applied to the list.
        LocalBroadcastManager.getInstance(context!!).registerReceiver(silentPushReceiver, IntentFilter("ticketscannedalert"))
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(context!!).unregisterReceiver(silentPushReceiver)
        super.onStop()
    }

    override fun onClickYes() {
        showLoader(BaseActivity.activity)
        // Sends the refund for the ticket stored by onClickRefund as request code 2.
        RestCaller(this, ZalreVia.restClient.refundTicket(RefundTicketModel(ZalreVia.db.getString("user_auth_id"),
                eventId, ticketId.toString())), 2)
    }

    override fun onClickGiftEvent() {
       checkAndCall()
    }

    override fun onClickEvent() {
        checkAndCall()
    }

    private fun checkAndCall()
    {
        // When the fragment was opened from the event detail screen, going back returns to that
        // screen; otherwise the detail screen for eventId replaces this fragment.
        if (isFromDetail)
            BaseActivity.activity.onBackPressed()
        else
            callFragmentWithReplace(R.id.container, EventDetailMainFragment.newInstance(eventId,false), "EventDetailMainFragment")

    }
}
