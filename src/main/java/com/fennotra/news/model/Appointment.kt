/*
 * Model of a past tutoring session decoded from the API, with snake_case keys mapped to
 * properties. Missing keys fall back to the defaults shown, such as a 30-minute duration;
 * userFeedback is the only mutable field.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A past private class as the tutoring service reports it, with the tutor's and the user's feedback. */
@Serializable
class Appointment(
    @SerialName("_id") val id: String = "",
    val tutor: Teacher = Teacher(),
    val time: String = "",
    val duration: Int = 30,
    @SerialName("is_cancelled") val isCancelled: Boolean = false,
    @SerialName("tutor_feedback") val tutorFeedback: TutorFeedback? = null,
    @SerialName("user_feedback") var userFeedback: UserFeedback? = null,
) : java.io.Serializable {
    /**
     * The tutor's ratings per skill, each 0 when absent, plus optional free text.
     */
    @Serializable
    class TutorFeedback(
        val viewed: Boolean? = null,
        val grammar: Int = 0,
        val listening: Int = 0,
        val pronunciation: Int = 0,
        val vocabulary: Int = 0,
        val fluency: Int = 0,
        val freeform: String? = null,
        val next: String? = null,
    ) : java.io.Serializable
}
