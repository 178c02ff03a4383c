/*
 * Wrapper for the appointments list; an absent key decodes as empty.
 */
package com.fennotra.news.model

import kotlinx.serialization.Serializable

@Serializable
class AppointmentResponse(val appointments: List<Appointment> = emptyList())
