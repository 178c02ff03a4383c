package com.fennotra.news.view.units.vpa

import android.content.Context
import android.content.Intent
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.model.ActivityConfig
import com.fennotra.news.view.base.VoxyActivity

/** The level test (VPA). */
class VpaActivity : VoxyActivity() {
    /** The settings of the test's questions (reading and listening quizzes). */
    val activityConfig: ActivityConfig?
        get() = Interactors.cacheManager.activityConfig.quiz ?: Interactors.cacheManager.activityConfigDefault.quiz

    /** Whether the current question is the last of its section (its audio is then released). */
    var isLatestInSection = false

    private var lastAnswer: String? = null

    fun answerQuestion(answer: String, startMs: Long, endMs: Long, finished: Boolean) {
        lastAnswer = answer
    }

    companion object {
        fun newInstance(context: Context) = Intent(context, VpaActivity::class.java)
    }
}
