/*
 * A curriculum's id and status; the status is NOT_ENROLLED unless the JSON says otherwise.
 */
package com.fennotra.news.model

import kotlinx.serialization.Serializable

@Serializable
data class CurriculumProgress(val id: Int = 0, val status: CurriculumStatus = CurriculumStatus.NOT_ENROLLED) : java.io.Serializable
