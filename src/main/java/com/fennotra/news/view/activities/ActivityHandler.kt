package com.fennotra.news.view.activities

import com.fennotra.news.datalayer.ResourceHelperRx
import com.fennotra.news.mixin.Vars
import com.fennotra.news.model.Quiz
import com.fennotra.news.model.VoxyString

/** The host of the exercises: the current resource's data (by default its resourceHelper's), the results of a finished exercise and the word list. */
interface ActivityHandler {
    val difficulty: String?
    val body: String? get() = resourceHelper?.body
    val resourceTitle: String? get() = resourceHelper?.title
    val audio: String? get() = resourceHelper?.audio?.ifBlank { null }
    val resourceHelper: ResourceHelperRx?
    /** Keys of the words already answered right in this lesson. */
    val correctStrings: ArrayList<String>
    val allStrings: MutableList<VoxyString>
    val quizzes: List<Quiz> get() = resourceHelper?.quiz?.toList().orEmpty()

    fun finishCurrentActivity(correct: ArrayList<VoxyString>, incorrect: ArrayList<VoxyString>, type: Vars.EActivityType)

    fun finishCurrentActivity(correctCount: Int, incorrectCount: Int, type: Vars.EActivityType)

    fun showWordList(word: String)
}
