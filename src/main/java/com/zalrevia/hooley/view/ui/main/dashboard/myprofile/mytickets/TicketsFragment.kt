/*
 * Shows the user's tickets in a list and lets them add, edit or remove an alert time for each
 * event. onCreateView registers LiveData observers on TicketViewModel, builds the bottom-sheet
 * menu, then requests tickets, and each successful response refills mList and rebuilds the
 * adapter. Row callbacks record selectedPos, and the add and edit paths run through the date-time
 * picker into setEventAlert, which stores eId and eDate for the ticketAlertOn observer. The remove
 * path is read back through selectedPos in the ticketAlertOff observer, so selectedPos must still
 * name that row when the response arrives.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mytickets

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.GetMyTicketsResponseModel
import com.zalrevia.hooley.databinding.FragmentTicketsBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.helper.views.CustomDateTimePicker
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mytickets.adapter.AdapterMyTickets
import com.zalrevia.hooley.view.viewmodel.dashboard.profile.TicketViewModel

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class TicketsFragment : BaseFragment(), AdapterMyTickets.IMyTicketListener, View.OnClickListener {
    /**
     * The adapter is built on this same list object, so clearing and refilling it in place is seen
     * by the adapter once it is notified.
     */
    private var mList = ArrayList<GetMyTicketsResponseModel.MyTicketsList>()
    lateinit var binding: FragmentTicketsBinding
    lateinit var ticketViewModel: TicketViewModel
    lateinit var adapter: AdapterMyTickets
    /**
     * eId and eDate are set only in setEventAlert and read by the ticketAlertOn observer, so they
     * must be assigned before that response is delivered.
     */
    private lateinit var eId: String
    private lateinit var eDate: String
    private var mediaMoreDialog: MoreDialogeFragment? = null
    /**
     * Index of the row whose alert is being changed, set by the row callbacks and read later by
     * the menu actions and the ticketAlertOff observer.
     */
    private var selectedPos: Int = 0
    private var customDialog: CustomDateTimePicker? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tickets, container, false)
        ticketViewModel = ViewModelProviders.of(this).get(TicketViewModel::class.java)
        setUiObserver()
        setListeners()
        // The menu must exist before any row callback, because onClickAlertOn dereferences
        // mediaMoreDialog with !!.
        setMoreMediaDialog()
        getMyTickets()
        return binding.root
    }


    private fun setUiObserver() {
        ticketViewModel.myTicketsResponse.observe(this, Observer<GetMyTicketsResponseModel> { getMyTicketsResponseModel ->
            if (getMyTicketsResponseModel != null) {
                // A null response is skipped entirely, so the loader stays visible in that case.
                dismissLoader(BaseActivity.activity)
                if (getMyTicketsResponseModel.isSuccessful) {
                    binding.tvNoData.visibility = View.GONE
                    mList.clear()
                    // The list is replaced, not appended, and setAdapter then builds a fresh
                    // adapter on each successful load.
                    mList.addAll(getMyTicketsResponseModel.myTicketsList!!)
                    setAdapter()
                } else {
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = getMyTicketsResponseModel.exception
                }
            }

        })


        ticketViewModel.myTicketsFailure.observe(this, Observer<String> { s ->
            dismissLoader(BaseActivity.activity)
            // The retry panel stays visible until btnRetry hides it and requests the tickets
            // again.
            binding.llRetry.visibility = View.VISIBLE
            binding.tvNoResponse.text = s
        })

        ticketViewModel.ticketAlertOn.observe(this, Observer<Boolean> {
            dismissLoader(BaseActivity.activity)

            // Only the first row whose eventId text equals eId is updated. Its alertDate is
            // rebuilt from the picker string through DateUtils.SendDateToDate.
            for (i in 0 until mList.size) {
                if (mList[i].eventId.toString() == eId) {
                    mList[i].alertOn = true
                    mList[i].alertDate = DateUtils.SendDateToDate(eDate)
                    break
                }
            }
            // Every row is refreshed, not just the changed one.
            adapter.notifyItemRangeChanged(0, mList.size)
        })

        ticketViewModel.ticketAlertOff.observe(this, Observer<Boolean> {
            dismissLoader(BaseActivity.activity)

            // This relies on selectedPos from the last remove request, since the observer receives
            // no row index.
            mList[selectedPos].alertOn = false
            mList[selectedPos].alertDate = ""
            adapter.notifyItemRangeChanged(0, mList.size)
        })

        ticketViewModel.ticketAlertFailure.observe(this, Observer<String> { msg ->
            dismissLoader(BaseActivity.activity)
            showToastMessage(BaseActivity.activity, msg)
        })

    }

    private fun setListeners() {
        binding.btnRetry.setOnClickListener(this)
        binding.llBack.setOnClickListener(this)

    }

    private fun getMyTickets() {
        // The loader stays up until one of the response or failure observers dismisses it.
        showLoader(BaseActivity.activity)
        ticketViewModel.getMyTickets(0, 500)
    }


    private fun setAdapter() {
        val linearLayoutManager = LinearLayoutManager(BaseActivity.activity)
        binding.rvTickets.layoutManager = linearLayoutManager
        adapter = AdapterMyTickets(mList);
        adapter.setMyListener(this)
        binding.rvTickets.adapter = adapter
        // With no item animator, the full-range change notifications redraw rows without change
        // animations.
        binding.rvTickets.itemAnimator = null
    }

    override fun onClickTicket(position: Int) {
        callFragmentWithReplace(R.id.container, ViewMyTicketsDetailFragment.newInstance(mList[position].eventId.toString(), false),
                "ViewMyTicketsFragment")
    }

    /**
     * The row already has an alert, so this opens the edit/remove menu. The isAdded check keeps a
     * second tap from showing the same dialog twice.
     */
    override fun onClickAlertOn(position: Int) {
        selectedPos = position
        if (!mediaMoreDialog!!.isAdded)
            mediaMoreDialog!!.show(BaseActivity.activity.supportFragmentManager)
    }

    /**
     * The row has no alert yet, so the picker opens with an empty alert time and starts at the
     * current time.
     */
    override fun onClickAlertOff(position: Int) {
        selectedPos = position
        val eId = mList[position].eventId.toString()

        val sTime = mList[selectedPos].startTime
        val eTime = mList[selectedPos].endTime
        showCustomDialog(eId, sTime!!, eTime!!, "")


    }


    private fun showCustomDialog(eId: String, sTime: String, eTime: String, alertTime: String) {
        customDialog = CustomDateTimePicker(HooleyMain.mActivity, object : CustomDateTimePicker.ICustomDateTimeListener {
            override fun onCancel() {

            }

            override fun onSet(dialog: Dialog, calendarSelected: Calendar,
                               dateSelected: Date, year: Int, monthFullName: String,
                               monthShortName: String, monthNumber: Int, date: Int,
                               weekDayFullName: String, weekDayShortName: String,
                               hour24: Int, hour12: Int, min: Int, sec: Int, AM_PM: String) {
                // A chosen time later than the event's end is rejected with a toast and nothing is
                // sent.
                if (dateSelected.after(DateUtils.stringToDate(eTime))) {
                    Util.showToastMessage(HooleyMain.mActivity, "Invalid date, date/time is greater than event end date and time")
                } else {
                    // monthNumber is zero-based, so 0 becomes "01". hour12 7 with min 5 gives
                    // "07:05", followed by the AM_PM text.
                    val setTime = String.format("%04d-%02d-%02d", year, monthNumber + 1,
                            calendarSelected.get(Calendar.DAY_OF_MONTH)) + " " + String.format("%02d:%02d", hour12, min) + " " + AM_PM

                    setEventAlert(eId, setTime)

                }
            }
        })

        //Set default 12 hour format
        customDialog!!.set24HourFormat(false)


        // An empty alertTime seeds the picker with now. Otherwise it starts at the existing alert.
        if (TextUtils.isEmpty(alertTime))
            customDialog!!.setDate(Calendar.getInstance())
        else
            customDialog!!.setDate(DateUtils.stringToDate(alertTime))
        customDialog!!.showDialog()


    }

    private fun setEventAlert(eId: String, date: String) {
        this@TicketsFragment.eId = eId
        this@TicketsFragment.eDate = date
        showLoader(BaseActivity.activity)
        // eId is parsed with toInt, so it must be numeric. The local time string is converted to
        // UTC before sending, and true marks the alert as on.
        ticketViewModel.setTicketAlert(this@TicketsFragment.eId.toInt(), DateUtils.getDateInUtc(date), true)


    }

    private fun setMoreMediaDialog() {

        val moreList = ArrayList<String>()

        moreList.add("Edit Ticket Alert")
        moreList.add("Remove Ticket Alert")
        // The menu is built once and reused for every row. The chosen action comes from
        // selectedPos, not from the dialog.
        mediaMoreDialog = MoreDialogeFragment.Builder(activity!!)
                .setType(27)
                .setList(moreList)
                .setOnImageSelectedListener(object : MoreDialogeFragment.OnImageSelectedListener {
                    override fun onImageSelected(position: Int, type: Int) {
                        //Edit Remove Ticket
                        when (moreList[position]) {
                            "Remove Ticket Alert" -> {
                                mediaMoreDialog!!.dismiss()
                                checkAndRemoveAlert()

                            }

                            "Edit Ticket Alert" -> {
                                mediaMoreDialog!!.dismiss()
                                checkAndEditAlert()
                            }

                        }
                    }
                }).create()
    }

    private fun checkAndRemoveAlert() {
        showLoader(BaseActivity.activity)
        // Removal sends the row's current alertDate with false. alertDate must be non-null here.
        ticketViewModel.setTicketAlert(mList[selectedPos].eventId, mList[selectedPos].alertDate!!, false)

    }

    private fun checkAndEditAlert() {
        val eId = mList[selectedPos].eventId.toString()
        val sTime = mList[selectedPos].startTime
        val eTime = mList[selectedPos].endTime
        val alertTime = mList[selectedPos].alertDate
        // Editing reuses the add path, seeded with the existing alert. The start time, end time
        // and alert date must all be non-null.
        showCustomDialog(eId, sTime!!, eTime!!, alertTime!!)

    }

    override fun onClick(v: View?) {
        // Only the retry and back views are registered here, and any other id is ignored.
        when (v!!.id) {

            R.id.btnRetry -> {
                binding.llRetry.visibility = View.GONE
                getMyTickets()
            }
            R.id.llBack -> {
                HooleyMain.mActivity.onBackPressed()


            }

        }
    }

}
