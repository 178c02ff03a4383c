/*
 * Binds a free-text question to an EditText. Each bind first removes the previous watcher. It then
 * restores the saved answer and sets the error state. Finally it attaches a new watcher, which
 * rewrites question.questionProgresses on every edit and posts UserChangeSth on the RxBus.
 */
package com.fennotra.news.view.needsAnalysis.components

import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.fennotra.news.R
import com.fennotra.news.mixin.RxBus
import com.fennotra.news.model.NeedsAnalysisEvent
import com.fennotra.news.model.NeedsAnalysisProgress.QuestionProgresses
import com.fennotra.news.model.NeedsAnalysisProgress.QuestionsItem

/** A question answered in words: the text is the only entry in question.questionProgresses, none while blank. */
class FreeformText(itemView: View) : NeedsAnalysisDynamicAdapter.Holder(itemView) {

    val requirement: TextView = itemView.findViewById(R.id.requirement)
    val text: EditText = itemView.findViewById(R.id.text)
    /**
     * Kept so the next bind can remove it. A holder is bound to one question after another, and an
     * old watcher would write into the wrong one.
     */
    private var watcher: TextWatcher? = null

    override fun bind(question: QuestionsItem) {
        requirement.isVisible = question.isRequired
        text.hint = question.text
        // The previous question's watcher goes first, so restoring this answer changes nothing
        text.removeTextChangedListener(watcher)
        // With no saved answer the field is set to null, which leaves it empty.
        text.setText(question.questionProgresses.firstOrNull()?.text)
        // The error shows while the question's wrong flag is set.
        text.error = if (question.wrong) text.context.getString(R.string.na_required_error) else null
        watcher = text.doAfterTextChanged {
            // The list is cleared and refilled on each edit. Typing "Paris" leaves one entry with
            // that text, while an all-blank field leaves none.
            question.questionProgresses.clear()
            if (!it.isNullOrBlank()) question.questionProgresses.add(QuestionProgresses(question.id, text = it.toString()))
            // Tells listeners, such as the questionnaire screen, that an answer changed, so it can
            // hide its error text.
            RxBus.post(NeedsAnalysisEvent.UserChangeSth())
        }
    }
}
