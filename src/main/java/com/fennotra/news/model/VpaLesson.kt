package com.fennotra.news.model

import kotlinx.serialization.Serializable

/** The level test: its questions, each a reading or listening resource. */
@Serializable
class VpaLesson(val id: String = "", val resources: List<VpaQuizResource> = emptyList())
