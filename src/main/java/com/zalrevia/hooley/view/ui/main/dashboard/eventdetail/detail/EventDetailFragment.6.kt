package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.activities.ScanTicketActivity
import com.zalrevia.hooley.data.model.requestmodel.SubmitReportEventRequestModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.PersonalProfileModel
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.utilities.extentions.IOnTheWayListener
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.onClickPPVBuy
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterEventSliderPager
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterSpinner
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets.BuyTicketsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets.SingleDonationFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.message.chat.ChatDetailFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mytickets.ViewMyTicketsDetailFragment
import retrofit2.Call

class EventDetailFragment : BaseFragment(), View.OnClickListener,
    ResponseHandler, EventDetailMainFragment.SliderClicked,
    IOnTheWayListener, AdapterEventSliderPager.IItemListener,
    onClickPPVBuy {
    companion object {
        /**
         * Shared by every instance of this fragment. Reading it before assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var eventId: String
    }

    private var coHostWithBuyTicketDialog: MoreDialogeFragment? = null


    /**
     * Builds the overflow menu from the event's checks. objectResponse and its checks must already
     * be loaded, or the !! calls throw.
     */
    private fun setCoHostWithBuyTicketDialog() {
        val arrayList = ArrayList<String>()
        // Past events get neither bookmark nor calendar entries; the bookmark label flips with the
        // current bookmark state.
        if (!EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent) {

            if (EventDetailMainFragment.objectResponse!!.checks!!.isBookmarked) {
                arrayList.add("Remove From Bookmarks")
            } else {
                arrayList.add("Add to Bookmarks")
            }

            arrayList.add("Add to Google Calender")
        }

        // An event with charity but no tickets offers Copy Event Link then Donate, even when past.
        // Otherwise Donate and Buy Tickets appear only for upcoming events, and Copy Event Link is
        // always last in this group.
        if (EventDetailMainFragment.objectResponse!!.checks!!.isCharitySetup && !EventDetailMainFragment.objectResponse!!.checks!!.isTicketSetup) {
            arrayList.add("Copy Event Link")
            arrayList.add("Donate")
        } else {
            if (!EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent) {
                if (EventDetailMainFragment.objectResponse!!.checks!!.isCharitySetup) {
                    arrayList.add("Donate")
                }
                arrayList.add("Buy Tickets")
            }

            arrayList.add("Copy Event Link")
        }

        if (!EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent) {
            arrayList.add("Message Host")
        }

        // Scanning is offered only to staff of an event that has tickets set up.
        if (EventDetailMainFragment.objectResponse!!.checks!!.isStaff && EventDetailMainFragment.objectResponse!!.checks!!.isTicketSetup)
            arrayList.add("Scan Tickets")

        // View My Tickets and Report Event are added unconditionally, so the list is never empty.
        arrayList.add("View My Tickets")

        arrayList.add("Report Event")


        coHostWithBuyTicketDialog =
            MoreDialogeFragment.Builder(activity!!).setType(27)
                .setList(arrayList).setOnImageSelectedListener(object :
                    MoreDialogeFragment.OnImageSelectedListener {
                    override fun onImageSelected(position: Int, eventType: Int) {
                        // Actions are matched by label text, not position, so every label added
                        // above must match its case here exactly. A mismatched label shows in the
                        // menu but does nothing when tapped.
                        when (arrayList[position]) {
                            "Add to Bookmarks", "Remove From Bookmarks" -> {
                                // Each branch closes the menu first, so the next screen or dialog
                                // is not shown beneath it.
                                coHostWithBuyTicketDialog!!.dismiss()
                                addToBookMark()
                            }
                            "Message Host" -> {
                                coHostWithBuyTicketDialog!!.dismiss()
                                callFragmentWithReplace(
                                    R.id.container, ChatDetailFragment.newInstance(
                                        EventDetailMainFragment.objectResponse!!.host!!.userId.toString(),
                                        EventDetailMainFragment.objectResponse!!.host!!.fullName!!,
                                        ""
                                    ), "ChatDetailFragment"
                                )
                            }
                            "View My Tickets" -> {
                                coHostWithBuyTicketDialog!!.dismiss()
                                callFragmentWithReplace(
                                    R.id.container,
                                    ViewMyTicketsDetailFragment.newInstance(
                                        eventId,
                                        true
                                    ) as Fragment,
                                    "ViewMyTicketsFragment"
                                )
                            }
                            "Copy Event Link" -> {
                                coHostWithBuyTicketDialog!!.dismiss()
                                copyEventLink()
                            }
                            "Report Event" -> {
                                coHostWithBuyTicketDialog!!.dismiss()
                                showReportEventDialog()
                            }
                            "Add to Google Calender" -> {
                                coHostWithBuyTicketDialog!!.dismiss()
                                addToCalender()
                            }
                            "Donate" -> {
                                coHostWithBuyTicketDialog!!.dismiss()
                                // The Donate screen is added under the "BuyTicketsFragment" tag,
                                // the same tag Buy Tickets uses.
                                callFragmentWithReplace(
                                    R.id.container, SingleDonationFragment
                                        .newInstance(
                                            eventId,
                                            EventDetailMainFragment.objectResponse!!
                                        ) as Fragment, "BuyTicketsFragment"
                                )
                            }
                            "Scan Tickets" -> {
                                coHostWithBuyTicketDialog!!.dismiss()
                                BaseActivity.activity.startActivity(
                                    Intent(
                                        HooleyMain.mActivity,
                                        ScanTicketActivity::class.java
                                    )
                                )
                            }
                            "Buy Tickets" -> {
                                coHostWithBuyTicketDialog!!.dismiss()
                                callFragmentWithReplace(
                                    R.id.container,
                                    BuyTicketsFragment.newInstance(
                                        eventId,
                                        EventDetailMainFragment.objectResponse!!
                                    ) as Fragment, "BuyTicketsFragment"
                                )
                            }
                        }
                    }
                })
                .create()
    }


    /**
     * Keeps the last spinner selection. It is updated only through onItemSelected, so it holds
     * whatever the spinner last reported.
     */
    private var reasonItemPosition: Int = 0

    private var reportReasonsArrayList = ArrayList<PersonalProfileModel.myObject>()


    private var spinnerAdapter: AdapterSpinner? = null

    private fun showReportEventDialog() {

        // Create custom dialog object
        val dialog: Dialog
        // With no reasons loaded yet, this call only shows the loader and starts the fetch; no
        // dialog is shown on this pass.
        if (reportReasonsArrayList.size == 0) {
            showLoader(BaseActivity.activity)
            getReportReasons()
            return

        }

        val myObject = PersonalProfileModel.myObject()
        myObject.name = "Select Reason"
        myObject.id = ""
        // The placeholder sits at index 0, so spinner position 0 always means no real reason is
        // chosen.
        reportReasonsArrayList.add(0, myObject)


        dialog = Dialog(BaseActivity.activity, R.style.Theme_Dialog)

        // hide to default title for Dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // transparent background, then inflate dialog_report_event.xml as contentView
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_report_event)

        val btnReport = dialog.findViewById<View>(R.id.btnReport) as TextView
        val edtMessage = dialog.findViewById<View>(R.id.edtMessage) as EditText
        val spSelectReason = dialog.findViewById<View>(R.id.spSelectReason) as Spinner
        val llCancel = dialog.findViewById<View>(R.id.llCancel) as LinearLayout

        llCancel.setOnClickListener(View.OnClickListener { dialog.dismiss() })

        // The spinner is backed by reportReasonsArrayList itself, placeholder included, so indexes
        // match the list read in reportEvent.
        spinnerAdapter = AdapterSpinner(BaseActivity.activity, R.layout.sp_gender_group_item, reportReasonsArrayList)
        spinnerAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spSelectReason.adapter = spinnerAdapter
        spSelectReason.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                reasonItemPosition = position
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

        btnReport.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Position 0 is the "Select Reason" placeholder, so submitting requires picking a
                // later entry.
                if (reasonItemPosition != 0) {
                    // Any non-empty text passes, including whitespace only.
                    if (edtMessage.text.toString().length > 0) {
                        // The keyboard is hidden and the dialog closed before the request starts,
                        // so the loader is not covered.
                        hideKeyboard(binding.root)
                        dialog.dismiss()
                        reportEvent(edtMessage.text.toString())
                    } else {
                        edtMessage.error = "Please enter the reason to report"
                    }
                } else {
                    showToastMessage(BaseActivity.activity, "Please Select A Reason")
                }

            }
        })

        dialog.show()


    }


    private fun reportEvent(message: String) {
        showLoader(BaseActivity.activity)
        val call: Call<GeneralModel> = ZalreVia.restClient.submitReportEvent(
            SubmitReportEventRequestModel(
                eventId, reportReasonsArrayList!![reasonItemPosition].id!!,
                ZalreVia.db.getString("user_auth_id"), message!!
            )
        )
        // The response comes back to this fragment through its ResponseHandler callbacks.
        RestCaller(this@EventDetailFragment, call, 9)

    }

}
