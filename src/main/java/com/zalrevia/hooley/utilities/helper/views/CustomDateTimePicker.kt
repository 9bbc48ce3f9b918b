package com.zalrevia.hooley.utilities.helper.views

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.Window
import android.widget.DatePicker
import android.widget.TextView
import android.widget.TimePicker
import com.zalrevia.hooley.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A dialog picking a date and a time together. Set hands the picked moment to the listener in
 * every form callers read (months zero-based, 12-hour value with "AM"/"PM", seconds 0); Cancel
 * reports onCancel. Both close the dialog.
 */
class CustomDateTimePicker(private val activity: Activity, private val listener: ICustomDateTimeListener) {

    private val selected: Calendar = Calendar.getInstance()
    private var is24Hour = false
    private var minDate: Long? = null
    private var minHour = -1
    private var minMinute = -1

    interface ICustomDateTimeListener {
        fun onSet(dialog: Dialog, calendarSelected: Calendar, dateSelected: Date, year: Int, monthFullName: String, monthShortName: String, monthNumber: Int, date: Int, weekDayFullName: String, weekDayShortName: String, hour24: Int, hour12: Int, min: Int, sec: Int, AM_PM: String)

        fun onCancel()
    }

    fun set24HourFormat(is24Hour: Boolean) {
        this.is24Hour = is24Hour
    }

    fun setDate(calendar: Calendar) {
        selected.timeInMillis = calendar.timeInMillis
    }

    /**
     * A null date keeps the one set before.
     */
    fun setDate(date: Date?) {
        if (date != null) selected.time = date
    }

    fun setMinDate(millis: Long) {
        minDate = millis
    }

    /**
     * On the minimum date's day the time can't go before hour:minute.
     */
    fun setMinTime(hour: Int, minute: Int) {
        minHour = hour
        minMinute = minute
    }

    fun showDialog() {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = View.inflate(activity, R.layout.custom_date_time_picker, null)
        dialog.setContentView(view)
        val datePicker = view.findViewById<DatePicker>(R.id.dpDate)
        val timePicker = view.findViewById<TimePicker>(R.id.tpTime)

        if (minDate != null) datePicker.minDate = minDate!!
        datePicker.updateDate(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH))
        timePicker.setIs24HourView(is24Hour)
        timePicker.hour = selected.get(Calendar.HOUR_OF_DAY)
        timePicker.minute = selected.get(Calendar.MINUTE)
        timePicker.setOnTimeChangedListener { picker, hour, minute ->
            if (minHour >= 0 && isOnMinDay(datePicker) && hour * 60 + minute < minHour * 60 + minMinute) {
                picker.hour = minHour
                picker.minute = minMinute
            }
        }

        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dialog.dismiss()
            listener.onCancel()
        }
        view.findViewById<TextView>(R.id.tvSet).setOnClickListener {
            if (minHour >= 0 && isOnMinDay(datePicker) && timePicker.hour * 60 + timePicker.minute < minHour * 60 + minMinute) {
                timePicker.hour = minHour
                timePicker.minute = minMinute
            }
            val calendar = Calendar.getInstance()
            calendar.set(datePicker.year, datePicker.month, datePicker.dayOfMonth, timePicker.hour, timePicker.minute, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            selected.timeInMillis = calendar.timeInMillis
            val hour12 = if (calendar.get(Calendar.HOUR) == 0) 12 else calendar.get(Calendar.HOUR)
            dialog.dismiss()
            listener.onSet(dialog, calendar, calendar.time,
                    calendar.get(Calendar.YEAR),
                    SimpleDateFormat("MMMM", Locale.getDefault()).format(calendar.time),
                    SimpleDateFormat("MMM", Locale.getDefault()).format(calendar.time),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                    SimpleDateFormat("EEEE", Locale.getDefault()).format(calendar.time),
                    SimpleDateFormat("EEE", Locale.getDefault()).format(calendar.time),
                    calendar.get(Calendar.HOUR_OF_DAY), hour12,
                    calendar.get(Calendar.MINUTE), 0,
                    if (calendar.get(Calendar.AM_PM) == Calendar.AM) "AM" else "PM")
        }
        dialog.show()
    }

    private fun isOnMinDay(datePicker: DatePicker): Boolean {
        val min = Calendar.getInstance()
        min.timeInMillis = minDate ?: return false
        return datePicker.year == min.get(Calendar.YEAR) && datePicker.month == min.get(Calendar.MONTH) && datePicker.dayOfMonth == min.get(Calendar.DAY_OF_MONTH)
    }
}
