/*
 * Wraps a credits count; a missing key decodes as 0.
 */
package com.fennotra.news.model

import kotlinx.serialization.Serializable

@Serializable
class Credits(val credits: Int = 0)
