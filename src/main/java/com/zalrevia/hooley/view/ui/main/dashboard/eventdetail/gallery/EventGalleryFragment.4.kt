package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.BuyTicketRequestModel
import com.zalrevia.hooley.data.model.responsemodel.BuyTicketResponseModel
import com.zalrevia.hooley.data.model.responsemodel.EventGalleryFeedModel
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentEventGalleryBinding
import com.zalrevia.hooley.model.Contacts
import com.zalrevia.hooley.utilities.extentions.onClickPPVBuy
import com.zalrevia.hooley.utilities.extentions.roundOffDecimal
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showPPVDialog
import com.zalrevia.hooley.utilities.extentions.showPPVitaAbsorbDialog
import com.zalrevia.hooley.utilities.interfaces.ICheckListener
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery.adapter.EventFeedTrendingAdapter
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery.adapter.EventGalleryAdapter
import retrofit2.Call

class EventGalleryFragment : BaseFragment(), ResponseHandler, EventGalleryAdapter.IGalleryInterface, EventFeedTrendingAdapter.ITrendingInterface, View.OnClickListener, onClickPPVBuy, ICheckListener, TextWatcher {
    private var adapterEventTrending: EventFeedTrendingAdapter? = null
    private var contactsDatabase: Contacts? = null
    private val filteredModelList = ArrayList<Contacts>()
    private lateinit var eventId: String
    private var posInAdapter: Int = 0
    private var stripeToken: String? = null
    private var cardId: String? = null
    private var gridLayoutManager: GridLayoutManager? = null
    private var gridLayoutManagerTr: GridLayoutManager? = null
    private lateinit var type: String
    private lateinit var list: ArrayList<EventGalleryFeedModel.EventMediaInfo>
    private var positionItem: Int = 0
    private lateinit var mdl: EventGalleryFeedModel.EventMediaInfo
    private var response: EventGalleryFeedModel? = null
    lateinit var binding: FragmentEventGalleryBinding

    private var userId: Int = 0
    private var offset: Int = 0
    private var limit: Int = 0
    private var resumeCalled: Boolean = false
    private var currentPage = 0

    private var isLoading = false
    private var isLastPages = false
    private var totalPage = 0

    /**
     * Both counters start at 0, so this reads true until totalPage is set.
     */
    private val isLastPage: Boolean
        get() = this.currentPage == this.totalPage

    companion object {
        /**
         * Held in the companion, so every instance of this fragment shares one adapter reference.
         */
        private var adapterAllEventFeed: EventGalleryAdapter? = null
    }

    private fun checkAndCall() {
        // resumeCalled makes callDefaultType run at most once per instance, and only after the tab
        // is 1 or a ticket is purchased.
        if (!resumeCalled) {

            if (EventDetailMainFragment.objectResponse != null) {
                if (EventDetailMainFragment.objectResponse!!.checks!!.tab == 1 ||EventDetailMainFragment.objectResponse!!.checks!!.isTicketPurchased) {
                    callDefaultType()
                    resumeCalled=true
                }
            }
        }

        // Runs on every call, even when the default load was skipped, so the panel visibility
        // always follows the latest checks.
        checkAndSet()

    }

    private fun checkAndSet() {

        if (EventDetailMainFragment.objectResponse != null) {
            // The PPV panel replaces the top area only while PPV is set up and neither the PPV nor
            // a ticket has been bought. Every other case shows the top area. With no
            // objectResponse, nothing changes.
            if (EventDetailMainFragment.objectResponse!!.checks!!.isPpvSetup) {
                if (EventDetailMainFragment.objectResponse!!.checks!!.isPpvPurchased || EventDetailMainFragment.objectResponse!!.checks!!.isTicketPurchased) {

                    binding.llppvView.visibility = View.GONE
                    binding.top.visibility = View.VISIBLE


                } else {
                    binding.llppvView.visibility = View.VISIBLE
                    binding.top.visibility = View.GONE
                }
            } else if (EventDetailMainFragment.objectResponse!!.checks!!.isMyEvent) {
                binding.llppvView.visibility = View.GONE
                binding.top.visibility = View.VISIBLE

            } else {
                binding.llppvView.visibility = View.GONE
                binding.top.visibility = View.VISIBLE

            }
        }
    }

    private fun showAllGallery() {
        // filterByAll clears the list first, so the size checks below see only what is reloaded
        // for the current type.
        filterByAll()
        when (type) {
            "all" -> if (list.size == 0) {
                binding.rvAll.visibility = View.GONE
                binding.rvFriends.visibility = View.GONE
                binding.rvTrending.visibility = View.GONE
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoData.text = "No Posts Found"
                adapterAllEventFeed?.notifyDataSetChanged()
            } else {
                binding.tvNoData.visibility = View.GONE
                adapterAllEventFeed!!.notifyDataSetChanged()
                checkAndSet()
            }
            "friends" -> if (list.size == 0) {
                binding.rvAll.visibility = View.GONE
                binding.rvFriends.visibility = View.GONE
                binding.rvTrending.visibility = View.GONE
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoData.text = "No Posts Found"
                adapterAllEventFeed?.notifyDataSetChanged()

            } else {
                binding.tvNoData.visibility = View.GONE
                adapterAllEventFeed!!.notifyDataSetChanged()
                checkAndSet()
            }
            "trending" -> if (list.size == 0) {
                binding.rvAll.visibility = View.GONE
                binding.rvFriends.visibility = View.GONE
                binding.rvTrending.visibility = View.GONE
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoData.text = "No Posts Found"
            } else {
                binding.tvNoData.visibility = View.GONE
                checkAndSet()
            }
        }
    }

