/*
 * Shows the user's tickets as a paged list and lets them set, edit or remove an alert time for
 * each ticket. Pages are requested through TicketViewModel with skip and take, and isFetch tells
 * the response handler whether the reply is a fresh first page, which replaces the list, or a
 * scrolled-in page, which is appended. The scroll listener, the observers and getMyTickets all
 * share skip, loading and isFetch, so the failure and empty-page paths move skip back by 20 to
 * stay in step. Alert actions record the tapped row in selectedPos, and the alert-on reply finds
 * its row again by event id.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mytickets

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.GetMyTicketsResponseModel
import com.zalrevia.hooley.databinding.FragmentMyTicketsBinding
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
import java.util.Calendar
import java.util.Date

class MyTicketsFragment : BaseFragment(), AdapterMyTickets.IMyTicketListener, View.OnClickListener {

    lateinit var ticketViewModel: TicketViewModel
    lateinit var binding: FragmentMyTicketsBinding
    /**
     * The adapter is built over this same list, so the rows follow from changing it in place and
     * then calling a notify method.
     */
    private var mList = ArrayList<GetMyTicketsResponseModel.MyTicketsList>()
    lateinit var adapter: AdapterMyTickets
    var take = 20
    /**
     * Advanced by 20 for each scrolled page, whatever take holds.
     */
    var skip = 0
    var isFetch = false
    /**
     * Gates the scroll trigger. It is false while a page request is in flight, and it stays false
     * after an empty page until the next fresh load.
     */
    var loading = true
    var pastVisibleItems: Int = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    /**
     * Index of the row whose alert action is in progress. The alert-off observer and both
     * more-dialog actions read it.
     */
    private var selectedPos = 0
    /**
     * Set only in setEventAlert. The ticketAlertOn observer reads it, so that observer depends on
     * setEventAlert having run first.
     */
    private lateinit var eId: String
    private lateinit var eDate: String
    private var mediaMoreDialog: MoreDialogeFragment? = null
    private var customDialog: CustomDateTimePicker? = null

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Each time the page becomes visible, it reloads from the first page after 500 ms. Setting
        // isFetch to false makes getMyTickets reset paging.
        if (isVisibleToUser) {
            Handler().postDelayed({
                isFetch = false
                getMyTickets()
            }, 500)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_tickets, container, false)
        ticketViewModel = ViewModelProviders.of(this).get(TicketViewModel::class.java)

        isFetch = false

        setUiObserver()
        setListeners()
        setMoreMediaDialog()

        return binding.root
    }

    private fun setUiObserver() {
        ticketViewModel.myTicketsResponse.observe(viewLifecycleOwner, Observer { model ->
            if (model != null) {
                BaseActivity.activity.dismissLoader()
                setTicketing(model)
            }
        })
        ticketViewModel.myTicketsFailure.observe(viewLifecycleOwner, Observer { message ->
            BaseActivity.activity.dismissLoader()
            // If the first page fails, the retry panel shows the message. If a later page fails,
            // loading is turned back on and skip goes back one step, from 40 to 20 for example, so
            // the next scroll asks for the same offset again.
            if (!isFetch) {
                binding.llRetry.visibility = View.VISIBLE
                binding.tvNoResponse.text = message
            } else {
                loading = true
                skip -= 20
                binding.rlFetching.visibility = View.GONE
                BaseActivity.activity.showToastMessage(message)
            }
        })
        ticketViewModel.ticketAlertOn.observe(viewLifecycleOwner, Observer {
            BaseActivity.activity.dismissLoader()
            // The row is found by matching the event id against eId, not by selectedPos. Only the
            // first match is updated.
            for (i in 0 until mList.size) {
                if (mList[i].eventId.toString() == eId) {
                    mList[i].alertOn = true
                    // Stores the locally entered eDate in the row's alertDate, using
                    // DateUtils.SendDateToDate.
                    mList[i].alertDate = DateUtils.SendDateToDate(eDate)
                    break
                }
            }
            adapter.notifyItemRangeChanged(0, mList.size)
        })

        ticketViewModel.ticketAlertOff.observe(viewLifecycleOwner, Observer {
            BaseActivity.activity.dismissLoader()
            // Turns off the alert on the row that was last tapped.
            mList[selectedPos].alertOn = false
            mList[selectedPos].alertDate = ""
            adapter.notifyItemRangeChanged(0, mList.size)
        })
        ticketViewModel.ticketAlertFailure.observe(viewLifecycleOwner, Observer { message ->
            BaseActivity.activity.dismissLoader()
            BaseActivity.activity.showToastMessage(message)
        })
    }

    private fun setTicketing(obj: GetMyTicketsResponseModel) {

        if (isFetch) {
            loading = true
            // The response list is assumed to be non-null; the `!!` throws otherwise.
            if (obj.myTicketsList!!.size > 0) {
                for (i in obj.myTicketsList!!.indices) {
                    mList.add(obj.myTicketsList!![i])
                }
                adapter.notifyDataSetChanged()
                binding.rlFetching.visibility = View.GONE
            } else {
                // An empty page ends paging. loading stays false, so scrolling makes no further
                // requests until a fresh load resets it.
                loading = false
                skip -= 20
                binding.rlFetching.visibility = View.GONE
            }
        } else {
            // A fresh load replaces all rows. A new adapter is built only if the reply has rows;
            // otherwise the exception text is shown in place of the list.
            if (mList.size > 0) {
                mList.clear()
            }
            mList.addAll(obj.myTicketsList!!)
            if (mList.size > 0) {
                binding.tvNoData.visibility = View.GONE
                setAdapter()
            } else {
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoData.text = obj.exception
            }
        }
    }

    private fun setListeners() {
        binding.btnRetry.setOnClickListener(this)
    }

    private fun getMyTickets() {
        // A fresh load resets the scroll counters, skip and take and shows the loader. A paged
        // fetch uses the skip the scroll listener has already advanced.
        if (!isFetch) {
            BaseActivity.activity.showLoader()
            pastVisibleItems = 0
            visibleItemCount = 0
            totalItemCount = 0
            loading = true
            skip = 0
            take = 20

        }
        ticketViewModel.getMyTickets(skip, take)
    }

    private fun setAdapter() {
        binding.rvTickets.layoutManager = LinearLayoutManager(BaseActivity.activity)
        adapter = AdapterMyTickets(mList)
        adapter.setMyListener(this)
        binding.rvTickets.adapter = adapter
        binding.rvTickets.itemAnimator = null
        setRecyclerListener()
    }

    override fun onClickTicket(position: Int) {
        // Opens the detail page for the row's event id, replacing the container.
        callFragmentWithReplace(R.id.container, ViewMyTicketsDetailFragment.newInstance(mList[position].eventId.toString(), false), "ViewMyTicketsFragment")
    }

    override fun onClickAlertOn(position: Int) {
        selectedPos = position
        // The isAdded check keeps the same dialog from being shown twice.
        if (!mediaMoreDialog!!.isAdded) {
            mediaMoreDialog!!.show(BaseActivity.activity.supportFragmentManager)
        }
    }

    override fun onClickAlertOff(position: Int) {
        selectedPos = position
        // Opens the picker with an empty alert time, so it starts at the current moment.
        showCustomDialog(mList[position].eventId.toString(), mList[selectedPos].startTime!!, mList[selectedPos].endTime!!, "")
    }

    private fun showCustomDialog(eventId: String, startTime: String, endTime: String, alertTime: String) {
        var setTime: String? = null
        customDialog = CustomDateTimePicker(HooleyMain.mActivity, object : CustomDateTimePicker.ICustomDateTimeListener {
            override fun onSet(dialog: Dialog, calendarSelected: Calendar, dateSelected: Date, year: Int, monthFullName: String, monthShortName: String,
                               monthNumber: Int, date: Int, weekDayFullName: String, weekDayShortName: String, hour24: Int, hour12: Int, min: Int, sec: Int, AM_PM: String) {

                // Picks later than the event end are rejected with a toast, and no alert is sent.
                if (dateSelected.after(DateUtils.stringToDate(endTime))) {
                    Util.showToastMessage(HooleyMain.mActivity, "Invalid date, date/time is greater than event end date and time")
                    return
                } else {
                    // monthNumber is zero-based, so 0 becomes "01". The time is in 12-hour form
                    // with the AM_PM suffix; for example, hour12 3 and min 5 give "03:05 PM".
                    setTime = String.format("%04d-%02d-%02d", year, monthNumber + 1, calendarSelected.get(Calendar.DAY_OF_MONTH)) + "" + " " + String.format("%02d:%02d", hour12, min) + " " + AM_PM
                }

                setEventAlert(eventId, setTime!!)

            }

            override fun onCancel() {

            }
        })

        customDialog!!.set24HourFormat(false)
        // An empty alertTime seeds the picker with now. Otherwise the picker starts at the stored
        // alert.
        if (TextUtils.isEmpty(alertTime)) {
            customDialog!!.setDate(Calendar.getInstance())
        } else {
            customDialog!!.setDate(DateUtils.stringToDate(alertTime))
        }

        customDialog!!.showDialog()
    }


    private fun setEventAlert(eventId: String, date: String) {
        // Keeps the id and entered text so the ticketAlertOn observer can update the matching row.
        // The server receives the time converted to UTC, with true meaning the alert is on.
        eId = eventId
        eDate = date
        BaseActivity.activity.showLoader()
        ticketViewModel.setTicketAlert(eId.toInt(), DateUtils.getDateInUtc(date), true)
    }

    private fun setMoreMediaDialog() {
        val list = ArrayList<String>()
        list.add("Edit Ticket Alert")
        list.add("Remove Ticket Alert")

        // Tapping a position is mapped back to its label, so the when branches must match the
        // strings added above.
        mediaMoreDialog = MoreDialogeFragment.Builder(activity!!)
                .setType(27)
                .setList(list)
                .setOnImageSelectedListener(object : MoreDialogeFragment.OnImageSelectedListener {
                    override fun onImageSelected(position: Int, code: Int) {
                        val type = list[position]
                        when (type) {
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
                })
                .create()
    }

    private fun checkAndRemoveAlert() {
        BaseActivity.activity.showLoader()
        val eventId = mList[selectedPos].eventId
        // Removal sends the stored alertDate as it stands, with false, and throws if the row has
        // no alert date.
        val date = mList[selectedPos].alertDate!!
        ticketViewModel.setTicketAlert(eventId, date, false)
    }

    private fun checkAndEditAlert() {
        // Editing reuses the picker, seeded with the row's current alert.
        showCustomDialog(mList[selectedPos].eventId.toString(), mList[selectedPos].startTime!!, mList[selectedPos].endTime!!, mList[selectedPos].alertDate!!)
    }

    override fun onClick(v: View?) {
        if (v!!.id == R.id.btnRetry) {
            // Hides the retry panel and reloads. Because a first-page failure left isFetch false,
            // this does a full reset.
            binding.llRetry.visibility = View.GONE
            getMyTickets()
        }
    }

    private fun setRecyclerListener() {
        binding.rvTickets.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                    totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager)
                            .findFirstVisibleItemPosition()
                    if (loading) {
                        // Fires when the last visible row reaches the end. For example, 6 visible
                        // rows with the first at 14 gives 20, which is at least the 20 items
                        // loaded. Clearing loading blocks further triggers until a reply or
                        // failure turns it back on.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            loading = false
                            binding.rlFetching.visibility = View.VISIBLE
                            skip += 20
                            isFetch = true
                            getMyTickets()
                        }
                    }
                }
            }
        })
    }

}
