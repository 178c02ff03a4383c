/*
 * The word list screen over the shared WordBankViewModel. It builds the adapter and reports each
 * scroll to the model, which decides whether to load more. Refresh, filter and review taps become
 * model calls. Loading state, the total count and each wordsData result drive the refresher, the
 * total text, the list contents, the empty view, the review button and an error toast.
 */
package com.fennotra.news.view.wordbank

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennotra.news.R
import com.fennotra.news.databinding.WordbankFragmentBinding
import com.fennotra.news.mixin.VMResult
import com.fennotra.news.mixin.setVisible
import com.fennotra.news.view.base.VoxyFragment
import com.fennotra.news.view.units.GoogleTranslateFragment

/** The word list: total, filters button, review entry, pages loaded on scroll, pull to refresh. */
class WordBankFragment : VoxyFragment(R.layout.wordbank_fragment) {
    private val viewModel by activityViewModels<WordBankViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = WordbankFragmentBinding.bind(view)
        // Tapping a word opens a translation dialog for its text on the parent fragment manager.
        val adapter = WordBankAdapter(viewModel) { GoogleTranslateFragment.newInstance(it.word).show(parentFragmentManager, "translate") }
        with(binding) {
            vRecycler.adapter = adapter
            vRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layout = recyclerView.layoutManager as LinearLayoutManager
                    // Passes the number of laid-out children and the first visible position, from
                    // which the model judges whether the next page is needed.
                    viewModel.shouldLoadMore(layout.childCount, layout.findFirstVisibleItemPosition())
                }
            })
            vRefresher.setOnRefreshListener { viewModel.refresh() }
            vFilterButton.setOnClickListener { viewModel.onFiltersClicked() }
            vVocabularyReview.setOnClickListener { viewModel.onVocabularyReviewClick() }
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { binding.vRefresher.isRefreshing = it }
        viewModel.wordsTotal.observe(viewLifecycleOwner) { binding.vTotalWords.text = resources.getQuantityString(R.plurals.wordbank_words, it, it) }
        viewModel.wordsData.observe(viewLifecycleOwner) { result ->
            adapter.set(viewModel.getWords())
            binding.vEmptyContent.setVisible(result is VMResult.Empty)
            // The review goes through the loaded words: none, no review
            binding.vVocabularyReview.setVisible(result is VMResult.Success)
            if (result is VMResult.Error) Toast.makeText(context, R.string.error_something_wrong, Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        fun newInstance() = WordBankFragment()
    }
}