    private fun filterByAll() {
        // Types other than "all" and "friends" leave the list empty.
        list.clear()
        when (type) {
            "all" -> postEventGalleryFeedModel(offset)
            "friends" -> getFilteredFriend()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        if (EventDetailMainFragment.objectResponse != null) {
            // The pay-per-view panel is shown only for someone else's PPV event that hasn't been paid for
            if (!EventDetailMainFragment.objectResponse!!.checks!!.isMyEvent
                    && EventDetailMainFragment.objectResponse!!.checks!!.isPpvSetup
                    && !EventDetailMainFragment.objectResponse!!.checks!!.isPpvPurchased
                    && !EventDetailMainFragment.objectResponse!!.checks!!.isTicketPurchased) {
                binding.llppvView.visibility = View.VISIBLE
                binding.top.visibility = View.GONE
                binding.tvEventPrice.text = "$" + EventDetailMainFragment.objectResponse!!.basicInfo!!.ppvPrice.toString()
            } else {
                binding.llppvView.visibility = View.GONE
                binding.top.visibility = View.VISIBLE
                // The default load and the panel sync run only when the PPV panel is not shown.
                checkAndCall()
            }

        }

        binding.btnBuyNow.setOnClickListener {
            // With an absorbed fee, the buyer is not charged the fee (see buyPPV), so a different
            // dialog is shown. Both dialogs receive the same price and fee values.
            if (EventDetailMainFragment.objectResponse!!.checks!!.absorbedFee) {
                showPPVitaAbsorbDialog(HooleyMain.mActivity as Context, "PPV", EventDetailMainFragment.objectResponse!!.basicInfo!!.ppvPrice, EventDetailMainFragment.objectResponse!!.basicInfo!!.fee, this)
            } else
                showPPVDialog(HooleyMain.mActivity as Context, "PPV", EventDetailMainFragment.objectResponse!!.basicInfo!!.ppvPrice, EventDetailMainFragment.objectResponse!!.basicInfo!!.fee, this)


        }
    }

    override fun getInsights(feedId: Int, posInMainAdapter: Int) {
    }

    override fun onClickPPVBuy() {
        buyPPV()
    }

    private fun buyPPV() {
        showLoader(BaseActivity.activity as Context)
        // The fee is added only when it is not absorbed. For example, price 10.0 and fee 1.5 give
        // 11.5 before rounding; an absorbed fee sends just 10.0.
        val finalAmount = if (!EventDetailMainFragment.objectResponse!!.checks!!.absorbedFee) {
            roundOffDecimal(EventDetailMainFragment.objectResponse!!.basicInfo!!.ppvPrice + EventDetailMainFragment.objectResponse!!.basicInfo!!.fee)
        } else {
            roundOffDecimal(EventDetailMainFragment.objectResponse!!.basicInfo!!.ppvPrice)
        }
        // The stored user auth id and eventId are parsed with toInt, so a non-numeric value throws
        // NumberFormatException before any request is made.
        val call: Call<BuyTicketResponseModel> = ZalreVia.restClient.buyTicket(BuyTicketRequestModel(ZalreVia.db.getString("user_auth_id").toInt(), eventId.toInt(), 0, stripeToken!!, 0, 0, "ppv", cardId, finalAmount!!))
        RestCaller<BuyTicketResponseModel>(this, call, 4)
    }


    override fun onClick(view: View) {

    }

    private fun getFilteredFriend() {

        // One callPostApi request is made for each entry, in list order.
        for (i in 0 until filteredModelList.size) {

            val eventResponse = HooleyMain.dbHandler!!.getContactsDetails(filteredModelList[i].rawUserId)
            var contacts: com.zalrevia.hooley.model.Contacts? = null

            when (eventResponse) {
                is EventResponse.OnFetch ->
                    contacts = eventResponse.value
            }
            // If the lookup result is not OnFetch, contacts stays null and this line throws.
            callPostApi(contacts!!.userId!!.toInt())
        }

    }


    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        // Empty text leaves filteredModelList and the no-data label as they are.
        if (charSequence.toString().isEmpty()) {

        } else {
            for (i in 0 until (list.size)) {
                // The match is case-insensitive and checks the first or last name only.
                if (list[i].firstName!!.toUpperCase().contains(charSequence.toString().toUpperCase()) || list[i].lastName!!.toUpperCase().contains(charSequence.toString().toUpperCase())) {
                    filteredModelList.add(
                            Contacts(list[i].firstName, list[i].lastName, list[i].profilePicUrl, list[i].posMediaFeeds.get(i).fileUrl, list[i].userId!!.toInt())
                    )
                }
            }

            if (filteredModelList.size != 0) {
                binding.tvNoData.visibility = View.GONE
                checkAndSet()
            } else {
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoData.text = "No contacts data matching for search text"
            }

        }
    }

    override fun afterTextChanged(editable: Editable) {

    }
}
