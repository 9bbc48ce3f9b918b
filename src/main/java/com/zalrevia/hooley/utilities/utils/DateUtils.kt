/*
 * Parses, compares and formats date-time text and Date/Calendar values for display. Most string
 * helpers read the "yyyy-MM-dd'T'HH:mm:ss" layout through stringToDate, or through a
 * SimpleDateFormat built on the spot, in the device's default zone and locale unless a zone or
 * locale is set explicitly. They then either measure the gap to the current time or re-render the
 * value. Day comparisons pass from the Date overloads to the Calendar overloads, which compare
 * ERA, YEAR and DAY_OF_YEAR. Relative labels combine the platform isToday check, the truncating
 * difference helpers and the two 12-hour time renderers. UTC conversion shifts millisecond values
 * by the default zone's offset through dateToUTC and dateFromUTC, and every formatter is created
 * per call, so no formatter state is shared between calls.
 */
package com.zalrevia.hooley.utilities.utils

import android.os.Build

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Helper class for handling dates.
 */
object DateUtils {

    /**
     * Latest representable date.
     */
    var MAX_DATE = Date(java.lang.Long.MAX_VALUE)

    /**
     * Checks if two dates are on the same day ignoring time.

     * @param date1 the first date, not altered, not null
     * *
     * @param date2 the second date, not altered, not null
     * *
     * @return true if they represent the same day
     * *
     * @throws IllegalArgumentException if either date is `null`
     */
    fun isSameDay(date1: Date?, date2: Date?): Boolean {
        // Null is rejected before any Calendar is built, so both overloads report missing input
        // with the same IllegalArgumentException message.
        if (date1 == null || date2 == null) {
            throw IllegalArgumentException("The dates must not be null")
        }
        // Calendar.getInstance uses the default zone and locale, so "same day" is judged by the
        // device's local calendar. Two instants a few hours apart can be the same day in one zone
        // and different days in another.
        val cal1 = Calendar.getInstance()
        cal1.time = date1
        val cal2 = Calendar.getInstance()
        cal2.time = date2
        return isSameDay(cal1, cal2)
    }

    /**
     * Checks if two calendars represent the same day ignoring time.
     *
     * @param cal1 the first calendar, not altered, not null
     * *
     * @param cal2 the second calendar, not altered, not null
     * *
     * @return true if they represent the same day
     * *
     * @throws IllegalArgumentException if either calendar is `null`
     */
    fun isSameDay(cal1: Calendar?, cal2: Calendar?): Boolean {
        if (cal1 == null || cal2 == null) {
            throw IllegalArgumentException("The dates must not be null")
        }
        // All three fields must match. YEAR keeps day 45 of 2023 apart from day 45 of 2024, and
        // ERA keeps years of the same number in different eras apart. Hours, minutes and seconds
        // are never read.
        return cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Checks if a date is today.

     * @param date the date, not altered, not null.
     * *
     * @return true if the date is today.
     * *
     * @throws IllegalArgumentException if the date is `null`
     */
    fun isToday(date: Date): Boolean {
        // Compares against the current instant in the default zone, so the answer changes at local
        // midnight.
        val cal = Calendar.getInstance()
        return isSameDay(date, cal.time)
    }

    /**
     * Checks if a calendar date is today.

     * @param cal the calendar, not altered, not null
     * *
     * @return true if cal date is today
     * *
     * @throws IllegalArgumentException if the calendar is `null`
     */
    fun isToday(cal: Calendar): Boolean {
        // A fresh Calendar holds the current time, so this needs no separate null handling beyond
        // the callee's check.
        return isSameDay(cal, Calendar.getInstance())
    }

    /**
     * Checks if the first date is before the second date ignoring time.
     * @param date1 the first date, not altered, not null
     * *
     * @param date2 the second date, not altered, not null
     * *
     * @return true if the first date day is before the second date day.
     * *
     * @throws IllegalArgumentException if either date is `null`
     */
    fun isBeforeDay(date1: Date?, date2: Date?): Boolean {
        if (date1 == null || date2 == null) {
            throw IllegalArgumentException("The dates must not be null")
        }
        // Converting to Calendars lets the day-level comparison below read era, year and
        // day-of-year in the local zone.
        val cal1 = Calendar.getInstance()
        cal1.time = date1
        val cal2 = Calendar.getInstance()
        cal2.time = date2
        return isBeforeDay(cal1, cal2)
    }

    /**
     * Checks if the first calendar date is before the second calendar date ignoring time.
     *
     * @param cal1 the first calendar, not altered, not null.
     * *
     * @param cal2 the second calendar, not altered, not null.
     * *
     * @return true if cal1 date is before cal2 date ignoring time.
     * *
     * @throws  IllegalArgumentException if either of the calendars are `null`
     */
    fun isBeforeDay(cal1: Calendar?, cal2: Calendar?): Boolean {
        if (cal1 == null || cal2 == null) {
            throw IllegalArgumentException("The dates must not be null")
        }

        // Fields are compared from most to least significant: era, then year, then day-of-year.
        // The first field that differs decides the result.
        if (cal1.get(Calendar.ERA) < cal2.get(Calendar.ERA)) {
            return true
        }
        if (cal1.get(Calendar.ERA) > cal2.get(Calendar.ERA)) {
            return false
        }
        if (cal1.get(Calendar.YEAR) < cal2.get(Calendar.YEAR)) {
            return true
        }
        // The YEAR <= test only passes here when the years are equal, because a smaller year
        // already returned true. Example: 2024 day 10 versus 2023 day 300 gives false, and 2024
        // day 10 versus 2024 day 11 gives true. Equal days give false.
        return (cal1.get(Calendar.YEAR) <= cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) < cal2.get(Calendar.DAY_OF_YEAR))
    }

    /**
     * Checks if the first date is after the second date ignoring time.

     * @param date1 the first date, not altered, not null
     * *
     * @param date2 the second date, not altered, not null
     * *
     * @return true if the first date day is after the second date day.
     * *
     * @throws IllegalArgumentException if either date is `null`
     */
    fun isAfterDay(date1: Date?, date2: Date?): Boolean {
        if (date1 == null || date2 == null) {
            throw IllegalArgumentException("The dates must not be null")
        }

        // Same conversion as isBeforeDay, so both directions apply the same local-zone day rules.
        val cal1 = Calendar.getInstance()
        cal1.time = date1
        val cal2 = Calendar.getInstance()
        cal2.time = date2
        return isAfterDay(cal1, cal2)
    }

