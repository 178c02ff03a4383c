/*
 * Records the outcome of one quiz answer: a word's key, total and start times, and whether the
 * answer was correct.
 */
package com.fennotra.news.model

import kotlinx.serialization.Serializable

@Serializable
class QuestionPerformance {
    internal var correct: Boolean = false
    internal var word: String = ""
    internal var time: Int? = 0
    internal var start: String = ""

    /**
     * The no-argument form keeps the defaults: empty strings, false and a time of 0.
     */
    constructor()
    constructor(word: VoxyString, correct: Boolean) {
        this.word = word.key
        this.time = word.totalTime
        this.start = word.startTime
        this.correct = correct
    }
}
