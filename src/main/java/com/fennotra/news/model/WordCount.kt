/*
 * A total word count, zero when absent.
 */
package com.fennotra.news.model

import kotlinx.serialization.Serializable

@Serializable
class WordCount(val total: Int = 0)
