package com.zalrevia.hooley.view.ui.bottomsheet

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalrevia.hooley.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Bottom sheet with a date picker. Done reports the date as "yyyy-MM-dd" together with type. It
 * opens on dob when that is a date, otherwise today. When isLimited, no date before today (nor,
 * for the "end" type, before startDate) and none after endDate, the event's end, can be picked.
 */
class BottomSheetDatePickerFragment(private val dob: String = "", private val type: String = "", private val endDate: String? = null, private val startDate: String = "", private val isLimited: Boolean = false) : BottomSheetDialogFragment() {

    private var myListener: ISelectDobListener? = null

    interface ISelectDobListener {
        fun onSelectDob(dob: String, type: String)
    }

    fun setMyListener(listener: ISelectDobListener) {
        myListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Recreated by the system (rotation, restore), the sheet has no listener, as it can't be
        // kept; it closes then, and the screen below can open it again.
        if (myListener == null) {
            dismiss()
            return null
        }
        val view = inflater.inflate(R.layout.bottom_sheet_date_picker, container, false)
        val datePicker = view.findViewById<DatePicker>(R.id.datePicker)

        if (isLimited) {
            var minDate = Calendar.getInstance().timeInMillis
            if (type == "end") {
                val start = parse(startDate, "yyyy-MM-dd")
                if (start != null && start.time > minDate) minDate = start.time
            }
            datePicker.minDate = minDate
            val end = parse(endDate, "yyyy-MM-dd'T'HH:mm:ss")
            if (end != null && end.time >= minDate) datePicker.maxDate = end.time
        }
        val calendar = Calendar.getInstance()
        val initial = parse(dob, "yyyy-MM-dd")
        if (initial != null) calendar.time = initial
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))

        view.findViewById<TextView>(R.id.tvDone).setOnClickListener {
            val date = String.format(Locale.US, "%04d-%02d-%02d", datePicker.year, datePicker.month + 1, datePicker.dayOfMonth)
            myListener?.onSelectDob(date, type)
            dismiss()
        }
        return view
    }

    private fun parse(text: String?, pattern: String): Date? {
        if (TextUtils.isEmpty(text)) return null
        return try {
            SimpleDateFormat(pattern, Locale.US).parse(text!!)
        } catch (e: Exception) {
            null
        }
    }
}
