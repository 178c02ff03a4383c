/*
 * Holds a unit's lesson count and statuses as the "sequenced_unit" subtype of UserCatalog, and
 * every field falls back to its default when missing from the input.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("sequenced_unit")
data class UserUnit(
    @SerialName("number_of_completed_lessons") val numberOfCompletedLessons: Int = 0,
    val status: CurriculumStatus = CurriculumStatus.NOT_ENROLLED,
    @SerialName("track_status") val trackStatus: UnitStatus = UnitStatus.INCOMPLETE,
    @SerialName("unit_id") val unitId: Int = 0,
) : UserCatalog() {
    /**
     * Reports unitId as the shared identifier, so a record without unit_id gets 0.
     */
    override val actualId: Int get() = unitId
}
