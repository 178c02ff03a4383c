/*
 * Polymorphic base of a user's catalog entries, each giving an actualId.
 */
package com.fennotra.news.model

import kotlinx.serialization.Serializable

@Serializable
sealed class UserCatalog {
    abstract val actualId: Int
}