    /**
     * Checks if the first calendar date is after the second calendar date ignoring time.

     * @param cal1 the first calendar, not altered, not null.
     * *
     * @param cal2 the second calendar, not altered, not null.
     * *
     * @return true if cal1 date is after cal2 date ignoring time.
     * *
     * @throws IllegalArgumentException if either of the calendars are `null`
     */
    fun isAfterDay(cal1: Calendar?, cal2: Calendar?): Boolean {
        if (cal1 == null || cal2 == null) {
            throw IllegalArgumentException("The dates must not be null")
        }
        // Mirror of isBeforeDay: an earlier era or year means not after, and a later era means
        // after.
        if (cal1.get(Calendar.ERA) < cal2.get(Calendar.ERA)) return false
        if (cal1.get(Calendar.ERA) > cal2.get(Calendar.ERA)) return true
        if (cal1.get(Calendar.YEAR) < cal2.get(Calendar.YEAR)) return false
        // With equal years, only a strictly larger day-of-year counts as after, so the same day
        // returns false. Example: 2024 day 100 versus 2024 day 99 gives true.
        return (cal1.get(Calendar.YEAR) > cal2.get(Calendar.YEAR) ||
                cal1.get(Calendar.DAY_OF_YEAR) > cal2.get(Calendar.DAY_OF_YEAR))
    }

    /**
     * Checks if a date is within a number of days in the future, inclusive.

     * @param date the date, not altered, not null
     * *
     * @param days the number of days.
     * *
     * @return true if the date day is after today and within days in the future .
     * *
     * @throws  IllegalArgumentException if the date is `null`
     */
    fun isWithinDaysFuture(date: Date?, days: Int): Boolean {
        // The null check happens before the conversion because the Calendar overload needs a
        // non-null value to copy the time into.
        if (date == null) {
            throw IllegalArgumentException("The date must not be null")
        }
        val cal = Calendar.getInstance()
        cal.time = date
        return isWithinDaysFuture(cal, days)
    }

    /**
     * Checks if a calendar date is within a number of days in the future, inclusive.

     * @param cal the calendar, not altered, not null
     * *
     * @param days the number of days.
     * *
     * @return true if the calendar date day is after today and within days in the future .
     * *
     * @throws  IllegalArgumentException if the calendar is `null`
     */
    fun isWithinDaysFuture(cal: Calendar?, days: Int): Boolean {
        if (cal == null) {
            throw IllegalArgumentException("The date must not be null")
        }
        // Both reference calendars are taken from now. Only the future one is moved, by adding
        // days to DAY_OF_YEAR, which rolls into the next year when needed.
        val today = Calendar.getInstance()
        val future = Calendar.getInstance()
        future.add(Calendar.DAY_OF_YEAR, days)
        // The window excludes today and includes the last day. Example: today is the 10th and days
        // is 3, so the 11th, 12th and 13th are true while the 10th and 14th are false. With days
        // at 0 or below, future is not after today, so every date returns false.
        return isAfterDay(cal, today) && !isAfterDay(cal, future)
    }

    /**
     * Gets the start of the given date's day.
     *
     * @param date the date
     * *
     * @return the date with its time cleared
     */
    fun getStart(date: Date): Date? {
        // clearTime never returns null for a non-null input, but the nullable type is passed
        // through as is.
        return clearTime(date)
    }

    /**
     * Clear time value from date. Sets the date to the very earliest time of
     * that day.
     *
     * @param date date to clear
     * *
     * @return date with no time specified
     */
    fun clearTime(date: Date?): Date? {
        // Unlike the comparison helpers, null here returns null instead of throwing.
        if (date == null) {
            return null
        }
        // The time fields are cleared in the default zone. Example: 14:35:20.123 local becomes
        // 00:00:00.000 on the same local day, so the result depends on the device zone.
        val cal = Calendar.getInstance()
        cal.time = date
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal.time
    }

    /**
     * Checks if date has time information.

     * @param date the date, not altered, not null
     * *
     * @return true if hours, min, secs or millisec are bigger than 0.
     */
    fun hasTime(date: Date?): Boolean {
        // Null counts as having no time rather than raising an error.
        if (date == null) {
            return false
        }

        val cal = Calendar.getInstance()
        cal.time = date

        // Any non-zero field means true, checked from hour down to millisecond. Only a value at
        // exactly local midnight, with zero milliseconds, returns false.
        if (cal.get(Calendar.HOUR_OF_DAY) > 0) {
            return true
        }
        if (cal.get(Calendar.MINUTE) > 0) {
            return true
        }
        return if (cal.get(Calendar.SECOND) > 0) {
            true
        } else cal.get(Calendar.MILLISECOND) > 0
    }

    /**
     * Gets the end of the given date's day, set to the latest time of that day.

     * @param date the date
     * *
     * @return the end of the day
     */
    fun getEnd(date: Date?): Date? {
        // Null passes straight through, matching clearTime.
        if (date == null) {
            return null
        }

        // Set time to the latest possible on the day
        val cal = Calendar.getInstance()
        // The last millisecond of the local day is set, so getStart and getEnd together bound a
        // whole day inclusively: 00:00:00.000 to 23:59:59.999.
        cal.time = date
        cal.set(Calendar.HOUR_OF_DAY, 23)
        cal.set(Calendar.MINUTE, 59)
        cal.set(Calendar.SECOND, 59)
        cal.set(Calendar.MILLISECOND, 999)
        return cal.time
    }

    /**
     * Calculates the max time between two dates.  This can be used to determine which date should be the finish date.

     * @param d1
     * *
     * @param d2
     * *
     * @return the maximum date
     */
    fun max(d1: Date?, d2: Date?): Date? {
        // A single null is ignored and the other date is returned. Only two nulls give null.
        if (d1 == null && d2 == null) return null
        if (d1 == null) return d2
        // after is strict, so when both dates are equal d2 is returned.
        return if (d2 == null) d1 else if (d1.after(d2)) d1 else d2
    }

    /**
     * Calculates the minimum date between two dates.

     * @param d1
     * *
     * @param d2
     * *
     * @return the minimum date
     */
    fun min(d1: Date?, d2: Date?): Date? {
        if (d1 == null && d2 == null) return null
        if (d1 == null) return d2
        // before is strict, so equal dates also return d2 here.
        return if (d2 == null) d1 else if (d1.before(d2)) d1 else d2
    }

    /**
     * stringToDate returns null on bad input, and !! then throws a NullPointerException. The
     * platform DateUtils.isToday checks the millis against the current local day.
     */
    fun isToday(date: String): Boolean {
        val date = DateUtils.stringToDate(date)
        return android.text.format.DateUtils.isToday(date!!.time)
    }

    fun isYesterday(date: String): Boolean {
        val date = DateUtils.stringToDate(date)
        // Moving the instant forward by one day (86,400,000 ms) and asking whether that is today.
        // Example: with today the 10th, a value on the 9th at 20:00 becomes the 10th at 20:00,
        // which returns true.
        return android.text.format.DateUtils.isToday(date!!.time + android.text.format.DateUtils.DAY_IN_MILLIS)
    }

    fun isTomorrow(date: String): Boolean {
        val date = DateUtils.stringToDate(date)
        // Moving the instant back by one day turns a tomorrow check into a today check.
        return android.text.format.DateUtils.isToday(date!!.time - android.text.format.DateUtils.DAY_IN_MILLIS)
    }


