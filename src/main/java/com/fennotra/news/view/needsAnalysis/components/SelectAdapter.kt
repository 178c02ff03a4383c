/*
 * Feeds a SearchableSpinner from a question's options. The filter builds a narrowed copy named
 * shown, and the list positions and views are read from it. The spinner asks for the no-selection
 * and selected views to show in its closed state. getSelectedView is also where the pick is passed
 * to onSelect.
 */
package com.fennotra.news.view.needsAnalysis.components

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.fennotra.news.R
import com.fennotra.news.model.NeedsAnalysisProgress.OptionsItem
import gr.escsoft.michaelprimez.searchablespinner.interfaces.ISpinnerSelectedView

/**
 * A question's options in a SearchableSpinner, narrowed by its search text. The spinner shows
 * [selected] (or a prompt) until a pick, which calls onSelect and shows the picked option.
 */
class SelectAdapter(
        val context: Context,
        val options: List<OptionsItem>,
        private val selected: OptionsItem? = null,
        val onSelect: (OptionsItem) -> Unit
) : BaseAdapter(), Filterable, ISpinnerSelectedView {

    /**
     * Starts as every option and is swapped for the filtered list by publishResults.
     */
    private var shown = options

    override fun getCount() = shown.size

    override fun getItem(position: Int) = shown[position]

    /**
     * The option's id is used as the row id.
     */
    override fun getItemId(position: Int) = shown[position].id.toLong()

    /**
     * Reuses the old row when it is a TextView; otherwise it creates a new one.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
            label(shown[position].text, convertView as? TextView)

    /**
     * Shows the saved pick's text, or the prompt when there is none.
     */
    override fun getNoSelectionView(): View = label(selected?.text ?: context.getString(R.string.na_select))

    /**
     * The position counts in the filtered list. After filtering on "fr", position 0 is the first
     * option whose text contains "fr".
     */
    override fun getSelectedView(position: Int): View = shown[position].let {
        onSelect(it)
        label(it.text)
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?) = FilterResults().apply {
            // A case-insensitive substring match. A null constraint is treated as "", which every
            // text contains, so all options come back.
            values = options.filter { it.text.contains(constraint ?: "", ignoreCase = true) }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // The list is swapped and the spinner's list redrawn.
            shown = results.values as List<OptionsItem>
            notifyDataSetChanged()
        }
    }

    private fun label(text: String, view: TextView? = null) = (view ?: TextView(context)).apply {
        this.text = text
        // The padding is 24 pixels on each side, not density-independent units.
        setPadding(24, 24, 24, 24)
    }
}
