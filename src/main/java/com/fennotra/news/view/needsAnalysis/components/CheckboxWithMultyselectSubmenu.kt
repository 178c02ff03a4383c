/*
 * Shows a question as a checkbox that reveals a group of chips, one per option, and keeps the
 * question's questionProgresses list in line with what the user picks. bind fills in the image and
 * texts, rebuilds the chips, attaches the listeners and only then sets the checkbox from whether
 * any answer is stored, so that setting it can run onCheckerChanged. Checking the box shows the
 * chips. Unchecking it clears every chip and every stored answer. Each chip click adds or removes
 * one entry, and every change is posted on RxBus.
 */
package com.fennotra.news.view.needsAnalysis.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.fennotra.news.R
import com.fennotra.news.mixin.ImageInteractor
import com.fennotra.news.mixin.RxBus
import com.fennotra.news.mixin.gone
import com.fennotra.news.mixin.visible
import com.fennotra.news.model.NeedsAnalysisEvent
import com.fennotra.news.model.NeedsAnalysisProgress
import org.jetbrains.anko.sdk27.coroutines.onClick

class CheckboxWithMultyselectSubmenu(itemView: View) : NeedsAnalysisDynamicAdapter.Holder(itemView) {

    val image: ImageView = itemView.findViewById(R.id.image)
    val checker: CheckBox = itemView.findViewById(R.id.checker)
    val text: TextView = itemView.findViewById(R.id.text)
    val helpText: TextView = itemView.findViewById(R.id.help_text)
    val chips: ChipGroup = itemView.findViewById(R.id.chips)
    private val requirement: TextView = itemView.findViewById(R.id.requirement)

    override fun bind(question: NeedsAnalysisProgress.QuestionsItem) {
        ImageInteractor.setImage(question.imageUrl, image, rounded = true)
        text.text = question.text
        helpText.text = question.helpText

        // Holders are reused for other questions, so chips from an earlier bind must go before new
        // ones are added.
        chips.removeAllViews()
        // Throws if options is null.
        for (option in question.options!!)
            addChip(chips, question, option)

        requirement.isVisible = question.isRequired

        // Tapping the image toggles the checkbox, so it takes the same path through the
        // checked-change listener as a direct tap.
        image.onClick {
            checker.isChecked = !checker.isChecked
        }
        checker.setOnCheckedChangeListener { _, isChecked ->
            onCheckerChanged(isChecked, question)
        }

        checker.isChecked = question.questionProgresses.isNotEmpty()
    }

    private fun onCheckerChanged(isChecked: Boolean, question: NeedsAnalysisProgress.QuestionsItem) {
        if (isChecked) {
            helpText.visible()
            chips.visible()
        } else {
            // Setting isChecked in code does not run the chips' onClick handlers, so the stored
            // answers are cleared separately below.
            for (chip in chips.children) {
                (chip as Chip).isChecked = false
            }
            helpText.gone()
            chips.gone()

            question.questionProgresses.clear()
        }

        // Showing or hiding the help text and chips changes the row's height, hence the size event
        // next to the change event.
        RxBus.post(NeedsAnalysisEvent.ContentSizeChanged())
        RxBus.post(NeedsAnalysisEvent.UserChangeSth())
    }

    private fun addChip(chipGroup: ChipGroup, question: NeedsAnalysisProgress.QuestionsItem, option: NeedsAnalysisProgress.OptionsItem) {
        val inflater = chipGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val chipView = inflater.inflate(R.layout.chip_view, chipGroup, false)
        val chip = chipView.findViewById<Chip>(R.id.chip)

        chip.chipCornerRadius = 9F
        chip.text = option.text

        chip.onClick {
            onChipClicked(chip, question, option)
        }

        // Restores the chip's state from the stored answers, matched by option id.
        if (question.questionProgresses.find { it.optionId == option.id } != null)
            chip.isChecked = true

        chipGroup.addView(chipView)
    }

    private fun onChipClicked(chip: Chip, question: NeedsAnalysisProgress.QuestionsItem, option: NeedsAnalysisProgress.OptionsItem) {
        // The branch treats chip.isChecked as the state after the click: unchecked means remove
        // this option's answer, checked means add it.
        if (!chip.isChecked) {
            question.questionProgresses.indexOfFirst {
                it.optionId == option.id
            }.also {
                // indexOfFirst gives -1 when no answer matches, and then nothing is removed.
                if (it != -1) question.questionProgresses.removeAt(it)
            }
        } else {
            question.questionProgresses.add(
                    NeedsAnalysisProgress.QuestionProgresses(
                            question.id,
                            option.id
                    )
            )
        }

        RxBus.post(NeedsAnalysisEvent.UserChangeSth())
    }

}
