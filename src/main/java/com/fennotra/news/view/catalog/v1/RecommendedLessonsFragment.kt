/*
 * Binds the shared view model's recommended lessons to a list adapter, showing loading, data or an
 * error toast as each result comes.
 */
package com.fennotra.news.view.catalog.v1

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.fennotra.news.R
import com.fennotra.news.databinding.RecommendedLessonsFragmentBinding
import com.fennotra.news.mixin.VMResult
import com.fennotra.news.view.base.VoxyFragment
import org.jetbrains.anko.longToast

/** The catalog's recommended lessons: open one in the lesson player, or dismiss it. */
class RecommendedLessonsFragment : VoxyFragment(R.layout.recommended_lessons_fragment) {
    private val viewModel: CatalogViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is handed the view model itself.
        val adapter = CatalogRecommendedLessonsAdapter(viewModel)
        RecommendedLessonsFragmentBinding.bind(view).vRecommendedLessonsList.adapter = adapter
        viewModel.recommendedLessons.observe(viewLifecycleOwner) {
            // Loading and Success go to the adapter; every other result, such as an error, ends
            // loading and shows a toast.
            when (it) {
                is VMResult.Loading -> adapter.updateLoading(true)
                is VMResult.Success -> adapter.updateData(it.data)
                else -> {
                    // Loading is turned off first, so the list does not stay in its loading state.
                    adapter.updateLoading(false)
                    requireContext().longToast(R.string.error_something_wrong)
                }
            }
        }
    }
}
