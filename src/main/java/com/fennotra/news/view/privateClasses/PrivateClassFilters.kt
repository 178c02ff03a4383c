/*
 * Holds the private-class search filters as shared mutable state: session length in minutes, the
 * chosen day (tomorrow by default) and the allowed time-of-day windows. reset() restores those
 * defaults, getChosenDay() formats the day for the server, and getCreditsForSession() turns the
 * length into credits.
 */
package com.fennotra.news.view.privateClasses

import com.fennotra.news.R
import com.fennotra.news.mixin.Utility
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object PrivateClassFilters {
    const val lengthForOneCredit = 15

    var chosenLength = 30
    var calendar: Calendar = Calendar.getInstance(Utility.myTimezone).apply { add(Calendar.DATE, 1) }
    var time: List<Time> = listOf(Time.MORNING, Time.DAY, Time.NIGHT)

    /** Days as the server takes them, in the chosen day's zone. */
    val format: SimpleDateFormat
        get() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply { timeZone = calendar.timeZone }

    fun reset() {
        chosenLength = 30
        calendar = Calendar.getInstance(Utility.myTimezone).clone() as Calendar
        calendar.add(Calendar.DATE, 1)
        time = listOf(Time.MORNING, Time.DAY, Time.NIGHT)
    }

    fun getChosenDay(): String {
        return format.format(calendar.time)
    }

    fun getCreditsForSession(): Int {
        // Integer division by lengthForOneCredit, so the default 30 minutes gives 2 credits and 20
        // minutes would give 1.
        return chosenLength / lengthForOneCredit
    }

    /**
     * text is a string resource id and time is an "HH:mm-HH:mm" window; FULL_DAY is not among the
     * default choices.
     */
    enum class Time(val text: Int, val time: String) {
        FULL_DAY(R.string.any_time, "00:00-23:59"),
        MORNING(R.string.morning, "05:00-12:00"),
        DAY(R.string.day, "12:00-17:00"),
        NIGHT(R.string.night, "17:00-23:00")
    }
}
