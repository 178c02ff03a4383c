/*
 * Holds an overview payload decoded with kotlinx.serialization, made of unit lists, a level and
 * group and private class sections. Each JSON key in snake_case maps to a camelCase property
 * through SerialName. Every class also implements java.io.Serializable.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All six properties lack defaults, so decoding fails if any key is missing.
 */
@Serializable
data class Overview(
    @SerialName("auto_assigned_units") val autoAssignedUnits: Units,
    @SerialName("level") val level: UserLevel,
    @SerialName("recommended_units") val recommendedUnits: Units,
    @SerialName("group_classes") val groupClasses: UserGroupClasses,
    @SerialName("private_classes") val privateClasses: PrivateClasses,
    @SerialName("title") val title: String,
) : java.io.Serializable {
    /**
     * Both auto-assigned and recommended units use this shape. Its items reuse
     * NeedsAnalysisProgress.UnitsItem.
     */
    @Serializable
    data class Units(
        @SerialName("units") val units: List<NeedsAnalysisProgress.UnitsItem>,
        @SerialName("color") val color: String,
        @SerialName("title") val title: String,
    ) : java.io.Serializable

    /**
     * A missing text key decodes to an empty string, but color and title must be present.
     */
    @Serializable
    data class UserLevel(
        @SerialName("image_url") val imageUrl: String = "",
        @SerialName("name") val name: String = "",
        @SerialName("message") val message: String = "",
        @SerialName("icon_class_name") val iconClassName: String = "",
        @SerialName("color") val color: String,
        @SerialName("title") val title: String,
    ) : java.io.Serializable

    /**
     * An absent group_sessions_limit becomes an empty string, while an explicit JSON null stays
     * null.
     */
    @Serializable
    data class UserGroupClasses(
        @SerialName("has_group_tutoring_enabled") val hasGroupTutoringEnabled: Boolean = false,
        @SerialName("image_url") val imageUrl: String = "",
        @SerialName("group_sessions_limit") val groupSessionsLimit: String? = "",
        @SerialName("color") val color: String,
        @SerialName("title") val title: String,
    ) : java.io.Serializable

    /**
     * A missing hours decodes to 0.0, but a JSON null decodes to null, so readers must handle
     * both.
     */
    @Serializable
    data class PrivateClasses(
        @SerialName("hours") val hours: Double? = 0.0,
        @SerialName("has_private_tutoring_enabled") val hasPrivateTutoringEnabled: Boolean = false,
        @SerialName("image_url") val imageUrl: String = "",
        @SerialName("color") val color: String,
        @SerialName("title") val title: String,
    ) : java.io.Serializable
}
