/*
 * Shows a question as a searchable spinner of its options, with a group of removable chips for the
 * chosen options, and keeps question.questionProgresses in step with those chips. bind fills the
 * header and the spinner, then rebuilds the chips from the stored progresses. Picking in the
 * spinner goes through onSelected, which records a progress entry and adds a chip through add.
 * Clicking a chip removes it and every matching entry. Each change is posted over RxBus as
 * content-size and user-change events.
 */
package com.fennotra.news.view.needsAnalysis.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.fennotra.news.R
import com.fennotra.news.mixin.ImageInteractor
import com.fennotra.news.mixin.RxBus
import com.fennotra.news.model.NeedsAnalysisEvent
import com.fennotra.news.model.NeedsAnalysisProgress.OptionsItem
import com.fennotra.news.model.NeedsAnalysisProgress.QuestionProgresses
import com.fennotra.news.model.NeedsAnalysisProgress.QuestionsItem
import gr.escsoft.michaelprimez.searchablespinner.SearchableSpinner
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.setTextColorResource

class AutocompleteMultyselect(val context: Context, itemView: View): NeedsAnalysisDynamicAdapter.Holder(itemView) {

    val text: TextView = itemView.findViewById(R.id.text)
    val image: ImageView = itemView.findViewById(R.id.image)
    val helpText: TextView = itemView.findViewById(R.id.help_text)

    val spinner: SearchableSpinner = itemView.findViewById(R.id.spinner)

    val requirement = itemView.findViewById<TextView>(R.id.requirement)
    /**
     * Set on every bind call, so it must not be read before the first bind.
     */
    lateinit var adapter: SelectAdapter

    val chipContainer = itemView.findViewById<ChipGroup>(R.id.chip_group)

    override fun bind(question: QuestionsItem) {
        ImageInteractor.setImage(question.imageUrl, image, false, false, false, true)
        text.text = question.text
        helpText.text = question.helpText
        requirement.visibility = if (question.isRequired) View.VISIBLE else View.GONE
        // question.options must be non-null or the !! throws. The callback captures this question,
        // so spinner picks update the question that was bound.
        adapter = SelectAdapter(context, question.options!!) {
            onSelected(question, it)
        }
        spinner.adapter = adapter

        // The holder is reused, so chips left from the previously bound question are cleared
        // before rebuilding.
        chipContainer.removeAllViews()
        for (i in 0..(question.questionProgresses.size - 1)) {
                add(chipContainer, question,
                   question.options!!.first{
                        it.id == question.questionProgresses.get(i).optionId})

        }
    }

    private fun onSelected(question: QuestionsItem, option: OptionsItem) {
        // The entry is appended even if the option is already chosen, so duplicates can build up.
        // A chip click removes all of them.
        question.questionProgresses.add(
                QuestionProgresses(
                        questionId = question.id,
                        optionId = option.id
                    )
        )
        add(chipContainer, question, option)
        RxBus.post(NeedsAnalysisEvent.UserChangeSth())
    }

    private fun add(chipGroup: ChipGroup, question: QuestionsItem, option: OptionsItem) {
        // This is posted before the duplicate check, so it fires even when no chip is added.
        RxBus.post(NeedsAnalysisEvent.ContentSizeChanged())
        val existingChip = chipGroup.children.firstOrNull {
            it.tag == option.id
        }
        if (existingChip != null)
            return

        val chip = Chip(chipGroup.context)
        chip.text = "${option.text} | x"
        // The tag holds the option id, and the duplicate check in add compares against it.
        chip.tag = option.id
        chip.isClickable = true
        chip.isCheckable = false
        chip.setTextColorResource(R.color.secondary)
        chip.chipBackgroundColor = ColorStateList.valueOf(Color.WHITE)
        chip.onClick {
            onChipClicked(chipGroup, chip, question, option)
        }

        chipGroup.addView(chip)
    }

    private fun onChipClicked(chipGroup: ChipGroup, chip: Chip, question: QuestionsItem, option: OptionsItem) {
        chipGroup.removeView(chip)
        // Every entry with this option id is removed, since the chip stands for all of them.
        question.questionProgresses.removeAll {
            it.optionId == option.id
        }
        RxBus.post(NeedsAnalysisEvent.ContentSizeChanged())
        RxBus.post(NeedsAnalysisEvent.UserChangeSth())
    }
}
