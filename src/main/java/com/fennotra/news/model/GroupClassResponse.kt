/*
 * The join URL returned for a group class, empty when absent.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GroupClassResponse(@SerialName("join_url") val joinUrl: String = "")
