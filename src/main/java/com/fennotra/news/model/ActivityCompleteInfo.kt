/*
 * Holds one finished activity's results as a serializable record whose JSON keys come from the
 * SerialName annotations. There are three ways to build it: a points-only constructor, a
 * constructor for video playback metrics, and an empty constructor. addData then fills the lesson
 * result fields on an existing instance and returns that same instance, so the calls can be
 * chained. Any field that no constructor or addData sets stays null.
 */
package com.fennotra.news.model

import com.fennotra.news.mixin.Vars
import java.util.Date
import java.util.TimeZone
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ActivityCompleteInfo {
    @SerialName("activity_type")
    private var activityType: String? = null
    @SerialName("lesson_offset")
    private var lessonOffset: Int? = null
    @SerialName("activity_offset")
    var activityOffset: Int? = null

    @SerialName("seconds_elapsed")
    private var secondsElapsed: Int? = null
    @SerialName("correct_answers")
    private var correctAnswers: Int? = null
    @SerialName("utc_hour_offset")
    private var utcHourOffset: Int? = null
    @SerialName("total_answers")
    private var totalAnswers: Int? = null
    @SerialName("word_performance")
    private var wordPerformance: Map<String, Boolean>? = null
    @SerialName("question_performance")
    private var questionPerformance: List<QuestionPerformance>? = null
    @SerialName("track_id")
    private var trackId: String? = null
    @SerialName("resource_id")
    var resourceId: String? = null

    @SerialName("total_activities")
    private var totalActivities: Int? = null
    @SerialName("goal_id")
    private var goalId: String? = null
    @SerialName("coursework_section")
    private var courseworkSection: String? = null
    @SerialName("start_time")
    private var startTime: String? = null
    @SerialName("activity_difficulty")
    private var activityDifficulty: String? = null
    @SerialName("activity_progress_id")
    private var activityProgressId: Int? = null
    @SerialName("platform")
    private var platform: String? = null
    @SerialName("points")
    private var points: Int? = null
    @SerialName("total_points")
    private var totalPoints: Int? = null

    @SerialName("watched_duration")
    private var watchedDuration: Double? = null
    @SerialName("scrubber_duration")
    private var scrubberDuration: Double? = null
    @SerialName("duration")
    private var duration: Double? = null
    @SerialName("replay_taps")
    private var replayTaps: Int? = null
    @SerialName("loop_taps")
    private var loopTaps: Int? = null
    @SerialName("play_taps")
    private var playTaps: Int? = null
    @SerialName("pause_taps")
    private var pauseTaps: Int? = null
    @SerialName("scrubber_taps")
    private var scrubberTaps: Int? = null

    /**
     * Sets only the two scoring fields and leaves every other field null.
     */
    constructor(points: Int, total_points: Int) {
        this.points = points
        this.totalPoints = total_points
    }

    /**
     * Records video playback figures; the three durations are required, while any of the tap
     * counts may be null.
     */
    constructor(watched_duration: Double, scrubber_duration: Double, duration: Double, replay_taps: Int?, loop_taps: Int?, play_taps: Int?, pause_taps: Int?, scrubber_taps: Int?) {
        this.watchedDuration = watched_duration
        this.scrubberDuration = scrubber_duration
        this.duration = duration
        this.replayTaps = replay_taps
        this.loopTaps = loop_taps
        this.playTaps = play_taps
        this.pauseTaps = pause_taps
        this.scrubberTaps = scrubber_taps
    }

    /**
     * Leaves every field null until addData or deserialization fills it.
     */
    constructor()

    /**
     * Mutates this instance and returns it, overwriting whatever earlier values the fields it
     * touches held; the playback and points fields are never changed here.
     */
    fun addData(
        type: Vars.EActivityType,
        lessonOffset: Int,
        activityOffset: Int,
        activity_progress_id: Int?,
        secondsElapsed: Int,
        correctAnswers: Int,
        totalAnswers: Int,
        wordPerformance: Map<String, Boolean>,
        questionPerformance: List<QuestionPerformance>,
        track_id: String?,
        resource_id: String,
        activityCount: Int,
        goal: String,
        currentStartTime: String?,
        difficulty: String
    ): ActivityCompleteInfo {
        this.activityType = type.slug
        // Caps elapsed time at 1440 seconds, so 2000 is stored as 1440; values at or below the
        // cap, including negatives, pass through unchanged.
        this.secondsElapsed = if (secondsElapsed > 1440) 1440 else secondsElapsed
        // Converts the default time zone's offset at the current instant from milliseconds to
        // hours. Integer division truncates toward zero, so +5:30 (19,800,000 ms) becomes 5 and
        // −3:30 becomes −3. Daylight saving time in effect now is included.
        this.utcHourOffset = TimeZone.getDefault().getOffset(Date().time) / 1000 / 60 / 60
        this.correctAnswers = correctAnswers
        this.totalAnswers = totalAnswers
        this.wordPerformance = wordPerformance
        this.questionPerformance = questionPerformance
        this.resourceId = resource_id

        this.totalActivities = activityCount
        this.goalId = goal
        // The same goal string is sent under both goal_id and coursework_section.
        this.courseworkSection = goal
        this.startTime = currentStartTime
        this.activityDifficulty = difficulty
        this.activityProgressId = activity_progress_id

        // With a null or empty track id, the lessonOffset argument is ignored and both fields keep
        // their previous values, which are null on a fresh instance.
        if (track_id != null && track_id.isNotEmpty()) {
            this.lessonOffset = lessonOffset
            this.trackId = track_id
        }

        this.activityOffset = activityOffset
        this.platform = "Android"

        return this
    }
}
