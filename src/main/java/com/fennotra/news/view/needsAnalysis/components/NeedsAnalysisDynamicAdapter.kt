/*
 * Adapter that turns each question into one row and picks the row type from the question's widget
 * type. getItemViewType returns the widgetType enum's id, and onCreateViewHolder maps that id to a
 * Holder subclass and its layout. onBindViewHolder then hands the question at that position to the
 * holder's bind. setErrors updates each question's wrong flag and rebinds every row.
 */
package com.fennotra.news.view.needsAnalysis.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fennotra.news.R
import com.fennotra.news.model.ModuleErrors
import com.fennotra.news.model.NeedsAnalysisProgress

class NeedsAnalysisDynamicAdapter(
        val context: Context,
        val questions: List<NeedsAnalysisProgress.QuestionsItem>)
    : RecyclerView.Adapter<NeedsAnalysisDynamicAdapter.Holder>() {

    /**
     * Contract for every row type: bind builds the row from a single question and may be called
     * again on the same holder for another question.
     */
    abstract class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(question: NeedsAnalysisProgress.QuestionsItem)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(questions[position])

    override fun getItemCount() = questions.size

    /**
     * For example, a question whose widgetType is radio_with_icons returns that enum's id, which
     * onCreateViewHolder turns into a RadioWithIcons row.
     */
    override fun getItemViewType(position: Int): Int = questions[position].widgetType.enum.id

    /**
     * Any id not matched below, including one for a new widget type, falls through to
     * FreeformText.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        if (viewType == NeedsAnalysisProgress.WidgetType.autocomplete_multi_select.id)
            AutocompleteMultyselect(context,
                    LayoutInflater.from(parent.context).inflate(R.layout.dynamic_autocomplete_multi_select, parent, false))
        else if (viewType == NeedsAnalysisProgress.WidgetType.checkbox_with_multi_select_submenu.id)
            CheckboxWithMultyselectSubmenu(
                    LayoutInflater.from(parent.context).inflate(R.layout.dynamic_checkbox_with_multi_select_submenu, parent, false))
        else if (viewType == NeedsAnalysisProgress.WidgetType.checkbox_with_multi_checkbox_submenu.id)
            CheckboxWithMultycheckboxSubmenu(
                    LayoutInflater.from(parent.context).inflate(R.layout.dynamic_checkbox_with_multi_checkbox_submenu, parent, false))
        else if (viewType == NeedsAnalysisProgress.WidgetType.radio_with_icons.id)
            RadioWithIcons(
                    LayoutInflater.from(parent.context).inflate(R.layout.dynamic_radio_with_icons, parent, false))
        else if (viewType == NeedsAnalysisProgress.WidgetType.searchable_dropdown.id)
            SearchableDropdown(context,
                    LayoutInflater.from(parent.context).inflate(R.layout.dynamic_searchable_dropdown, parent, false))
        else
            FreeformText(
                    LayoutInflater.from(parent.context).inflate(R.layout.dynamic_freeform_text, parent, false))

    /**
     * A question is marked wrong only if some error has the same id; every other question is reset
     * to false, so errors from an earlier call are cleared.
     */
    fun setErrors(errors: List<ModuleErrors.ModuleError>) {
        for (q in questions) {
            q.wrong = errors.find { it.id == q.id } != null
        }

        // Rebinds every row so that each holder can show the new flags.
        notifyDataSetChanged()
    }

}
