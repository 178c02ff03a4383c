/*
 * Short-module body: whether it is completed, plus question progresses under
 * "question_progresses".
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ShortModuleRequest(
    val completed: Boolean,
    @SerialName("question_progresses") val questionProgresses: List<NeedsAnalysisProgress.QuestionProgresses>
)
