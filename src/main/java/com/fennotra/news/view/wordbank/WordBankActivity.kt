/*
 * Hosts the word bank screens and turns the view model's events into UI actions. viewState swaps
 * the container between the list and the review fragment, or closes the activity. filtersClicked
 * opens the filter panel, and audioClicked plays a word's audio. The filter chips start from the
 * model's current filters, and any change reads all of them back into a new WordsFilters. Back
 * closes an open filter panel before it reaches the model, and resume and pause are reported to
 * the model.
 */
package com.fennotra.news.view.wordbank

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.fennotra.news.R
import com.fennotra.news.databinding.WordbankActivityBinding
import com.fennotra.news.mixin.mediaPlayer
import com.fennotra.news.model.Category
import com.fennotra.news.model.Strength
import com.fennotra.news.view.base.VoxyDrawerActivity
import com.fennotra.news.view.wordbank.WordBankViewModel.ViewState
import com.google.android.exoplayer2.SimpleExoPlayer

/** The word bank: the list of the user's words or their review, the filters panel and the words' audio. */
class WordBankActivity : VoxyDrawerActivity() {
    lateinit var binding: WordbankActivityBinding
    private val viewModel by viewModels<WordBankViewModel>()
    private var player: SimpleExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WordbankActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.title = getString(R.string.sidenav_wordbank)
        with(binding) {
            // Each chip is tied to its enum value so the checked chips can be turned back into the
            // filter sets.
            val strength = mapOf(Strength.WEAK to vWeak, Strength.GOOD to vGood, Strength.STRONG to vStrong, Strength.EXCELLENT to vExcellent)
            val category = mapOf(Category.NOUNS to vNouns, Category.VERBS to vVerbs, Category.ADJECTIVES to vAdjectives,
                Category.ADVERBS to vAdverbs, Category.PHRASES to vPhrases)
            val filters = viewModel.filters
            // Chips are set here before their listeners are attached below, so restoring this
            // state does not call applyFilters.
            strength.forEach { (value, chip) -> chip.isChecked = value in filters.strength }
            category.forEach { (value, chip) -> chip.isChecked = value in filters.category }
            vStarred.isChecked = filters.starred
            // Each tap on a chip filters the list at once
            (strength.values + category.values + vStarred).forEach { chip ->
                chip.onCheckedChange = {
                    viewModel.applyFilters(WordBankViewModel.WordsFilters(strength.filterValues { it.isChecked }.keys.toMutableSet(),
                        category.filterValues { it.isChecked }.keys.toMutableSet(), vStarred.isChecked))
                }
            }
        }
        viewModel.viewState.observe(this) { state ->
            if (state == ViewState.Finish) finish()
            else supportFragmentManager.beginTransaction().replace(R.id.vContainer,
                if (state == ViewState.Review) VocabularyReviewFragment.newInstance() else WordBankFragment.newInstance()).commit()
        }
        viewModel.filtersClicked.observe(this) { binding.vFilters.isVisible = true }
        viewModel.audioClicked.observe(this) { word ->
            player?.release()
            player = mediaPlayer(word.audioUrl).apply { play() }
        }
        onBackPressedDispatcher.addCallback(this) {
            if (binding.vFilters.isVisible) binding.vFilters.isVisible = false else viewModel.onBackButtonClicked()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onWordBankResumed()
    }

    override fun onPause() {
        viewModel.onWordBankPaused()
        super.onPause()
    }

    override fun onDestroy() {
        player?.release()
        super.onDestroy()
    }
}
