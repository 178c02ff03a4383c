/*
 * Holds one user's weekly progress as decoded from snake_case JSON, where any missing key falls
 * back to the default given below.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The counts are nullable but default to 0, so an absent key gives 0 and a JSON null gives null;
 * organizationRequirements is read from "learner_study_requirements".
 */
@Serializable
data class WeeklyProgress(
    @SerialName("user_id")
    val userId: String = "",
    @SerialName("time_on_task_minutes")
    val timeOnTaskMinutes: Int? = 0,
    @SerialName("lessons_completed")
    val lessonsCompleted: Int? = 0,
    @SerialName("classes_attended")
    val classesAttended: Int? = 0,
    @SerialName("learner_study_requirements")
    val organizationRequirements: String = ""
)
