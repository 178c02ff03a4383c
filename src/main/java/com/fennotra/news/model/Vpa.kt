/*
 * Level test state: a status and an optional next assessment date string.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Vpa(val status: String = "", @SerialName("next_assessment_date") val nextAssessmentDate: String? = null)
