/*
 * Kotlinx-serialization models for a unit's progress, decoded from snake_case JSON keys mapped by
 * SerialName, with nested lesson progress, lesson resources, an icon and course info. Properties
 * with defaults may be missing from the input. Properties without defaults must be present, or
 * decoding throws. The active, status and lessonProgresses fields are var and can be changed after
 * decoding.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UnitProgress(
    @SerialName("achievement_tests_count")
    val achievementTestsCount: Int,
    var active: Boolean = false,
    @SerialName("completed_achievement_tests_count")
    val completedAchievementTestsCount: Int,
    @SerialName("completed_lessons_count")
    val completedLessonsCount: Int,
    val id: Int?,
    @SerialName("lesson_progresses")
    var lessonProgresses: List<LessonProgress> = emptyList(),
    @SerialName("lessons_count")
    val lessonsCount: Int,
    @SerialName("lessons_percent_complete")
    val lessonsPercentComplete: Int,
    @SerialName("percent_complete")
    val percentComplete: Int,
    @SerialName("shuffle_lesson_url")
    val shuffleLessonUrl: String = "",
    var status: UnitStatus = UnitStatus.NOT_STARTED,
    @SerialName("track_id")
    val trackId: String = "",
    @SerialName("unit_icon")
    val unitIcon: UnitIcon,
    @SerialName("unit_id")
    val unitId: Int,
    @SerialName("unit_title")
    val unitTitle: String,
    @SerialName("course_title")
    val courseTitle: String = "",
    val url: String,
    val user: Int,
    val course: Course? = null,
) {

    /**
     * Returns the first lesson whose status is ACTIVE. If none is active it falls back to the
     * first lesson, which throws NoSuchElementException when lessonProgresses is empty, as it is
     * by default. For example, statuses [COMPLETE, ACTIVE, ACTIVE] give the second entry.
     */
    val currentLesson: LessonProgress
        get() = lessonProgresses.find { it.status == LessonStatus.ACTIVE } ?: lessonProgresses.first()

    /**
     * Runs the same search as currentLesson but has no fallback, so it returns null when no lesson
     * is ACTIVE, including when the list is empty.
     */
    val currentLessonOrNull: LessonProgress?
        get() = lessonProgresses.find { it.status == LessonStatus.ACTIVE }

    @Serializable
    data class UnitIcon(
        @SerialName("image_png_full")
        val image: String,
    )

    @Serializable
    enum class UnitStatus {
        /**
         * Each SerialName is the exact JSON string for its constant. Under default Json settings,
         * a string not listed here makes decoding fail.
         */
        @SerialName("started")
        STARTED,

        @SerialName("achievement_test")
        ACHIEVEMENT,

        @SerialName("complete")
        COMPLETE,

        @SerialName("unavailable")
        UNAVAILABLE,

        @SerialName("unavailable_by_sequence")
        UNAVAILABLE_BY_SEQUENCE,

        @SerialName("not_started")
        NOT_STARTED,
    }

    /**
     * Status defaults to ACTIVE when absent, so such a lesson is picked by currentLesson.
     * timeToComplete has no SerialName, so its JSON key is the camelCase property name.
     */
    @Serializable
    data class LessonProgress(
        val id: Int?,
        @SerialName("is_bonus_lesson")
        var isBonusLesson: Boolean,
        val resource: Resource?,
        var status: LessonStatus = LessonStatus.ACTIVE,
        @SerialName("track_id")
        val trackId: String,
        @SerialName("unit_id")
        val unitId: Int?,
        val user: Int,
        val timeToComplete: Int? = null,
    ) {

        @Serializable
        data class Resource(
            val copyright: String?,
            @SerialName("data_timezone")
            val dataTimezone: String,
            @SerialName("date_published")
            val datePublished: String?,
            val id: String,
            val intro: String,
            val lesson: String?,
            @SerialName("max_quantum")
            val maxQuantum: Double?,
            @SerialName("media_type_icon_css_class_name")
            val mediaTypeIconCssClassName: String,
            @SerialName("min_quantum")
            val minQuantum: Double,
            @SerialName("practice_url")
            val practiceUrl: String,
            val published: Boolean,
            val title: String,
            val image: String,
        )
    }

    @Serializable
    data class Course(
        @SerialName("unit_count")
        val unitCount: Int,
        @SerialName("unit_index")
        val unitIndex: Int,
        val title: String,
    )

    /**
     * Lesson-level states, decoded from the listed lowercase strings.
     */
    @Serializable
    enum class LessonStatus {
        @SerialName("active")
        ACTIVE,

        @SerialName("complete")
        COMPLETE,

        @SerialName("incomplete")
        INCOMPLETE,
    }
}
