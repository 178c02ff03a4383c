/*
 * Loads the past classes with their feedback into ClassesFeedbackAdapter, both when the view is
 * created and on pull-to-refresh. The adapter belongs to the fragment rather than the view. The
 * bus subscription made in onCreate updates one entry's feedback by id, so feedback given while
 * this view is gone is still there when it returns.
 */
package com.fennotra.news.view.privateClasses

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fennotra.news.R
import com.fennotra.news.databinding.PrivateClassesFeedbackFragmentBinding
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.setVisible
import com.fennotra.news.model.TutorEvent
import com.fennotra.news.view.base.VoxyFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.jetbrains.anko.longToast
import retrofit2.await
import timber.log.Timber

/** The user's past classes, each opening its feedback; feedback the user gives meanwhile is kept in the list. */
class ClassesFeedbackFragment : VoxyFragment(R.layout.private_classes_feedback_fragment) {

    val binding: PrivateClassesFeedbackFragmentBinding by viewBinding()
    private val adapter = ClassesFeedbackAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bus.subscribe<TutorEvent.UserFeedbackUpdated> { adapter.updateFeedback(it.id, it.feedback) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vRecycler.adapter = adapter
        binding.vRefresher.setOnRefreshListener { load() }
        load()
    }

    private fun load() = viewLifecycleOwner.lifecycleScope.launch {
        try {
            val appointments = Interactors.client.getPrivateClassFeedback().await().appointments
            adapter.setData(appointments)
            // An empty result shows the empty view in place of the list.
            binding.vRecycler.setVisible(appointments.isNotEmpty())
            binding.vEmptyContent.setVisible(appointments.isEmpty())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            context?.longToast(R.string.error_something_wrong)
        }
        // Runs after success or a handled failure, so the refresh spinner stops in both cases.
        binding.vRefresher.isRefreshing = false
    }

    companion object {
        fun newInstance() = ClassesFeedbackFragment()
    }
}