    fun stringToDate(dtString: String): Date? {
        // No zone or locale is given, so the text is read as local wall-clock time. parse reads
        // only the leading match, so trailing text such as fractional seconds is ignored. On
        // failure the stack trace is printed and null is returned, and callers that apply !! will
        // throw.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        var date: Date? = null
        try {
            date = format.parse(dtString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return date
    }

    fun stringToPromoteDate(dtString: String): Date? {
        // Date-only pattern, so the result is local midnight of that day. An input with a trailing
        // "T..." time part still parses, because only the leading match is read.
        val format = SimpleDateFormat("yyyy-MM-dd")
        var date: Date? = null
        try {
            date = format.parse(dtString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return date
    }


    private fun getDayFromDateString(stringDate: String): String {
        var todayName = ""
        // The array starts at Saturday so that Calendar values 1 to 6 index it directly (1 →
        // "Sun", 6 → "Fri"), and 7 wraps to index 0 ("Sat"). The abbreviations are fixed English
        // text, whatever the device locale.
        val days = arrayOf("Sat", "Sun", "Mon", "Tue", "Wed", "Thu", "Fri")
        try {
            val date = stringToDate(stringDate)

            val cal = Calendar.getInstance()
            cal.time = date!!
            // Calendar.DAY_OF_WEEK runs from Sunday (1) to Saturday (7)
            var dayNumber = cal.get(Calendar.DAY_OF_WEEK)
            if (dayNumber < 0)
                dayNumber += 7
            val day = dayNumber
            todayName = days[if (day == 7) 0 else day]

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        return todayName
    }


    fun formatDate(dtString: String, useFormat: Boolean): String {
        var format: SimpleDateFormat

        // useFormat picks which input layout is accepted. The output layout is the same for both.
        if (useFormat)
            format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        else
            format = SimpleDateFormat("yyyy-MM-dd hh:mm a")


        // Example: "2024-03-05T14:07:00" becomes "Mar 05, 2024 • 02:07 PM" in an English default
        // locale. Month names and the AM/PM marker follow the default locale.
        val dateFormat = SimpleDateFormat("MMM dd, yyyy \u2022 hh:mm a")

        try {
            return dateFormat.format(format.parse(dtString))
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Input that does not parse comes back unchanged, so callers always receive some text.
        return dtString
    }


    /**
     * Reads a "Mar 05, 2024 02:07 PM" style value and writes "2024-03-05T14:07:00". Both
     * formatters use the default zone, so no time-zone shift is applied.
     */
    fun formatDateIntUtc(dtString: String): String {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val dateFormat = SimpleDateFormat("MMM dd, yyyy hh:mm a")

        try {
            return format.format(dateFormat.parse(dtString))
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return dtString
    }

    /**
     * Example: "2024-03-05T14:07:00" becomes "05 Mar, 2024". Unparsable input is returned as is.
     */
    fun formatDateNew(dtString: String): String {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

        val dateFormat = SimpleDateFormat("dd MMM, yyyy")

        try {
            return dateFormat.format(format.parse(dtString))
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return dtString
    }

    /**
     * The inverse of stringToDate in the same zone, with milliseconds dropped.
     */
    fun dateToString(dtString: Date): String {
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(dtString)
    }

    //Sample Date format yyyy-MM-ddTHH:mm:ss
    /*
      Today {time}
      Tommorrow {time}
      yesterday {time}
      Wednesday {time}
      Date MMMM yyyy {time} - {time}
      Day {Time} - Day {Time}
      */
    fun convertDate(startDate: String, endDate: String): String {
        // The current time is rendered in the same layout so that it can be fed through
        // stringToDate by the difference helpers. The round trip drops the milliseconds.
        val timeStamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(Calendar.getInstance().time)
        // Splitting on "T" gives [date, time], and splitting the date on "-" gives [yyyy, MM, dd].
        // Inputs need this shape, or the index and parseInt calls below throw.
        val startYMD = startDate.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val splitStart = startYMD[0].split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        val endYMD = endDate.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val splitEnd = endYMD[0].split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        // The times are rendered by convertIn12HourFormat, for example "14:05:00" becomes "02:05
        // PM".
        val startTime = convertIn12HourFormat(startDate)
        val endTime = convertIn12HourFormat(endDate)

        var localeDateString: String

        // The date parts are compared as text, so two values fall on the same date exactly when
        // their yyyy-MM-dd prefixes match.
        if (startYMD[0].equals(endYMD[0], ignoreCase = true))
        //If Both Dates are Equals
        {
            // Same-date ranges are labelled Today, Yesterday or Tomorrow first, using the platform
            // checks on the start value.
            if (isToday(startDate))
            /*Today*/ {
                localeDateString = "Today " + startTime + " to " + endTime
            } else if (isYesterday(startDate))
            /*Yesterday*/ {
                localeDateString = "Yesterday " + startTime + " to " + endTime
            } else if (isTomorrow(startDate))
            /*Tomorrow*/ {
                localeDateString = "Tomorrow " + startTime + " to " + endTime
            } else {
                // The difference is start minus now, truncated toward zero to whole days. Example:
                // a start 3 days and 5 hours ahead gives 3, which selects the weekday name. A
                // start 8 days ahead gives 8, which selects the full "month dd, yyyy - time ~
                // time" form.
                val diff = getDaysDiffrenece(startDate, timeStamp)
                if (0 > diff || 5 < diff) {
                    // The month number is parsed from the text, for example "03" becomes 3, and
                    // turned into a name by Util.getMonthNameByValue. The day and year are copied
                    // as written.
                    localeDateString = Util.getMonthNameByValue(Integer
                            .parseInt(splitStart[1])) + " " +
                            splitStart[2] + ", " + splitStart[0] + " - " + startTime + " ~ " + endTime
                } else {
                    localeDateString = getDayName(startDate) + ", " + startTime + " to " + endTime
                }
            }
        } else if (isToday(startDate))
        /*If Start date is "Today"*/ {
            // A start today is shown with its time, and the end part is appended according to how
            // far the end is from now.
            localeDateString = "Today " + startTime

            if (isTomorrow(endDate))
            /*Tomorrow*/ {
                localeDateString += " - Tomorrow " + endTime
            } else {
                // The same 0 to 5 day window as above is applied to the end value against now.
                // Example: an end 2 days ahead gives "Today 09:00 AM - Thursday 05:00 PM" when
                // that day is Thursday.
                val diff = getDaysDiffrenece(endDate, timeStamp)
                if (0 > diff || 5 < diff) {
                    localeDateString += " - " + Util.getMonthNameByValue(Integer
                            .parseInt(splitEnd[1])) + " " +
                            splitEnd[2] + ", " + splitEnd[0] + "  " + endTime
                } else {
                    localeDateString += " - " + getDayName(endDate) + " " + endTime
                }
            }
        } else if (isTomorrow(startDate))
        /*If Start date is "Tomorrow"*/ {
            // A start tomorrow uses the same end rules as the today branch.
            localeDateString = "Tomorrow " + startTime

            if (isTomorrow(endDate))
            /*Tomorrow*/ {
                localeDateString += " - Tomorrow " + endTime
            } else {
                val diff = getDaysDiffrenece(endDate, timeStamp)
                if (0 > diff || 5 < diff) {
                    localeDateString += " - " + Util.getMonthNameByValue(Integer
                            .parseInt(splitEnd[1])) + " " +
                            splitEnd[2] + ", " + splitEnd[0] + "  " + endTime
                } else {
                    localeDateString += " - " + getDayName(endDate) + " " + endTime
                }
            }
        } else
        /*If Start date is "Yesterday"*/

            if (isYesterday(startDate)) {

                // A start yesterday also checks whether the end is today before falling back to
                // the tomorrow check and the day window.
                localeDateString = "Yesterday " + startTime

                if (isToday(endDate))    /*Today*/ {

                    localeDateString += " - Today " + endTime

                } else if (isTomorrow(endDate))
                /*Tomorrow*/ {
                    localeDateString += " - Tomorrow " + endTime
                } else {
                    val diff = getDaysDiffrenece(endDate, timeStamp)
                    if (0 > diff || 5 < diff) {
                        localeDateString += " - " + Util.getMonthNameByValue(Integer
                                .parseInt(splitEnd[1])) + " " +
                                splitEnd[2] + ", " + splitEnd[0] + "  " + endTime
                    } else {
                        localeDateString += " - " + getDayName(endDate) + " " + endTime
                    }
                }
            } else {

                // When the start is not near now, the difference is start minus end. A value from
                // 0 to 5 gives both weekday names, and any other value gives both full dates.
                val diff = getDaysDiffrenece(startDate, endDate)
                if (0 > diff || 5 < diff) {
                    localeDateString = Util.getMonthNameByValue(Integer
                            .parseInt(splitStart[1])) + " " +
                            splitStart[2] + ", " + splitStart[0] + "  " + startTime + " - " +
                            Util.getMonthNameByValue(Integer
                                    .parseInt(splitEnd[1])) + " " +
                            splitEnd[2] + ", " + splitEnd[0] + " " + endTime
                } else {
                    localeDateString = getDayName(startDate) + " " + startTime + " - " + getDayName(endDate) + " " + endTime
                }
            }

        return localeDateString
    }

    /*
  Date MMMM yyyy {time} - {time}
  */
    fun convertDateNewWithoutYear(startDate: String, endDate: String): String {
        val timeStamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(Calendar.getInstance().time)
        val startYMD = startDate.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val splitStart = startYMD[0].split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        val endYMD = endDate.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val splitEnd = endYMD[0].split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        val startTime = convertIn12HourFormat(startDate)
        val endTime = convertIn12HourFormat(endDate)

        val localeDateString: String

        // The leading zero of the day is dropped for display, for example "05" becomes "5". The
        // arrays are mutable, so the fix is made in place.
        if (splitStart[2].startsWith("0"))
            splitStart[2] = splitStart[2].substring(1)

        if (splitEnd[2].startsWith("0"))
            splitEnd[2] = splitEnd[2].substring(1)

        // Same-date ranges share one date with both times, for example "Tue, <month> 5, 2024 •
        // 09:00 AM - 05:00 PM". Different dates give two "day, month d • time" parts joined by a
        // line break, without the year.
        if (startYMD[0].equals(endYMD[0], ignoreCase = true))
        //If Both Dates are Equals
        {
            localeDateString = getDayFromDateString(startDate) + ", " + Util.getMonthNameByValue(Integer
                    .parseInt(splitStart[1])) + " " +
                    splitStart[2] + ", " + splitStart[0] + " \u2022 " + startTime + " - " + endTime
        } else {
            localeDateString = getDayFromDateString(startDate) + ", " + Util.getMonthNameByValue(Integer
                    .parseInt(splitStart[1])) + " " +
                    splitStart[2] + " \u2022 " + startTime + " -  \n" +
                    getDayFromDateString(endDate) + ", " + Util.getMonthNameByValue(Integer
                    .parseInt(splitEnd[1])) + " " +
                    splitEnd[2] + " \u2022 " + endTime
        }
        return localeDateString
    }


    /**
     * Single-date form of convertDateNewWithoutYear: weekday abbreviation, month name, day without
     * a leading zero, and time.
     */
    fun convertDateStartDateWithoutYear(startDate: String): String {
        val timeStamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val startYMD = startDate.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val splitStart = startYMD[0].split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        val startTime = convertIn12HourFormat(startDate)

        if (splitStart[2].startsWith("0"))
            splitStart[2] = splitStart[2].substring(1)


        return getDayFromDateString(startDate) + ", " + Util.getMonthNameByValue(Integer
                .parseInt(splitStart[1])) + " " +
                splitStart[2] + " \u2022 " + startTime
    }

    /*
  Date MMMM yyyy {time} - {time}
  */
    fun convertDateNewWithYear(startDate: String, endDate: String): String {
        val timeStamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(Calendar.getInstance().time)
        val startYMD = startDate.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val splitStart = startYMD[0].split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        val endYMD = endDate.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val splitEnd = endYMD[0].split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        val startTime = convertIn12HourFormat(startDate)
        val endTime = convertIn12HourFormat(endDate)

        val localeDateString: String

        // Leading zeros are stripped from both days, as in convertDateNewWithoutYear. This variant
        // keeps the year in both halves of a multi-day range.
        if (splitStart[2].startsWith("0"))
            splitStart[2] = splitStart[2].substring(1)

        if (splitEnd[2].startsWith("0"))
            splitEnd[2] = splitEnd[2].substring(1)

        if (startYMD[0].equals(endYMD[0], ignoreCase = true))
        //If Both Dates are Equals
        {
            localeDateString = getDayFromDateString(startDate) + ", " + Util.getMonthNameByValue(Integer
                    .parseInt(splitStart[1])) + " " +
                    splitStart[2] + ", " + splitStart[0] + " \u2022 " + startTime + " - " + endTime
        } else {
            localeDateString = getDayFromDateString(startDate) + ", " + Util.getMonthNameByValue(Integer
                    .parseInt(splitStart[1])) + " " +
                    splitStart[2] + ", " + splitStart[0] + " \u2022 " + startTime + " -  \n" +
                    getDayFromDateString(endDate) + ", " + Util.getMonthNameByValue(Integer
                    .parseInt(splitEnd[1])) + " " +
                    splitEnd[2] + ", " + splitEnd[0] + " \u2022 " + endTime
        }
        return localeDateString
    }

    // Returns the time part of a yyyy-MM-dd'T'HH:mm:ss date as hh:mm a
    fun convertIn12HourFormat(startTime: String): String {

        // Index 1 needs a "T" in the input. Without one, ymdst has one element and the
        // ArrayIndexOutOfBoundsException is not caught, since only ParseException is handled.
        val ymdst = startTime.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val date = ymdst[0]
        val time = ymdst[1]

        val sdf : SimpleDateFormat
        val sdfs : SimpleDateFormat
        val dt : Date
        var timeStampUpdated: String = ""
        // The time of day alone is parsed, which gives a date on 1 Jan 1970 in the default zone.
        // Formatting it in that same zone gives back the same clock reading. Locale.US keeps the
        // AM/PM marker in English.
        sdf = SimpleDateFormat("HH:mm:ss")
        sdfs = SimpleDateFormat("hh:mm a", Locale.US)
        try {
            // Example: "00:30:00" becomes "12:30 AM" and "14:05:00" becomes "02:05 PM". When the
            // time part does not parse, the whole original input is returned.
            dt = sdf.parse(time)
            timeStampUpdated = sdfs.format(dt)
        } catch (e: ParseException) {
            e.printStackTrace()
            return startTime
        }

        try {
            // A debug line goes to standard output before the formatted time is returned.
            val currentTimeToDisplay = "Time Display: " + sdfs.format(dt)
            println(currentTimeToDisplay)
            return timeStampUpdated

        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return timeStampUpdated
    }

    // Returns the time part of a yyyy-MM-dd'T'HH:mm:ss date as h:mm AM/PM
    fun convertIn12HourFormatWithMinute(startTime: String): String {
        var startTime = startTime
        val ymdst = startTime.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val date = ymdst[0]
        val time = ymdst[1]

        val sdf : SimpleDateFormat
        val sdfs : SimpleDateFormat
        val dt : Date
        var timeStampUpdated: String? = null
        sdf = SimpleDateFormat("HH:mm:ss")
        // "h" has no leading zero, so "09:05:00" becomes "9:05 AM". No locale is given here, so
        // the marker follows the device locale.
        sdfs = SimpleDateFormat("h:mm a")
        try {
            dt = sdf.parse(time)
            timeStampUpdated = sdfs.format(dt)
        } catch (e: ParseException) {
            e.printStackTrace()
            return startTime
        }

        try {
            val currentTimeToDisplay = "Time Display: " + sdfs.format(dt)
            println(currentTimeToDisplay)
            // Only exact lowercase "am" and "pm" are uppercased, which gives an upper-case marker
            // for locales whose marker comes out in lower case.
            timeStampUpdated = timeStampUpdated!!.replace("am", "AM", ignoreCase = false)
            timeStampUpdated = timeStampUpdated.replace("pm", "PM", ignoreCase = false)
            return timeStampUpdated
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return timeStampUpdated!!
    }

    fun getDaysDiffrenece(startDate: String, currentDate: String): Long {
        // Start minus current, so a future start is positive. TimeUnit.convert truncates toward
        // zero, so 47 hours gives 1 and minus 30 hours gives minus 1. Either value failing to
        // parse throws through !!.
        val diff = stringToDate(startDate)!!.time - stringToDate(currentDate)!!.time
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
    }


    fun getDayDiffrenece(startDate: String, currentDate: String): Long {
        // The order is reversed from getDaysDiffrenece: current minus start, so time already
        // elapsed since the start is positive.
        val diff = stringToDate(currentDate)!!.time - stringToDate(startDate)!!.time
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
    }

    fun getSecondDiffrenece(startDate: String, currentDate: String): Long {
        val diff = stringToDate(currentDate)!!.time - stringToDate(startDate)!!.time
        // Elapsed seconds, current minus start. Because the timestamps drop milliseconds, the
        // resolution is one second.
        return TimeUnit.SECONDS.convert(diff, TimeUnit.MILLISECONDS)
    }

    fun getHoursDiffrenece(startDate: String, currentDate: String): Long {
        val diff = stringToDate(currentDate)!!.time - stringToDate(startDate)!!.time
        // Elapsed whole hours, truncated: 119 minutes gives 1.
        return TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS)
    }

    fun getMinutesDiffrenece(startDate: String, currentDate: String): Long {
        val diff = stringToDate(currentDate)!!.time - stringToDate(startDate)!!.time
        // Elapsed whole minutes, current minus start, truncated toward zero.
        return TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS)
    }

    fun getMillisDiffrenece(startDate: String, currentDate: String): Long {
        // Start minus current, so the result is time remaining in milliseconds. Converting
        // milliseconds to milliseconds leaves the value unchanged.
        val diff = stringToDate(startDate)!!.time - stringToDate(currentDate)!!.time
        return TimeUnit.MILLISECONDS.convert(diff, TimeUnit.MILLISECONDS)
    }


    fun getDayName(date: String): String {
        // Full weekday name in the default locale, for example "Wednesday".
        return SimpleDateFormat("EEEE").format(DateUtils.stringToDate(date))
    }

    fun getDayNameThree(date: String): String {
        // Abbreviated weekday in the default locale, for example "Wed".
        return SimpleDateFormat("EEE").format(DateUtils.stringToDate(date))
    }

    fun convertDateToTimeAgo(startDate: String): String {
        var localeDateString = "Just Now"
        // The literal "Just Now" is a placeholder that passes through unchanged, without parsing.
        if (!startDate.equals("Just Now", ignoreCase = true)) {
            val timeStamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(Calendar.getInstance().time)
            val diff = getMinutesDiffrenece(startDate, timeStamp)
            val ymdst = startDate.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val date = ymdst[0]
            val dates = date.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            val time = ymdst[1].split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val startTime = convertIn12HourFormatWithMinute(startDate)

            // Both tests together only pass when at least 60 seconds have elapsed. Anything
            // shorter, and any start in the future (a negative difference), gives "Just now".
            if (getSecondDiffrenece(startDate, timeStamp) >= 2 && getSecondDiffrenece(startDate, timeStamp) >= 60) {
                // Buckets by elapsed time: 1 minute gives "1 min ago", 2 to 59 gives "N mins ago",
                // 60 to 119 minutes gives "1 Hour ago", and 2 to 23 hours gives "N hours ago".
                // Each call recomputes against the same timeStamp, so the values stay consistent
                // within one call.
                if (getMinutesDiffrenece(startDate, timeStamp) < 2) {
                    localeDateString = getMinutesDiffrenece(startDate, timeStamp).toString() + " min ago"
                } else if (getMinutesDiffrenece(startDate, timeStamp) < 60) {
                    localeDateString = getMinutesDiffrenece(startDate, timeStamp).toString() + " mins ago"
                } else if (getHoursDiffrenece(startDate, timeStamp) < 2) {
                    localeDateString = getHoursDiffrenece(startDate, timeStamp).toString() + " Hour ago"
                } else if (getHoursDiffrenece(startDate, timeStamp) < 24) {
                    localeDateString = getHoursDiffrenece(startDate, timeStamp).toString() + " hours ago"
                } else if (getDayDiffrenece(startDate, timeStamp) < 2) {
                    localeDateString = getDayDiffrenece(startDate, timeStamp).toString() + " day ago"
                } else if (getDayDiffrenece(startDate, timeStamp) < 30) {
                    localeDateString = if (getDayDiffrenece(startDate, timeStamp) < 7) {
                        getDayDiffrenece(startDate, timeStamp).toString() + " days ago"
                    } else if (getDayDiffrenece(startDate, timeStamp) < 14) {
                        "1 week ago"
                    } else if (getDayDiffrenece(startDate, timeStamp) < 21) {
                        "2 week ago"
                    } else {
                        "3 week ago"
                    }

                } else if (getDayDiffrenece(startDate, timeStamp) < 60) {
                    // The months are 30-day bands. Example: 95 elapsed days falls in 90 to 119 and
                    // gives "3 month ago". 330 to 364 gives "11 month ago".
                    localeDateString = "1 month ago"
                } else if (getDayDiffrenece(startDate, timeStamp) < 90) {
                    localeDateString = "2 month ago"
                } else if (getDayDiffrenece(startDate, timeStamp) < 120) {
                    localeDateString = "3 month ago"
                } else if (getDayDiffrenece(startDate, timeStamp) < 150) {
                    localeDateString = "4 month ago"
                } else if (getDayDiffrenece(startDate, timeStamp) < 180) {
                    localeDateString = "5 month ago"
                } else if (getDayDiffrenece(startDate, timeStamp) < 210) {
                    localeDateString = "6 month ago"
                } else if (getDayDiffrenece(startDate, timeStamp) < 240) {
                    localeDateString = "7 month ago"
                } else if (getDayDiffrenece(startDate, timeStamp) < 270) {
                    localeDateString = "8 month ago"
                } else if (getDayDiffrenece(startDate, timeStamp) < 300) {
                    localeDateString = "9 month ago"
                } else if (getDayDiffrenece(startDate, timeStamp) < 330) {
                    localeDateString = "10 month ago"
                } else if (getDayDiffrenece(startDate, timeStamp) < 365) {
                    localeDateString = "11 month ago"
                } else {
                    // 365 days or more gives the full date from the input text with the 12-hour
                    // time, for example "<month> 05, 2023 - 9:05 AM".
                    localeDateString = Util.getMonthNameByValue(Integer
                            .parseInt(dates[1])) + " " +
                            dates[2] + ", " + dates[0] + " - " + startTime
                }
            } else {
                //Just Now
                localeDateString = "Just now"
            }
        }

        return localeDateString
    }

    /*
    Activity date format sample:
    Dec 1, 2017 - 4:34 PM
    */
    fun convertDateDisplaySingleDate(startDate: String): String {
        var localeDateString = "Just Now"
        // The placeholder passes through unchanged, and every other value is rendered as an
        // absolute date.
        if (!startDate.equals("Just Now", ignoreCase = true)) {
            val timeStamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(Calendar.getInstance().time)
            val diff = getMinutesDiffrenece(startDate, timeStamp)
            val ymdst = startDate.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val date = ymdst[0]
            val dates = date.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            val startTime = convertIn12HourFormatWithMinute(startDate)

            // The day is copied from the input text as written, so "01" stays "01". The time comes
            // from convertIn12HourFormatWithMinute.
            localeDateString = Util.getMonthNameByValue(Integer
                    .parseInt(dates[1])) + " " +
                    dates[2] + ", " + dates[0] + " - " + startTime

        }

        return localeDateString
    }

    /*
    Activity date format: relative day with time, or day name and date with time
    */
    fun convertSingleDate(startDate: String): String {
        var localeDateString = "Just Now"
        if (!startDate.equals("Just Now", ignoreCase = true)) {
            val timeStamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(Calendar.getInstance().time)
            val diff = getMinutesDiffrenece(startDate, timeStamp)
            val ymdst = startDate.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val date = ymdst[0]
            val dates = date.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val time = ymdst[1].split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val startTime = convertIn12HourFormatWithMinute(startDate)

            // The checks run in order: today, yesterday, tomorrow, then the day window.
            if (isToday(startDate))
            /*Today*/ {
                // A start today with 0 to 59 elapsed minutes gives "N Minutes ago". A later time
                // today, or one 60 or more minutes ago, gives "Today, 9:05 AM".
                if (getMinutesDiffrenece(startDate, timeStamp) >= 0 && getMinutesDiffrenece(startDate, timeStamp) < 60) {
                    //Minutes
                    localeDateString = getMinutesDiffrenece(startDate, timeStamp).toString() + " Minutes ago"
                } else {
                    //Today
                    localeDateString = "Today, " + startTime
                }

            } else if (isYesterday(startDate))
            /*Yesterday*/ {
                localeDateString = "Yesterday, " + startTime
            } else if (isTomorrow(startDate))
            /*Tomorrow*/ {
                localeDateString = "Tomorrow, " + startTime
            } else {

                // Start minus now in whole days. A value from 0 to 5 gives "Wed, 9:05 AM", and any
                // other value adds the month name, day and year.
                val diff2 = getDaysDiffrenece(startDate, timeStamp)
                if (0 > diff2 || 5 < diff2) {
                    localeDateString = getDayNameThree(startDate) + ", " + Util.getMonthNameByValue(Integer
                            .parseInt(dates[1])) + " " +
                            dates[2] + ", " + dates[0] + " " + startTime
                } else {
                    localeDateString = getDayNameThree(startDate) + ", " + startTime
                }

            }


        }
        return localeDateString
    }


    /**
     * Same computation as getMinutesDiffrenece: current minus start, truncated to minutes.
     */
    fun getMinutesDifference(startDate: String, currentDate: String): Long {
        val diff = stringToDate(currentDate)!!.time - stringToDate(startDate)!!.time
        return TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS)
    }

    fun convertDateForEvent(startDate: String): String {
        var localeDateString : String
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            // Parsing in UTC gives the instant that the text names in UTC. dateToUTC then
            // subtracts the local offset, and formatting in the local zone adds it back. The net
            // effect keeps the clock reading: with UTC+5:30, "2024-03-05T14:00:00" becomes
            // "2024-03-05 02:00 PM".
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = dateFormat.parse(startDate)
            val df = SimpleDateFormat("yyyy-MM-dd hh:mm a")
            localeDateString = df.format(dateToUTC(date))
        } catch (ex: Exception) {
            // Any failure gives this fixed text rather than an exception.
            localeDateString = "00-00-0000 00:00"
        }

        return localeDateString
    }

    fun getPromoteEventDate(date: String): String {
        var localeDateString : String
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            // Same steps as convertDateForEvent for a date-only input, so "2024-03-05" becomes
            // "2024-03-05T00:00:00".
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = dateFormat.parse(date)
            val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            localeDateString = df.format(dateToUTC(date))
        } catch (ex: Exception) {
            localeDateString = "00-00-0000 00:00"
        }

        return localeDateString
    }

    fun getDate(startDate: String): String {
        var localeDateString : String
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = dateFormat.parse(startDate)
            // Same UTC parse and shift as convertDateForEvent, rendered as "Mar 05, 2024".
            val df = SimpleDateFormat("MMM dd, yyyy")
            localeDateString = df.format(dateToUTC(date))
        } catch (ex: Exception) {
            localeDateString = "00-00-0000 00:00"
        }

        return localeDateString
    }



    fun hourDifference(startDate: Date, endDate: Date) : Long {
        // The whole days are removed first, so only the hours left over are returned. Example: a
        // gap of 50 hours is 2 days and 2 hours, which returns 2. A negative gap gives a negative
        // remainder.
        val different = endDate.time - startDate.time

        val secondsInMilli = 1000L
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24

        val elapsedDays = different / daysInMilli
        val different2 = different % daysInMilli

        val elapsedHours = different2 / hoursInMilli
        val different3 = different2 % hoursInMilli

        return elapsedHours
    }

    fun getDateInUtc(s: String): String {
        var localeDateString : String
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a")
            // One formatter fixed to UTC both parses and formats, so dateToUTC's shift is the
            // whole change. The input is read as local wall time and written as UTC wall time.
            // With UTC+5:30, "2024-03-05 02:00 PM" becomes "2024-03-05 08:30 AM".
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = dateFormat.parse(s)
            localeDateString = dateFormat.format(dateToUTC(date))
        } catch (ex: Exception) {
            localeDateString = "00-00-0000 00:00"
        }

        return localeDateString
    }
    fun getDateInUtcUpdate(s: String): String {
        var localeDateString : String
        try {
            val dateFormat = SimpleDateFormat("MMM dd, yyyy - hh:mm a")
            // Same local-to-UTC shift as getDateInUtc for the "Mar 05, 2024 - 02:00 PM" layout.
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = dateFormat.parse(s)
            localeDateString = dateFormat.format(dateToUTC(date))
        } catch (ex: Exception) {
            localeDateString = "00-00-0000 00:00"
        }

        return localeDateString
    }

    fun getSingleDateInUtc(s: String): String {
        var localeDateString : String
        try {
            // Same steps and output as getPromoteEventDate.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = dateFormat.parse(s)
            val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            localeDateString = df.format(dateToUTC(date))
        } catch (ex: Exception) {
            localeDateString = "00-00-0000 00:00"
        }

        return localeDateString
    }

    fun getAnnouncmentDateInUtc(s: String): String {
        var localeDateString : String
        try {
            // Local-to-UTC shift in the "T" layout: with UTC+5:30, "2024-03-05T14:00:00" becomes
            // "2024-03-05T08:30:00".
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = dateFormat.parse(s)
            localeDateString = dateFormat.format(dateToUTC(date))
        } catch (ex: Exception) {
            localeDateString = "00-00-0000 00:00"
        }

        return localeDateString
    }

    fun getLocalDate(s: String): String {
        if (s.equals("Just Now", ignoreCase = true)) return "Just Now"
        // convert from UTC to local time
        try {
            // The inverse of the shift above. Parsing and formatting both happen in the default
            // zone, so dateFromUTC's added offset moves the clock forward. With UTC+5:30,
            // "T08:30:00" becomes "T14:00:00". Unparsable text gives an empty string.
            var format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val tempDate = format.parse(s)
            val convertedDate = dateFromUTC(tempDate)
            return format.format(convertedDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }

    }

    fun getLocalDateForCreateEvent(s: String): String {
        try {

            // Only API level 23 exactly parses with Locale.UK. Every other level uses the default
            // locale. Both produce "yyyy-MM-dd hh:mm aa" text moved forward by the local offset.
            if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK)
                val temp = utc.parse(s)
                val format = SimpleDateFormat("yyyy-MM-dd hh:mm aa")
                val convertedDate = dateFromUTC(temp)
                return format.format(convertedDate)

            } else
            {
                val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                val temp = utc.parse(s)
                val format = SimpleDateFormat("yyyy-MM-dd hh:mm aa")
                val convertedDate = dateFromUTC(temp)
                return format.format(convertedDate)
            }


        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }


    }

    fun localToGMT(): String {
        val date = Date()
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        // The current instant written in UTC wall time, with no offset arithmetic needed.
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(date)
    }

    fun getDateDaysHoursDifference(date: String): String {
        // The value is shifted to local time first so that it compares like with like against
        // getCurrentDate. An unparsable value gives an empty string there, and stringToDate's null
        // then throws through !!.
        val startDate = getLocalDate(date)
        val currentDate = getCurrentDate()


        val days = getDaysDifferenceComming(startDate, currentDate)


        val startDate1 = getLocalDate(date)
        val currentDate1 = getCurrentDate()

        val hours = getHoursDifferenceComming(startDate1, currentDate1)
        // The whole days are removed from the total hours, and days plus hours are removed from
        // the total minutes. Example: 2 days, 5 hours and 30 minutes ahead gives days 2, hours 53
        // - 48 = 5, minutes 3210 - 3180 = 30, and the text "2 days, 5 hours".
        val sendHours = hours - 24 * days


        val startDate2 = getLocalDate(date)
        val currentDate2 = getCurrentDate()
        val minutes = getMinutesDifferenceComming(startDate2, currentDate2)
        val sendMinutes = minutes - (24 * days + sendHours) * 60
        // The largest non-zero unit picks the format. Under an hour ahead, or when the date is not
        // ahead at all, the minutes branch is used.
        return if (days > 0) {
            days.toString() + " days, " + sendHours.toString() + " hours"
        } else if (sendHours > 0) {
            sendHours.toString() + " hours, " + sendMinutes + " Minutes"
        } else {
            sendMinutes.toString() + " minutes"
        }
    }


    fun getCurrentDate(): String {
        // Same layout as stringToDate and in the default zone, so the result can be compared
        // directly with other local values.
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(Calendar.getInstance().time)
    }

    fun getDaysDifferenceComming(startDate: String, currentDate: String): Long {
        // Start minus current, so a future start gives a positive result. Truncated to whole days.
        val diff = stringToDate(startDate)!!.time - stringToDate(currentDate)!!.time
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
    }

    fun getMinutesDifferenceComming(startDate: String, currentDate: String): Long {
        val diff = stringToDate(startDate)!!.time - stringToDate(currentDate)!!.time
        return TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS)
    }

    fun getHoursDifferenceComming(startDate: String, currentDate: String): Long {
        val diff = stringToDate(startDate)!!.time - stringToDate(currentDate)!!.time
        return TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS)
    }


