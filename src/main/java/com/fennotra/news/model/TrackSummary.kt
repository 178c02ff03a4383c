/*
 * Track summary: "_id" as id, optional title and current resource, mutable fields, also
 * java.io.Serializable.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TrackSummary : java.io.Serializable {
    @SerialName("_id") var id: String = ""
    var title: String? = null
    @SerialName("current_resource") var currentResource: ResourceSummary? = null
}
