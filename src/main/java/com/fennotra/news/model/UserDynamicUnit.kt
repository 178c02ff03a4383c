/*
 * The user's state in a dynamic unit, tagged "dynamic_unit" in polymorphic JSON; actualId is the
 * unit id, and a missing status means NOT_ENROLLED.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("dynamic_unit")
data class UserDynamicUnit(
    @SerialName("number_of_completed_lessons") val numberOfCompletedLessons: Int = 0,
    val status: CurriculumStatus = CurriculumStatus.NOT_ENROLLED,
    @SerialName("unit_id") val unitId: Int = 0,
) : UserCatalog() {
    override val actualId: Int get() = unitId
}