    /**
     * Same UTC-to-local shift as getLocalDate for the "Mar 05, 2024 08:30 AM" layout. Failures
     * print a trace and return an empty string.
     */
    fun getLocalDateWithNewFormat(s: String): String {

        try {
            if (s.equals("Just Now", ignoreCase = true)) return "Just Now"

            // convert from UTC to local time
            var format = SimpleDateFormat("MMM dd, yyyy hh:mm a")
            val tempDate = format.parse(s)
            val convertedDate = dateFromUTC(tempDate)
            return format.format(convertedDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return ""
    }

    fun SendDateToDate(s: String): String {
        try {
            // A pure re-layout with no zone shift: "2024-03-05 02:00 PM" becomes
            // "2024-03-05T14:00:00". API level 23 alone parses with Locale.UK.
            if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                val df = SimpleDateFormat("yyyy-MM-dd hh:mm aa", Locale.UK)
                val dateTemp = df.parse(s)
                val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                return utc.format(dateTemp)
            } else {
                val df = SimpleDateFormat("yyyy-MM-dd hh:mm a")
                val dateTemp = df.parse(s)
                val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                return utc.format(dateTemp)
            }

        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return ""
    }
    fun SendDateToDateUpdate(s: String): String {
        try {
            if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                // Same re-layout for input that uses the "Mar 05, 2024 - 02:00 PM" layout.
                val df = SimpleDateFormat("MMM dd, yyyy - hh:mm a", Locale.UK)
                val dateTemp = df.parse(s)
                val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                return utc.format(dateTemp)
            } else {
                val df = SimpleDateFormat("MMM dd, yyyy - hh:mm a")
                val dateTemp = df.parse(s)
                val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                return utc.format(dateTemp)
            }

        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return ""
    }

    fun convertNotificationTime(s: String): String {
        try {
           if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
               // The "z" field reads a zone name from the text, so the instant is absolute and the
               // output is in the default zone. The API 23 branch reads the hour with "hh" under
               // Locale.UK, and the other branch uses "HH".
               val df = SimpleDateFormat("EEE MMM dd hh:mm:ss z yyyy", Locale.UK)
               val dateTemp = df.parse(s)
               val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
               return utc.format(dateTemp)
           } else {
               val df = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy")
               val dateTemp = df.parse(s)
               val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
               return utc.format(dateTemp)
           }

        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return ""
    }

    fun dateFromUTC(date: Date): Date {
        // Adds the default zone's offset at that instant, including daylight saving: with UTC+5:30
        // that is 19,800,000 ms.
        return Date(date.time + Calendar.getInstance().timeZone.getOffset(date.time))
    }

    fun dateToUTC(date: Date): Date {
        // Subtracts the same offset. This is the inverse of dateFromUTC, except where the offset
        // changes between the two instants.
        return Date(date.time - Calendar.getInstance().timeZone.getOffset(date.time))
    }

    fun getBirthdayDate(s: String): String {
        // Reorders "1990-07-15" into "07/15/1990". Input without three dash-separated parts throws
        // an index error.
        var spl = s.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return spl[1] + "/" + spl[2] + "/" + spl[0]
    }


    fun GetTimeForLiveEvent(startDate: String): Long {
        val timeStamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(Calendar.getInstance().time)
        // Milliseconds until the start, positive while it is in the future, with one-second
        // resolution.
        return getMillisDiffrenece(startDate , timeStamp)
    }

    @Throws(ParseException::class)
    fun getTimeInLong(startDate: String) : Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        // Unlike most helpers here, a ParseException reaches the caller. The value is epoch millis
        // for the text read as local time.
        val d = sdf.parse(startDate)
        return d.time
    }

    fun displayDateOnlyForBlockUser(startDate: String) : String {
        var date: Date
        var localeDateString: String
        // ParseException is not caught in either branch. API level 23 gives "Mar 5, 2024". The
        // other branch's pattern ends with a space, so it gives "Mar 5, 2024 ".
        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK)
            date = utc.parse(startDate)
            localeDateString = SimpleDateFormat("MMM d, yyyy").format(date)
        } else {
            val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            date = utc.parse(startDate)
            localeDateString = SimpleDateFormat("MMM d, yyyy ").format(date)
        }
        return localeDateString
    }

    fun displayDateOnly(startDate: String): String {
        var localeDateString = "Just Now"
        var date: Date
        if (!startDate.equals("Just Now", ignoreCase = true)) {
            // API level 23 includes the year ("Tue, Mar 5, 2024 • 02:00 PM") and other levels omit
            // it ("Tue, Mar 5 • 02:00 PM"). The placeholder "Just Now" skips parsing.
            if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK)
                date = utc.parse(startDate)
                localeDateString = SimpleDateFormat("EEE, MMM d, yyyy \u2022 hh:mm aaa").format(date)
            } else {
                val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                date = utc.parse(startDate)
                localeDateString = SimpleDateFormat("EEE, MMM d \u2022 hh:mm aaa").format(date)
            }
            // Only exact lowercase markers are uppercased, so the output reads "AM" or "PM".
            localeDateString = localeDateString.replace("am", "AM", ignoreCase = false)
            localeDateString = localeDateString.replace("pm", "PM", ignoreCase = false)
        }

        return localeDateString
    }

    fun displayDateOnlyForAnnocument(startDate: String): String {
        var localeDateString = "Just Now"
        var date: Date
        if (!startDate.equals("Just Now", ignoreCase = true)) {
            if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                 val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK)
                date = utc.parse(startDate)
                // Both branches produce "Mar 5, 2024 • 02:00 PM", with no uppercasing step for the
                // marker.
                localeDateString = SimpleDateFormat("MMM d, yyyy \u2022 hh:mm aaa").format(date)
            } else {
                val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                date = utc.parse(startDate)
                localeDateString = SimpleDateFormat("MMM d, yyyy \u2022 hh:mm aaa").format(date)

            }

        }

        return localeDateString
    }

    fun chatStreamMainDate(startDate: String): String {
        var localeDateString:String

        // Only the text before the first "T" is parsed. A value without a "T" is parsed whole.
        var mainDate =  startDate.split("T".toRegex())
        val date: Date

        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            val utc = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
            date = utc.parse(mainDate[0])
             localeDateString = SimpleDateFormat("EEE, MMM d, yyyy").format(date)
        } else {

            val utc = SimpleDateFormat("yyyy-MM-dd")
            date = utc.parse(mainDate[0])
             // Example: "2024-03-05T14:00:00" becomes "Tue, Mar 5, 2024".
             localeDateString = SimpleDateFormat("EEE, MMM d, yyyy").format(date)
        }

        return localeDateString
    }

    fun setMessageTime(startDate: String?): String {
        // Null or empty input gives a single space rather than an exception.
        if (startDate != null && startDate.length > 0) {
            val timeStamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(Calendar.getInstance().time)
            // getLocalDate returns an empty string for unparsable input, and getMinutesDifference
            // then throws through !!.
            val diff = getMinutesDifference(getLocalDate(startDate), timeStamp)
            val ymdst = getLocalDate(startDate).split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val dates = ymdst[0].split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
           // The result is the local time only, for example "2:00 PM" for "2024-03-05T08:30:00"
           // under UTC+5:30.
           return convertIn12HourFormatWithMinute(getLocalDate(startDate))
        }
        return " "
    }

    fun convertSingleDateChat(startDate: String?): String {
        // Only null returns a space here. An empty string goes on to getLocalDate, whose empty
        // result then throws inside getMinutesDifference.
        if (startDate != null) {

            val timeStamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(Calendar.getInstance().time)
            val diff = getMinutesDifference(getLocalDate(startDate), timeStamp)
            val ymdst = getLocalDate(startDate).split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val date = ymdst[0]
            val dates = date.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val startTime = convertIn12HourFormatWithMinute(getLocalDate(startDate))

            // Built from the local date parts, so the date can roll over when the offset crosses
            // midnight. Example: "2024-03-05T20:00:00" under UTC+5:30 gives the 6th.
            return Util.getMonthNameByValue(Integer
                    .parseInt(dates[1])) + " " +
                    dates[2] + ", " + dates[0]


        }
        return " "
    }


}
