/*
 * Binds Word objects to expandable cards in a RecyclerView. set swaps the whole list, and each
 * bind wires the card's controls. The star sends a favourite request, while audio and word taps go
 * to the view model and to onTranslate. The main part flips the item's isExpanded flag and rebinds
 * that position.
 */
package com.fennotra.news.view.wordbank

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fennotra.news.R
import com.fennotra.news.databinding.WordbankCardBinding
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.executeRequest
import com.fennotra.news.mixin.gone
import com.fennotra.news.mixin.setVisible
import com.fennotra.news.model.Word

/** A card per word: a tap expands it, the star marks it favourite, the word opens its translation. */
class WordBankAdapter(private val viewModel: WordBankViewModel, private val onTranslate: (Word) -> Unit) :
    RecyclerView.Adapter<WordBankAdapter.Holder>() {
    private var words = listOf<Word>()

    /**
     * Replaces the list and redraws every row, without diffing.
     */
    fun set(list: List<Word>) {
        words = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = words.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(WordbankCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(words[position])

    class Holder(val binding: WordbankCardBinding) : RecyclerView.ViewHolder(binding.root)

    private fun Holder.bind(item: Word) = with(binding) {
        val res = root.resources
        word.text = item.word
        category.text = item.category
        straight.text = res.getString(R.string.wordbank_strength, item.strength)
        views.text = res.getQuantityString(R.plurals.wordbank_views, item.views, item.views)
        definition.text = item.definition
        example.text = item.example
        // Words have no example picture
        imageExample.gone()
        star.isChecked = item.favorite
        star.setOnClickListener {
            val favorite = star.isChecked
            // The success callback stores the new state on the item, and the failure callback puts
            // the star back to the item's stored flag. The item therefore keeps its old value
            // unless the request succeeds.
            Interactors.client.favourite(item.stringKey, favorite).executeRequest({ item.favorite = favorite }, { star.isChecked = item.favorite })
        }
        buttonAudio.setVisible(item.audioUrl.isNotEmpty())
        buttonAudio.setOnClickListener { viewModel.onAudioClicked(item) }
        word.setOnClickListener { onTranslate(item) }
        secondPart.setVisible(item.isExpanded)
        angle.rotation = if (item.isExpanded) 180f else 0f
        mainPart.setOnClickListener {
            // Expansion is stored on the Word itself, so it survives view recycling. The rebind
            // then shows the second part and turns the angle to 180 degrees.
            item.isExpanded = !item.isExpanded
            notifyItemChanged(bindingAdapterPosition)
        }
    }
}
