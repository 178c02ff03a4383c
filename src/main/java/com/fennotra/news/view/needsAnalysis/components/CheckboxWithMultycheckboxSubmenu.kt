/*
 * Shows a question as a main checkbox that, when checked, reveals its help text and a column of
 * sub-checkboxes, one per option. Each ticked option is recorded in question.questionProgresses.
 * bind rebuilds the sub-checkboxes from the stored progresses, resets the main checkbox, and
 * re-checks it when any progress exists so the submenu opens. Toggling the main box reaches
 * onCheckChanged after a short delay, and unchecking it clears every sub-checkbox and all progress
 * entries. Sub-checkbox clicks add or remove single entries through onCheckerClicked.
 */
package com.fennotra.news.view.needsAnalysis.components

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.fennotra.news.R
import com.fennotra.news.mixin.ImageInteractor
import com.fennotra.news.mixin.RxBus
import com.fennotra.news.mixin.gone
import com.fennotra.news.mixin.visible
import com.fennotra.news.model.NeedsAnalysisEvent
import com.fennotra.news.model.NeedsAnalysisProgress.OptionsItem
import com.fennotra.news.model.NeedsAnalysisProgress.QuestionProgresses
import com.fennotra.news.model.NeedsAnalysisProgress.QuestionsItem
import org.jetbrains.anko.sdk27.coroutines.onClick

class CheckboxWithMultycheckboxSubmenu(itemView: View) : NeedsAnalysisDynamicAdapter.Holder(itemView) {

    private val image: ImageView = itemView.findViewById(R.id.image)
    val checker: CheckBox = itemView.findViewById(R.id.checker)
    val text: TextView = itemView.findViewById(R.id.text)
    val helpText: TextView = itemView.findViewById(R.id.help_text)
    val subcheckers: LinearLayout = itemView.findViewById(R.id.subcheckers)
    private val requirement = itemView.findViewById<TextView>(R.id.requirement)

    override fun bind(question: QuestionsItem) {
        ImageInteractor.setImage(question.imageUrl, image, false, false, false, true)
        text.text = question.text
        helpText.text = question.helpText
        subcheckers.removeAllViews()
        for (option in question.options!!) {
            addSubchecker(subcheckers, question, option)
        }
        requirement.visibility = if (question.isRequired) View.VISIBLE else View.GONE
        // The listener is detached before the reset, so setting isChecked to false does not run
        // onCheckChanged and wipe the stored progresses.
        checker.setOnCheckedChangeListener(null)
        checker.isChecked = false
        helpText.gone()
        subcheckers.gone()
        text.gravity = Gravity.CENTER_VERTICAL
        // Tapping the image toggles the checkbox and runs the same listener as a direct tap.
        image.onClick {
            checker.isChecked = !checker.isChecked
        }
        checker.setOnCheckedChangeListener { _, isChecked ->
            RxBus.post(NeedsAnalysisEvent.ContentSizeWillChange())
            checker.postDelayed({
                onCheckChanged(isChecked, question)
            }, 10)
        }
        if (question.questionProgresses.isNotEmpty()) {
            // This runs after the listener is attached, so a restored answer fires the listener
            // and opens the submenu.
            checker.isChecked = true
        }
    }


    private fun onCheckChanged(isChecked: Boolean, question: QuestionsItem) {
        if (isChecked){
            helpText.visible()
            subcheckers.visible()
            // When the help text is blank, the title sits at the bottom instead of centred.
            if (helpText.text!!.isBlank())
                text.gravity = Gravity.BOTTOM
        } else {
            // Setting isChecked in code does not fire the onClick handlers, so the progress list
            // is cleared separately below.
            subcheckers.children.forEach { view ->
                (view as CheckBox).isChecked = false
            }
            question.questionProgresses.clear()
            helpText.gone()
            subcheckers.gone()
            text.gravity = Gravity.CENTER_VERTICAL
        }
        RxBus.post(NeedsAnalysisEvent.ContentSizeChanged())
        RxBus.post(NeedsAnalysisEvent.UserChangeSth())
    }

    private fun addSubchecker(
            subcheckers: LinearLayout,
            question: QuestionsItem,
            option: OptionsItem) {
        val inflater =
                subcheckers.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                        as LayoutInflater
        // The inflated root is cast to CheckBox. The option text and click handler go on the view
        // found by R.id.subchecker under it.
        val view = inflater.inflate(R.layout.checker_view, subcheckers, false) as CheckBox
        val checker = view.findViewById<CheckBox>(R.id.subchecker)
        checker.text = option.text

        checker.onClick {
            onCheckerClicked(checker, question, option)
        }
        // A stored entry for this option ticks the box during bind without adding a new entry.
        question.questionProgresses.firstOrNull {
            it.optionId != null && it.optionId == option.id
        }?.let {
            checker.isChecked = true
        }
        subcheckers.addView(view)
    }

    private fun onCheckerClicked(
            check: CheckBox,
            question: QuestionsItem,
            option: OptionsItem) {
        // onClick runs after the box has toggled, so isChecked is already the new state.
        // Unchecking removes one entry and checking appends one, even if an equal entry exists.
        if (!check.isChecked) {
            val index = question.questionProgresses.indexOfFirst {
                it.optionId != null &&
                        it.optionId == option.id
            }
            // Only the first matching entry is removed. indexOfFirst gives -1 when none matches,
            // and then nothing changes.
            if (index >= 0)
                question.questionProgresses.removeAt(index)
        } else {
            question.questionProgresses.add(
                    QuestionProgresses(questionId = question.id, optionId = option.id)

            )
        }
        RxBus.post(NeedsAnalysisEvent.UserChangeSth())
    }
}
