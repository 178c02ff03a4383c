/*
 * Holds a user's curriculum progress decoded from snake_case JSON, with defaults for any missing
 * field, and exposes curriculumId as the catalog id.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("curriculum")
data class UserCurriculum(
    @SerialName("completed_unit_ids")
    val completedUnitIds: List<Int> = emptyList(),
    @SerialName("curriculum_id")
    val curriculumId: Int = 0,
    @SerialName("number_of_completed_units")
    val numberOfCompletedUnits: Int = 0,
    val status: CurriculumStatus = CurriculumStatus.COMPLETE,
    @SerialName("next_unit")
    val nextUnit: NextUnit? = null,
) : UserCatalog() {

    /**
     * Is 0 when curriculum_id is absent, per the default.
     */
    override val actualId: Int
        get() = curriculumId

    /**
     * Left null in nextUnit when next_unit is missing.
     */
    @Serializable
    data class NextUnit(
        val id: Int = 0,
        @SerialName("display_name")
        val name: String = "",
        @SerialName("short_description")
        val curriculumId: String = ""
    )
}
