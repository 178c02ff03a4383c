/*
 * Model of a booked private class decoded from JSON, with helpers that turn its status into a
 * localized label and a colour. The Status and Focus enums carry string and colour resource ids
 * next to their wire names, so display data is read straight from the enum. isJustBooked is not
 * serialized and only changes how isTimeToJoinClass parses startTime.
 */
package com.fennotra.news.model

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.fennotra.news.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** A booked private class with a tutor. */
@Serializable
class PrivateClass(
    val id: Int = 0,
    @SerialName("start_time") val startTime: String = "",
    val duration: Int = 30,
    val teacher: Teacher = Teacher(),
    val focus: Focus? = null,
    val topic: String = "",
    var status: Status = Status.CONFIRMED,
    @SerialName("join_url") val joinUrl: String = "",
) : java.io.Serializable {
    // Set on a class the user has just booked: its start time is then in UTC
    @Transient
    var isJustBooked: Boolean = false

    /**
     * Compares against CANCELED, the single-L spelling that matches the wire value.
     */
    val isCancelled: Boolean get() = status == Status.CANCELED

    /**
     * Resolves the status's string resource in the given context's locale.
     */
    fun getStatusTextResource(context: Context): CharSequence = context.getString(status.text)

    /**
     * ContextCompat resolves the colour resource against the context's theme.
     */
    fun getStatusColor(context: Context): Int = ContextCompat.getColor(context, status.color)

    @Serializable
    enum class Status(@StringRes val text: Int, @ColorRes val color: Int) {
        // With the app's coerceInputValues, an unknown status string decodes as the default
        // CONFIRMED.
        @SerialName("confirmed") CONFIRMED(R.string.class_status_confirmed, R.color.class_status_confirmed),
        @SerialName("canceled") CANCELED(R.string.class_status_canceled, R.color.class_status_canceled),
        @SerialName("completed") COMPLETED(R.string.class_status_completed, R.color.class_status_completed),
    }

    @Serializable
    enum class Focus(@StringRes val resourceByFocus: Int) {
        /**
         * An unknown focus string decodes as null through coerceInputValues, since null is the
         * property's default.
         */
        @SerialName("conversation") CONVERSATION(R.string.focus_conversation),
        @SerialName("fluency") FLUENCY(R.string.focus_fluency),
        @SerialName("grammar") GRAMMAR(R.string.focus_grammar),
        @SerialName("role_play") ROLE_PLAY(R.string.focus_role_play),
        @SerialName("writing") WRITING(R.string.focus_writing),
    }
}
