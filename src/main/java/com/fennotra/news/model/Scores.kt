package com.fennotra.news.model

import kotlinx.serialization.Serializable

/** The user's score per skill. */
@Serializable
class Scores(private val scores: Map<String, Long> = emptyMap()) {
    fun getScoresMap(): Map<String, Long> = scores
}
