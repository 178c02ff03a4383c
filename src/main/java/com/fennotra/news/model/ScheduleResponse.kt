/*
 * Schedule reply: the private class (JSON "private_class") and credits, defaulted when missing.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ScheduleResponse(@SerialName("private_class") val privateClass: PrivateClass = PrivateClass(), val credits: Int = 0)
