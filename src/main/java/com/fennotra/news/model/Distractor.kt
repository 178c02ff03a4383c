/*
 * Sorts distractor items into five category lists, readable merged or by a category string.
 */
package com.fennotra.news.model

import kotlinx.serialization.Serializable

@Serializable
class Distractor : java.io.Serializable {
    /**
     * Rebuilt on each read in fixed order: synonym, antonym, orthographic, syntactic, default;
     * items with equal text are all kept.
     */
    val all: List<DistractorItem> get() = synonym + antonym + orthographic + syntactic + default

    var synonym: List<DistractorItem> = listOf()
    private var antonym: List<DistractorItem> = listOf()
    private var orthographic: List<DistractorItem> = listOf()
    private var syntactic: List<DistractorItem> = listOf()
    private var default: List<DistractorItem> = listOf()

    /**
     * Matching is case-sensitive; an unknown type yields an empty list.
     */
    fun getByType(type: String): List<DistractorItem> {
        return when (type) {
            "synonym" -> synonym
            "orthographic" -> orthographic
            "antonym" -> antonym
            "syntactic" -> syntactic
            "default" -> default
            else -> listOf()
        }
    }
}
