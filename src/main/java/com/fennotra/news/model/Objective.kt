/*
 * An objective's id and text, with data-class value equality.
 */
package com.fennotra.news.model

import kotlinx.serialization.Serializable

@Serializable
data class Objective(val id: Int = 0, val text: String = "") : java.io.Serializable
