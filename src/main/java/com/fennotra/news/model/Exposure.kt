/*
 * A resource title with a date string, both empty when absent.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Exposure(@SerialName("resource_title") val resourceTitle: String = "", val date: String = "") : java.io.Serializable
