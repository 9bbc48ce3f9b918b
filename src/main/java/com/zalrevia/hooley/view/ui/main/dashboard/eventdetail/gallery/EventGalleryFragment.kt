package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.SubmitPostReportRequestModel
import com.zalrevia.hooley.data.model.responsemodel.EventGalleryFeedModel
import com.zalrevia.hooley.data.model.responsemodel.GetReportEventModel
import com.zalrevia.hooley.data.model.responsemodel.PersonalProfileModel
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentEventGalleryBinding
import com.zalrevia.hooley.utilities.extentions.errorAnim
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.onClickPPVBuy
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.interfaces.ICheckListener
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreMediaDialogFragment
import com.zalrevia.hooley.view.ui.bottomsheet.adapters.AdapterMoreMediaDialoge
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterSpinner
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery.adapter.EventFeedTrendingAdapter
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery.adapter.EventGalleryAdapter
import com.zalrevia.hooley.view.ui.main.wallet.HooleyWalletFragment
import com.zalrevia.hooley.view.ui.main.wallet.PaymentVerificationCodeFragment
import com.zalrevia.hooley.view.ui.main.wallet.SetupCardFragment

import java.util.ArrayList

/**
 * Gallery tab for one event: it loads all, trending or friends media for eventId and lets the user
 * report an item.
 */
