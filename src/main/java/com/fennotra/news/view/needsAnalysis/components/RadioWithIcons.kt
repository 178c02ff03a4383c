/*
 * Shows a single-choice question as a RadioGroup of radios, each with an icon looked up by name
 * from the option's icon field. bind rebuilds the group, adds a hidden extra radio first, and
 * restores the first stored answer. A click greys out every radio, highlights the clicked one and
 * replaces the stored answers with that single option before posting a change event on RxBus.
 */
package com.fennotra.news.view.needsAnalysis.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.fennotra.news.R
import com.fennotra.news.mixin.RxBus
import com.fennotra.news.mixin.gone
import com.fennotra.news.model.NeedsAnalysisEvent
import com.fennotra.news.model.NeedsAnalysisProgress

class RadioWithIcons(itemView: View) : NeedsAnalysisDynamicAdapter.Holder(itemView) {

    /**
     * Package that holds the app's drawables, needed by getIdentifier; set again on every addRadio
     * call.
     */
    private lateinit var pkg: String
    val question: TextView = itemView.findViewById(R.id.question)
    val container: RadioGroup = itemView.findViewById(R.id.radio_container)

    override fun bind(question: NeedsAnalysisProgress.QuestionsItem) {
        this.question.text = question.text

        container.removeAllViews()

        // The first option is added twice: a hidden copy at index 0 and a visible one after it.
        // Throws if options is null or empty.
        addRadio(container, question, question.options!![0])
        container.getChildAt(0).gone()

        for (option in question.options)
            addRadio(container, question, option)

        if (question.questionProgresses.isNotEmpty()) {
            // Only the first stored answer is restored, matched by the option id kept in each
            // visible radio's tag. Colours change only on click, not here.
            val radio = container.children.drop(1).find { it.tag == question.questionProgresses[0].optionId }

            if (radio is RadioButton) {
                radio.isChecked = true
            }
        }
    }

    private fun addRadio(radioGroup: RadioGroup, question: NeedsAnalysisProgress.QuestionsItem, option: NeedsAnalysisProgress.OptionsItem) {
        // Used when no drawable matches the option's icon name.
        val placeholder = R.drawable.ic_book_reader
        pkg = radioGroup.resources.getResourcePackageName(R.drawable.ic_book_reader)

        val inflater = radioGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val radio = inflater.inflate(R.layout.radio_view, radioGroup, false) as RadioButton

        radio.text = " ${option.text}"

        // For example, an icon of "book-reader" is looked up as the drawable "ic_book_reader".
        // getIdentifier returns 0 when no drawable has that name, and the placeholder is used
        // instead.
        val iconId = radioGroup.resources.getIdentifier("ic_" + option.icon.replace("-", "_"), "drawable", pkg)
        radio.setCompoundDrawablesWithIntrinsicBounds(if (iconId != 0) iconId else placeholder, 0, 0, 0)
        radio.compoundDrawableTintList = ColorStateList.valueOf(radioGroup.context.getColor(R.color.gray_dark))
        radio.compoundDrawablePadding = 20

        radio.setOnClickListener {
            onRadioClicked(radioGroup, question, radio, option)
        }
        // The option id stored here is what bind compares against the stored answer.
        radio.tag = option.id

        radioGroup.addView(radio)
    }

    private fun onRadioClicked(radioGroup: RadioGroup, question: NeedsAnalysisProgress.QuestionsItem, radio: RadioButton, option: NeedsAnalysisProgress.OptionsItem) {
        // Every radio, including the hidden one, is reset to grey before the clicked one is
        // highlighted.
        for (r in radioGroup.children) {
            question.questionProgresses.clear()
            (r as RadioButton).apply {
                setTextColor(ContextCompat.getColor(context, R.color.gray_medium))
                compoundDrawableTintList = ColorStateList.valueOf(radioGroup.context.getColor(R.color.gray_medium))
            }
        }

        radio.setTextColor(Color.BLACK)
        radio.compoundDrawableTintList = ColorStateList.valueOf(radioGroup.context.getColor(R.color.primary))

        // The list was cleared above, so after this it holds exactly one answer, the clicked
        // option.
        question.questionProgresses.add(NeedsAnalysisProgress.QuestionProgresses(question.id, option.id))
        RxBus.post(NeedsAnalysisEvent.UserChangeSth())
    }

}
