/*
 * Shows one review card at a time from the WordBankViewModel it shares with the activity. The
 * arrows ask the model to move between cards, and each emission of currentWord replaces the
 * container's content with a newly inflated card. The known and not-known counters follow
 * wordsCounter. Each card records when it was shown and when its details were opened, and passes
 * both times with the answer to knowWord.
 */
package com.fennotra.news.view.wordbank

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.fennotra.news.R
import com.fennotra.news.databinding.WordbankVocabularyReviewFragmentBinding
import com.fennotra.news.databinding.WordbankVocabularyReviewWordFragmentBinding
import com.fennotra.news.mixin.gone
import com.fennotra.news.mixin.setVisible
import com.fennotra.news.mixin.visible
import com.fennotra.news.model.Word
import com.fennotra.news.view.base.VoxyFragment

/** The vocabulary review: a card per word, the arrows move between cards, know / don't know answers and moves on. */
class VocabularyReviewFragment : VoxyFragment(R.layout.wordbank_vocabulary_review_fragment) {
    /**
     * activityViewModels gives this fragment the same model instance as the hosting activity and
     * the word list, so filters and loaded words carry over between them.
     */
    private val viewModel by activityViewModels<WordBankViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = WordbankVocabularyReviewFragmentBinding.bind(view)
        binding.vArrowLeft.setOnClickListener { viewModel.onSwipeCardLeft() }
        binding.vArrowRight.setOnClickListener { viewModel.onSwipeCardRight() }
        viewModel.wordsCounter.observe(viewLifecycleOwner) {
            binding.vWordsKnown.text = getString(R.string.wordbank_known, it.known)
            binding.vWordsNotKnown.text = getString(R.string.wordbank_not_known, it.notKnown)
        }
        // currentWord emits a pair, and only its second element, the word, is used. Clearing the
        // container first leaves exactly one card in it.
        viewModel.currentWord.observe(viewLifecycleOwner) { (_, word) ->
            binding.vContainer.removeAllViews()
            showCard(WordbankVocabularyReviewWordFragmentBinding.inflate(layoutInflater, binding.vContainer, true), word)
        }
    }

    private fun showCard(card: WordbankVocabularyReviewWordFragmentBinding, word: Word) = with(card) {
        val shownAt = System.currentTimeMillis()
        // Stays equal to shownAt until the main part is tapped. For example, a card shown at 1000
        // and tapped at 4000 sends 1000 and 4000, while a card never tapped sends 1000 twice.
        var moreAt = shownAt
        vWord.text = word.word
        vCategory.text = word.category
        vStraight.text = getString(R.string.wordbank_strength, word.strength)
        vViews.text = resources.getQuantityString(R.plurals.wordbank_views, word.views, word.views)
        vDefinition.text = word.definition
        vExample.text = word.example
        vExampleImage.gone()
        vAudioButton.setVisible(word.audioUrl.isNotEmpty())
        vAudioButton.setOnClickListener { viewModel.onAudioClicked(word) }
        vMainPart.setOnClickListener {
            moreAt = System.currentTimeMillis()
            vSecondPart.visible()
            vTapToMore.gone()
        }
        vKnowButton.setOnClickListener { viewModel.knowWord(word, true, shownAt, moreAt) }
        vNotKnowButton.setOnClickListener { viewModel.knowWord(word, false, shownAt, moreAt) }
    }

    companion object {
        fun newInstance() = VocabularyReviewFragment()
    }
}
