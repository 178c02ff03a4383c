package com.fennotra.news.model

import kotlinx.serialization.Serializable

/** Tutors with their free start times (each tutor's times) for the asked duration and date. */
@Serializable
class AvailableTeachers(val teachers: List<Teacher> = emptyList())
