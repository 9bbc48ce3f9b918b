package com.zalrevia.hooley.view.ui.main.dashboard.createevent

import android.app.Dialog
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.data.model.requestmodel.ItemCreateEventWallpaper
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.databinding.FragmentCreateEventBinding
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.helper.views.CustomDateTimePicker
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.adapter.AdapterVenueSponsorCreateEvent
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.cohost.adapter.AdapterAddCoHostCreateEvent
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.hooleygallery.adapter.AdapterWallpaperPager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class CreateEventFragment : BaseFragment(),
        AdapterAddCoHostCreateEvent.onListItemRemovedListener, TextWatcher,
        View.OnFocusChangeListener, ResponseHandler,
        AdapterVenueSponsorCreateEvent.onVenueSponsorListChangeListener, View.OnClickListener {

    lateinit var binding: FragmentCreateEventBinding
    internal lateinit var startDate: String
    internal lateinit var endDate: String
    var isTimeError: Boolean = false
    private var customDialog: CustomDateTimePicker? = null
    private var previousSelectedDate: Date? = null
    private lateinit var coHostList: ArrayList<FriendsTable>
    private lateinit var sponsorList: ArrayList<FriendsTable>
    private var adapter: AdapterWallpaperPager? = null
    /**
     * Removes the first co-host equal to friend; an empty list hides the list and shows the add
     * button again.
     */
    override fun onListSizeChange(friend: FriendsTable) {
        coHostList.remove(friend)
        if (coHostList.size == 0) {
            binding.rvCohosts.visibility = View.GONE
            binding.ivAddCohost.visibility = View.VISIBLE
        } else {
            setCoHostRecyclerView()
        }
    }

    /**
     * Same as the co-host case, for the sponsor list and its views.
     */
    override fun onListSizeChange(friend: FriendsTable, isSponsor: Boolean) {
        sponsorList.remove(friend)
        if (sponsorList.size == 0) {
            binding.rvSponsor.visibility = View.GONE
            binding.ivAddSponsor.visibility = View.VISIBLE
        } else {
            setSponsorRecyclerView()
        }
    }

    fun showCustomDialog(view: TextView, isStartDate: Boolean) {
        customDialog = CustomDateTimePicker(HooleyMain.mActivity,
                object : CustomDateTimePicker.ICustomDateTimeListener {
                    override fun onSet(
                            dialog: Dialog, calendarSelected: Calendar,
                            dateSelected: Date, year: Int,
                            monthFullName: String, monthShortName: String,
                            monthNumber: Int, day: Int,
                            weekDayFullName: String, weekDayShortName: String,
                            hour24: Int, hour12: Int, min: Int, sec: Int,
                            amPm: String
                    ) {
                        // The end field is recognised by its view id, not by isStartDate, so the
                        // start-date tracking in the else branch applies to any other field passed
                        // in.
                        if (view.id == binding.tvEventEndDate.id) {
                            if (previousSelectedDate == null) {
                                Util.showToastMessage(HooleyMain.mActivity, "Please select start date")
                                return
                            }
                            if (dateSelected.before(previousSelectedDate)) {
                                // Any end earlier than the start is refused, not only gaps under
                                // an hour: toHours truncates toward zero, so 30 minutes before
                                // gives -1,800,000 ms, i.e. 0 hours, and 2 hours before gives -2;
                                // both are below 1.
                                if ((TimeUnit.MILLISECONDS.toHours(dateSelected.time
                                                - previousSelectedDate!!.time) < 1)) {
                                    Util.showToastMessage(HooleyMain.mActivity, "End time should be greater than start time")
                                    return
                                }
                            }
                            val calendar = Calendar.getInstance()
                            if (dateSelected.before(calendar.time)) {
                                Util.showToastMessage(HooleyMain.mActivity,
                                        "Start time should be greater than current time")
                                return
                            }
                        } else {
                            val calendar = Calendar.getInstance()
                            if (dateSelected.before(calendar.time)) {
                                Util.showToastMessage(HooleyMain.mActivity,
                                        "Start time should be greater than current time")
                                return
                            } else {
                                // Only picks in the start field set this, and the end-field checks
                                // above depend on it, so the start must be picked first.
                                previousSelectedDate = dateSelected
                            }
                        }
                        // The label is cleared first and refilled only when there is no time
                        // error, so a rejected start leaves the field empty.
                        view.text = ""
                        if (isStartDate) {
                            // startDate and endDate are lateinit, so both must be assigned before
                            // the first pick or reading them throws
                            // UninitializedPropertyAccessException.
                            if (startDate.isEmpty() || endDate.isEmpty()) {
                                isTimeError = false
                                // monthNumber is zero-based, hence the +1; hour12 with amPm gives
                                // a 12-hour string, e.g. hour12 5, min 7, "PM" gives "05:07 PM".
                                startDate = String.format("%04d-%02d-%02d %02d:%02d %s",
                                        year,
                                        monthNumber + 1,
                                        calendarSelected.get(Calendar.DAY_OF_MONTH), hour12, min, amPm)

                            } else {
                                // The new start date is stored first and then checked against the end date
                                startDate = String.format("%04d-%02d-%02d %02d:%02d %s",
                                        year,
                                        monthNumber + 1,
                                        calendarSelected.get(Calendar.DAY_OF_MONTH), hour12, min, amPm)
                                // This pattern has to match the text SendDateToDate returns, or
                                // parse throws ParseException.
                                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
                                val date1 = formatter.parse(DateUtils.SendDateToDate(DateUtils.getDateInUtc(startDate)))
                                val date2 = formatter.parse(DateUtils.SendDateToDate(DateUtils.getDateInUtc(endDate)))
                                // Only a start strictly after the end is an error; an equal start
                                // and end passes.
                                if (date1.compareTo(date2) > 0) {
                                    isTimeError = true
                                    showToastMessage(BaseActivity.activity, "Start date cannot be greater than end date")
                                } else {
                                    isTimeError = false
                                    startDate = String.format("%04d-%02d-%02d %02d:%02d %s",
                                            year,
                                            monthNumber + 1,
                                            calendarSelected.get(Calendar.DAY_OF_MONTH), hour12, min, amPm)
                                }
                            }
                        } else {
                            endDate = String.format("%04d-%02d-%02d %02d:%02d %s",
                                    year,
                                    monthNumber + 1, calendarSelected.get(Calendar.DAY_OF_MONTH), hour12, min, amPm)
                        }
                        if (!isTimeError) {
                            view.text = DateUtils.formatDate(String.format("%04d-%02d-%02d %02d:%02d %s",
                                    year, monthNumber + 1, calendarSelected.get(Calendar.DAY_OF_MONTH), hour12, min, amPm),false)
                        }
                        // Runs after every pick that got past the checks above, including one that
                        // set isTimeError.
                        checkIfInfoFill()
                    }

                    override fun onCancel() {
                    }

                })
        // The picker runs in 12-hour mode, matching the hour12 and amPm values used to build the
        // stored strings.
        customDialog!!.set24HourFormat(false)
        if (isEditEvent) {
            if (TextUtils.isEmpty(view.text.toString())) {
                val calendar = Calendar.getInstance()
                customDialog!!.setMinDate(calendar.timeInMillis)
                customDialog!!.setDate(calendar)
            } else {
                val calendar = Calendar.getInstance()
                if (isStartDate) {
                    customDialog!!.setMinDate(calendar.timeInMillis)
                    // The minimum time comes from the stored startDate; the !! throws if that
                    // string cannot be turned back into a Date.
                    customDialog!!.setMinTime(DateUtils.stringToDate(DateUtils.SendDateToDate(startDate))!!.hours, DateUtils.stringToDate(DateUtils.SendDateToDate(startDate))!!.minutes)
                    customDialog!!.setDate(calendar)
                } else {
                    // In edit mode the end picker cannot go earlier than the end date already
                    // stored.
                    calendar.timeInMillis = DateUtils.stringToDate(DateUtils.SendDateToDate(endDate))!!.time
                    customDialog!!.setMinDate(calendar.timeInMillis)
                    customDialog!!.setMinTime(DateUtils.stringToDate(DateUtils.SendDateToDate(endDate))!!.hours, DateUtils.stringToDate(DateUtils.SendDateToDate(endDate))!!.minutes)
                    customDialog!!.setDate(calendar)
                }
            }

        } else if (TextUtils.isEmpty(view.text.toString())) {
            val calendar = Calendar.getInstance()
            customDialog!!.setMinDate(calendar.timeInMillis)
            customDialog!!.setDate(calendar)
        } else {
            val calendar = Calendar.getInstance()
            if (isStartDate) {
                customDialog!!.setMinDate(calendar.timeInMillis)
                customDialog!!.setMinTime(DateUtils.stringToDate(DateUtils.SendDateToDate(startDate))!!.hours, DateUtils.stringToDate(DateUtils.SendDateToDate(startDate))!!.minutes)
                customDialog!!.setDate(calendar)
            } else {
                calendar.timeInMillis = DateUtils.stringToDate(DateUtils.SendDateToDate(endDate))!!.time
                customDialog!!.setMinTime(DateUtils.stringToDate(DateUtils.SendDateToDate(endDate))!!.hours, DateUtils.stringToDate(DateUtils.SendDateToDate(endDate))!!.minutes)
                customDialog!!.setDate(calendar)
            }
        }
        customDialog!!.showDialog()
    }

    private fun setupViewPager() {
        adapter = AdapterWallpaperPager()
        with(binding) {
            vpWallPaper.adapter = adapter
            // Passing true makes the tabs rebuild whenever the adapter's data changes.
            tabEventWallpaper.setupWithViewPager(binding.vpWallPaper, true)
        }
    }

    private fun editView(position: Int, item: ItemCreateEventWallpaper) {
        val editedPosition = adapter!!.editView(position, item)
        // The pager is notified before moving, so the position returned by editView already exists
        // when setCurrentItem runs.
        adapter!!.notifyDataSetChanged()
        binding.vpWallPaper.setCurrentItem(editedPosition, true)
    }

    companion object {
        /**
         * Held in the companion object, so the value is shared by every instance of this fragment
         * and outlives any one of them.
         */
        private var isEditEvent: Boolean = false
        var instance: CreateEventFragment? = null
    }
}
