/*
 * Binds a single-choice question to a SearchableSpinner. Each bind sets the texts and error state.
 * It finds the option already picked from the saved progress and gives the spinner a new
 * SelectAdapter. That adapter's callback replaces the saved pick and posts UserChangeSth on the
 * RxBus.
 */
package com.fennotra.news.view.needsAnalysis.components

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.fennotra.news.R
import com.fennotra.news.mixin.RxBus
import com.fennotra.news.model.NeedsAnalysisEvent
import com.fennotra.news.model.NeedsAnalysisProgress.QuestionProgresses
import com.fennotra.news.model.NeedsAnalysisProgress.QuestionsItem
import gr.escsoft.michaelprimez.searchablespinner.SearchableSpinner

/** Single choice from a searchable list; the pick is the only entry in question.questionProgresses. */
class SearchableDropdown(val context: Context, itemView: View) : NeedsAnalysisDynamicAdapter.Holder(itemView) {

    val text: TextView = itemView.findViewById(R.id.text)
    val helpText: TextView = itemView.findViewById(R.id.help_text)
    val requirement: TextView = itemView.findViewById(R.id.requirement)
    val spinner: SearchableSpinner = itemView.findViewById(R.id.spinner)
    val errorContainer: View = itemView.findViewById(R.id.error_container)

    override fun bind(question: QuestionsItem) {
        text.text = question.text
        helpText.text = question.helpText
        helpText.isVisible = !question.helpText.isNullOrEmpty()
        requirement.isVisible = question.isRequired
        errorContainer.isVisible = question.wrong
        // The question must have options.
        val options = question.options!!
        // The saved pick is the option whose id matches an entry's optionId. With no match it is
        // null and the spinner shows the prompt.
        val answer = options.find { o -> question.questionProgresses.any { it.optionId == o.id } }
        // A new adapter at each bind, so its callback writes into the question being bound now.
        spinner.adapter = SelectAdapter(context, options, answer) {
            // Cleared before adding, so question.questionProgresses holds only the latest pick.
            question.questionProgresses.clear()
            question.questionProgresses.add(QuestionProgresses(question.id, it.id))
            RxBus.post(NeedsAnalysisEvent.UserChangeSth())
        }
    }
}
