/*
 * Lets the user choose a new start and, optionally, a new end date and time for an event and sends
 * them, with a reason, as a postpone request. onCreateView copies the arguments into the shared
 * companion fields, setData fills both labels and the startDate/endDate strings, and each picker
 * dialog checks the choice and then overwrites one label and one string. Update checks the order
 * and the input, postPoneEvent sends the request with request code 1, and the ResponseHandler
 * callbacks hide the loader and either pop back or show a toast.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.UpdateEventActionRequestModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentEditEventDateBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.helper.views.CustomDateTimePicker
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.Response

class EditEventDateFragment : BaseFragment(), View.OnClickListener, ResponseHandler {
    /**
     * Rebuilt on every calendar tap; only the latest dialog is held here.
     */
    private var customDialog: CustomDateTimePicker? = null
    /**
     * Start value in the form the picker writes or setData derives; the Update path converts it
     * with DateUtils before comparing or sending.
     */
    internal var startDate: String = ""
    /**
     * Stays empty when no end time was passed and none has been picked; Update then skips the
     * order check.
     */
    internal var endDate: String = ""
    lateinit var binding: FragmentEditEventDateBinding
    /**
     * Lower bound for end picks: set from the original startTime in setData and replaced only by
     * an accepted start pick.
     */
    private var previousSelectedDate: Date? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.let {
            // A missing eventId or startTime argument throws here, because of the non-null
            // assertion; endTime may be absent and then stays null.
            eventId = it.getString("eventId")!!
            startTime = it.getString("startTime")!!
            endTime = it.getString("endTime")
        }
        // Inflated without attaching to container; the fragment manager adds the returned root.
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_edit_event_date, container, false)!! as FragmentEditEventDateBinding
        setData()
        setListeners()
        return binding.root
    }

    private fun setData() {

        // Both labels must hold text before they are shown, since showCustomDialog uses empty text
        // to mean nothing was chosen yet.
        binding.tvEventStartDate.text = DateUtils.formatDate(DateUtils.getLocalDate(startTime) , true)
        startDate = DateUtils.getLocalDateForCreateEvent(startTime)
        previousSelectedDate = DateUtils.stringToDate(startTime)
        // With no end time, the end label and endDate keep their defaults.
        if (endTime != null) {
            binding.tvEventEndDate.text = DateUtils.formatDate(DateUtils.getLocalDate(endTime!!) , true)
            endDate = DateUtils.getLocalDateForCreateEvent(endTime!!)
        }

    }

    private fun setListeners() {
        binding.esdCalender.setOnClickListener(this)
        binding.eedCalender.setOnClickListener(this)
        binding.llBack.setOnClickListener(this)
        binding.btnUpdate.setOnClickListener(this)
        binding.tvUpdate.setOnClickListener(this)

    }

    /**
     * Both calendar icons, back, and both update controls share this one handler, switched by view
     * id.
     */
    override fun onClick(v: View?) {

        when (v!!.id) {
            R.id.esdCalender -> showCustomDialog(binding.tvEventStartDate, true)

            R.id.eedCalender -> showCustomDialog(binding.tvEventEndDate, false)

            // Both strings go through the same DateUtils chain, then get parsed with one pattern.
            // A start later than the end is rejected, and equal instants pass on to validation.
            R.id.btnUpdate -> if (endDate.isNotEmpty()) {
                val date1 = DateUtils.SendDateToDate(DateUtils.getDateInUtc(startDate!!))
                val date2 = DateUtils.SendDateToDate(DateUtils.getDateInUtc(endDate!!))
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
                val sDate1 = sdf.parse(date1)
                val sDate2 = sdf.parse(date2)
                if (sDate1.compareTo(sDate2) > 0)
                    BaseActivity.getActivity()?.showToastMessage("Start date cannot be greater than end date")
                else if (validateInput()) {
                    postPoneEvent()
                }
            } else {
                if (validateInput()) {
                    postPoneEvent()
                }
            }
            R.id.llBack -> BaseActivity.getActivity()!!.onBackPressed()
            // The text control reuses the button path, so both run the same checks.
            R.id.tvUpdate -> binding.btnUpdate.performClick()
        }
    }

    /**
     * Shows a loader that onSuccess, onFailure and onApiCrash each dismiss.
     */
    private fun postPoneEvent() {
        BaseActivity.getActivity()?.showLoader()

        val timeZone = TimeZone.getDefault()

        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault())
        // Only the instant is used; the calendar's GMT zone does not reach the formatter.
        val dstTimeStamp = calendar.time


        val readableTimeStamp: String

        // The formatter uses the device's default zone, so the offset written reflects that zone
        // at this instant, daylight saving included.
        val dateFormat = SimpleDateFormat("ZZZZZ", Locale.getDefault())
        readableTimeStamp = dateFormat.format(dstTimeStamp)

        Log.d("Time", timeZone.displayName + "\n" + timeZone.id + "\n" + readableTimeStamp)
        if (endDate != null)
            // The user id comes from stored "user_auth_id" and is parsed with toInt, as is
            // eventId; text that is not numeric throws NumberFormatException before any call is
            // made.
            RestCaller<GeneralModel>(this, ZalreVia.restClient!!.updateEventByActionId(UpdateEventActionRequestModel(
                    ZalreVia.db.getString("user_auth_id")!!.toInt(), eventId.toInt(), Constants.TYPE_POSTPONE_EVENT,
                    DateUtils.SendDateToDate(DateUtils.getDateInUtc(startDate!!)), DateUtils.SendDateToDate(DateUtils.getDateInUtc(endDate!!)),
                    binding.edReason.text.toString(), readableTimeStamp, timeZone.displayName, timeZone.id
            )), 1)
        else
            RestCaller<GeneralModel>(this, ZalreVia.restClient!!.updateEventByActionId(UpdateEventActionRequestModel(
                    ZalreVia.db.getString("user_auth_id")!!.toInt(), eventId.toInt(), Constants.TYPE_POSTPONE_EVENT,
                    DateUtils.SendDateToDate(DateUtils.getDateInUtc(startDate!!)), "",
                    binding.edReason.text.toString(), readableTimeStamp, timeZone.displayName, timeZone.id)), 1)
    }

    /**
     * Only the start label and the reason are required; the end date is optional.
     */
    private fun validateInput(): Boolean {

        if (TextUtils.isEmpty(binding.tvEventStartDate.text.toString())) {
            BaseActivity.getActivity()?.showToastMessage("Please Select Start Date")
            return false
        } else if (TextUtils.isEmpty(binding.edReason.text.toString())) {
            BaseActivity.getActivity()?.showToastMessage("Please enter reason")
            return false
        }
        return true
    }

    private fun showCustomDialog(textView: TextView, isStartDate: Boolean) {
        customDialog = CustomDateTimePicker(HooleyMain.mActivity, object : CustomDateTimePicker.ICustomDateTimeListener {
            override fun onSet(dialog: Dialog, calendarSelected: Calendar, dateSelected: Date, year: Int, monthFullName: String,
                               monthShortName: String, monthNumber: Int, date: Int, weekDayFullName: String, weekDayShortName: String,
                               hour24: Int, hour12: Int, min: Int, sec: Int, AM_PM: String) {
                // The label colour changes before the checks below, so a rejected pick still
                // recolours it.
                if (isStartDate) {
                    binding.tvEventStartDate.setTextColor(ContextCompat.getColor(BaseActivity.getActivity() as Context, R.color.text_color))
                } else {
                    binding.tvEventEndDate.setTextColor(ContextCompat.getColor(BaseActivity.getActivity() as Context, R.color.text_color))
                }
                // End picks are checked against previousSelectedDate, and start picks against the
                // current time.
                if (textView.id == binding.tvEventEndDate.id) {
                    if (previousSelectedDate == null) {
                        Util.showToastMessage(HooleyMain.mActivity, "Please select start date")
                        return

                    } else if (dateSelected.before(previousSelectedDate)) {
                        // Here dateSelected is earlier, so difference is negative. For example, 30
                        // minutes earlier gives -1,800,000 ms, toHours gives 0, and the pick is
                        // rejected; any earlier end falls below 1 hour.
                        val difference = dateSelected.time - previousSelectedDate!!.time
                        val hours = TimeUnit.MILLISECONDS.toHours(difference)
                        if (hours < 1) {
                            Util.showToastMessage(HooleyMain.mActivity, "End time should be greater than start time")
                            return
                        }
                    } else {
                        // An end at or after the start must also not be in the past.
                        val cal = Calendar.getInstance()
                        if (dateSelected.before(cal.getTime())) {
                            Util.showToastMessage(HooleyMain.mActivity, "Start time should be greater than current time")
                            return
                        }
                    }

                } else {
                    val cal = Calendar.getInstance()
                    if (dateSelected.before(cal.getTime())) {
                        Util.showToastMessage(HooleyMain.mActivity, "Start time should be greater than current time")
                        return
                    }
                    // Only an accepted start pick moves the bound used by later end picks.
                    previousSelectedDate = dateSelected
                }


                textView.text = ""
                if (isStartDate) {
                    // monthNumber is zero-based, so 1 is added, and the time is 12-hour with
                    // AM_PM. For example, hour12 9 and min 5 give "09:05".
                    startDate = String.format("%04d-%02d-%02d", year, monthNumber + 1, calendarSelected.get(Calendar.DAY_OF_MONTH)) + " " +
                            String.format("%02d:%02d", hour12, min) + " " + AM_PM
                } else {
                    endDate = String.format("%04d-%02d-%02d", year, monthNumber + 1, calendarSelected.get(Calendar.DAY_OF_MONTH)) + " " +
                            String.format("%02d:%02d", hour12, min) + " " + AM_PM
                }
                textView.text = DateUtils.formatDate(
                        String.format("%04d-%02d-%02d", year, monthNumber + 1, calendarSelected.get(Calendar.DAY_OF_MONTH)) + " "
                                + String.format("%02d:%02d", hour12, min) + " " + AM_PM, false)

            }

            override fun onCancel() {}
        })
        /**
         * Pass Directly current time format it will return AM and PM if you set
         * false
         */
        customDialog!!.set24HourFormat(false)
        /**
         * Pass Directly current data and time to show when it pop up
         */
        if (TextUtils.isEmpty(textView.text.toString())) {
            // With no label text, the dialog opens at now and disallows earlier dates.
            val cal = Calendar.getInstance()
            customDialog!!.setMinDate(cal.timeInMillis)
            customDialog!!.setDate(cal)
        } else {
            if (isStartDate)
                // Preselects from the original argument times, not from the last pick in this
                // screen.
                customDialog!!.setDate(DateUtils.stringToDate(DateUtils.getLocalDate(startTime)))
            else {
                if (endTime != null)
                    // With no original end time, the dialog keeps its own default date.
                    customDialog!!.setDate(DateUtils.stringToDate(DateUtils.getLocalDate(endTime!!)))
            }
        }
        customDialog!!.showDialog()

    }

    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        BaseActivity.getActivity()?.dismissLoader()
        // A body that is not a GeneralModel, or a null response, makes this cast throw.
        var generalModel: GeneralModel = response?.body() as GeneralModel
        if (generalModel!!.success!!) {
            // On success the screen leaves immediately by popping the back stack.
            BaseActivity.getActivity()!!.supportFragmentManager.popBackStackImmediate()
        } else {
            BaseActivity.getActivity()?.showToastMessage(generalModel.exception!!)
        }
    }

    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        BaseActivity.getActivity()?.dismissLoader()
        // Shows the server's message; a null error throws here, after the loader is hidden.
        BaseActivity.getActivity()?.showToastMessage(error!!.msg)
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        BaseActivity.getActivity()?.dismissLoader()
        BaseActivity.getActivity()?.showToastMessage(t!!.message.toString())
    }

    override fun onTokenExpire() {
        // Logout is left to HooleyMain; the loader is not dismissed here.
        HooleyMain.logoutTokenExpired()
    }

    /**
     * Arguments live in shared companion fields and in fragment arguments. onCreateView sets the
     * fields back from the arguments, so a restored fragment reads its own values.
     */
    companion object {
        /**
         * Reassigned by each newInstance call, so it refers to the most recently created fragment.
         */
        lateinit var instance: EditEventDateFragment
        lateinit var eventId: String
        lateinit var startTime: String
        /**
         * Null means no end time was supplied.
         */
        var endTime: String? = null


        fun newInstance(eId: String, start_: String, end_: String?): EditEventDateFragment {
            instance = EditEventDateFragment()
            eventId = eId
            startTime = start_
            endTime = end_
            // A null end_ is stored as null and read back as null in onCreateView, so the fields
            // match after a restore.
            instance.arguments = Bundle().apply { putString("eventId", eId); putString("startTime", start_); putString("endTime", end_) }


            return instance
        }
    }
}
