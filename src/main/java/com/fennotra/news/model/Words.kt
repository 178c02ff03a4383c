/*
 * A page of words: the total and the listed words, both defaulted when absent.
 */
package com.fennotra.news.model

import kotlinx.serialization.Serializable

@Serializable
class Words(val total: Int = 0, val words: List<Word> = emptyList())