class EventGalleryFragment(var eventId: String) : BaseFragment(),
        ResponseHandler, EventGalleryAdapter.IGalleryInterface,
        EventFeedTrendingAdapter.ITrendingInterface, View.OnClickListener,
        onClickPPVBuy, ICheckListener, TextWatcher {

    private var isFirstTimeCalled: Boolean = false
    lateinit var binding: FragmentEventGalleryBinding
    var list: ArrayList<EventGalleryFeedModel.EventMediaInfo> = ArrayList()
    var mainList: ArrayList<EventGalleryFeedModel.EventMediaInfo> = ArrayList()
    internal val arrayList: ArrayList<AdapterMoreMediaDialoge.MoreItem> = ArrayList()
    private var adapterEventFeedTrending: EventFeedTrendingAdapter? = null
    private var moreGalleryDialogeFragment: MoreMediaDialogFragment? = null
    private var morePostDialogeFragment: MoreDialogeFragment? = null
    lateinit var hooleyWalletFragment: HooleyWalletFragment
    lateinit var paymentVerificationFragment: PaymentVerificationCodeFragment
    lateinit var setupCardFragment: SetupCardFragment
    private val CARD_SETUP_CODE = 5
    private val PAYMENT_CODE = 1111
    private var cardId = ""
    private var stripeToken: String? = null
    private var reportedPosition: Int = 0
    var mediaReportReasonsList: ArrayList<PersonalProfileModel.myObject> = ArrayList()
    private var reasonItemPosition: Int = 0
    private var selectedPos: Int = 0
    private var spinnerAdapter: AdapterSpinner? = null
    var isFetch = false
    /**
     * Fonts are resolved when the fragment is constructed, so BaseActivity.activity must already
     * be set; a missing font throws here.
     */
    private var boldFont = ResourcesCompat.getFont(BaseActivity.activity, R.font.roboto_bold)!!
    private var regularFont = ResourcesCompat.getFont(BaseActivity.activity, R.font.roboto)!!


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed()) {
            // This runs only once the fragment is both visible and resumed, so binding already
            // exists; the 200 ms delay postpones the fetch until after the visibility change.
            Handler().postDelayed({ checkAndCall() }, 200)

        }
    }

    private fun checkAndCall() {
        // This is the last chosen tab, 1 by default; any value other than 1, 2 or 3 falls back to
        // "all".
        var ss = ZalreVia.db.getInt("const_last_media_selected", 1)

        when (ss) {
            1 -> {

                getEventGalleryFeeds(eventId, "all")
                binding.tvItem1.performClick()

            }
            2 -> {
                getEventGalleryFeeds(eventId, "trending")

                binding.tvItem2.performClick()
            }
            3 -> {
                getEventGalleryFeeds(eventId, "friends")

                binding.tvItem3.performClick()
            }

            else -> {
                getEventGalleryFeeds(eventId, "all")

                binding.tvItem1.performClick()
            }
        }
    }


    var pastVisibleItems: Int = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    var loading = true
    var skip: Int = 0
    var take: Int = 20
    private var deletePos = -1
    private var type = "all"


    private fun getEventGalleryFeeds(eventId: String, _type: String) {
        // When isFetch is false, the paging state is reset to the first page of 20; when true,
        // skip and take are kept so the next page is requested.
        if (!isFetch) {
            pastVisibleItems = 0
            visibleItemCount = 0
            binding.pbAll.visibility = View.VISIBLE
            totalItemCount = 0
            loading = true
            skip = 0
            take = 20
        }
        type = _type
        // Trending media is requested in a single page
        if (_type == "trending") {
            skip = 0
            take = 1000
        }
        // The current search text is sent with every request, so binding must be inflated before
        // this runs.
        val call = ZalreVia.restClient.seeEventGalleryFeeds(ZalreVia.db.getString("user_auth_id"), eventId, type,
                skip, take, binding.etSearch.text.toString())
        // Request code 1 marks the gallery feed reply for the response handler.
        RestCaller(this, call, 1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_gallery, container, false)
        setMoreCallerBackListener()
        getReportReasonsFromDB()
        setListener()
        return binding.root
    }

    private fun getReportReasonsFromDB() {

        val type = object : TypeToken<GetReportEventModel>() {}.type
        // Gson yields null when nothing usable is stored, which leaves the list empty so the
        // dialog fetches reasons from the server.
        var model = Gson().fromJson<GetReportEventModel>(ZalreVia.db.getString("const_report_reasons"), type)

        if (model != null) {
            mediaReportReasonsList = model.mediaReportReasonsArrayList
        }
    }

    private fun getReportReasons() {

            var call = ZalreVia.restClient.getMediaReportEvent(ZalreVia.db.getString("user_auth_id"))

            RestCaller(this, call, 7)

    }

    private fun reportMedia(comment: String) {

        // reportedPosition indexes list, not mainList, and must point at an existing item.
        val call = ZalreVia.restClient.submitMediaReportEvent(
                SubmitPostReportRequestModel(list[reportedPosition].imageId.toString(),
                        list[reportedPosition].eventId.toString(),
                        ZalreVia.db.getString("user_auth_id"),
                        mediaReportReasonsList.get(reasonItemPosition).id.toString(), comment))

        // Request code 8 marks the report submission reply.
        RestCaller(this, call, 8)
    }


    private fun showReportMediaDialog() {

        // With no cached reasons, the dialog is not shown on this call; the reasons are fetched
        // instead, and the server reply arrives under request code 7.
        if (mediaReportReasonsList.size == 0) {
            showLoader(BaseActivity.activity)
            getReportReasons()

        } else {

            val defaultItem = PersonalProfileModel.myObject()
            defaultItem.name = "Select Reason"
            defaultItem.id = ""
            // A placeholder is put at index 0 so that spinner position 0 means no reason was
            // picked, and the spinner positions match the indexes reportMedia reads from this
            // list.
            mediaReportReasonsList.add(0, defaultItem)

            val reportDialog = Dialog(BaseActivity.activity, R.style.Theme_Dialog)
            reportDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            reportDialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            reportDialog.setContentView(R.layout.dialog_report_event)

            val title = reportDialog.findViewById<View>(R.id.tvTitle) as TextView
            val btnReport = reportDialog.findViewById<View>(R.id.btnReport) as TextView
            val llCancel = reportDialog.findViewById<View>(R.id.llCancel) as LinearLayout
            val edtMessage = reportDialog.findViewById<View>(R.id.edtMessage) as EditText
            val spinnerReportReason = reportDialog.findViewById<View>(R.id.spSelectReason) as Spinner
            llCancel.setOnClickListener { reportDialog.dismiss() }
            title.text = "Report Media"

            spinnerAdapter = AdapterSpinner(BaseActivity.activity, R.layout.sp_gender_group_item, mediaReportReasonsList)
            spinnerAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinnerReportReason.adapter = spinnerAdapter


            spinnerReportReason.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                    reasonItemPosition = position
                }

                override fun onNothingSelected(parent: AdapterView<*>) {

                }

            })

            btnReport.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Position 0 is the "Select Reason" placeholder, so a real reason must be
                    // chosen before the message is checked.
                    if (reasonItemPosition == 0) {
                        showToastMessage(BaseActivity.activity, "Please select a reason first")
                    } else if (edtMessage.text.toString().length > 0) {
                        hideKeyboard(binding.root)
                        reportDialog.dismiss()
                        reportMedia(edtMessage.text.toString())

                    } else {
                        errorAnim(edtMessage, BaseActivity.activity)
                    }
                }
            })
            reportDialog.show()

        }
    }


}
