/*
 * Serializable sealed base for catalog entries, holding display fields and quantum bounds, with a
 * numeric id taken from a private string.
 */
package com.fennotra.news.model

import kotlinx.serialization.Serializable

/**
 * The id getter parses objectId on every read and throws NumberFormatException when objectId is
 * not an integer string.
 */
@Serializable
sealed class Catalog(
    val title: String = "",
    val backgroundImage: String = "",
    private val objectId: String = "",
    val isExclusive: Boolean = false,
    val assigned: Boolean = false,
    val maxQuantum: Double = 0.0,
    val minQuantum: Double = 0.0
) { val id: Int get() = objectId.toInt() }
