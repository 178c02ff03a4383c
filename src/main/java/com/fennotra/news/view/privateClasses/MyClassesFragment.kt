/*
 * Keeps one adapter for the whole life of the fragment. Load fills it from the server when the
 * view is created and on refresh; between loads, bus events add a newly booked class or cancel one
 * by id. showList switches between the list and the empty view. The book button asks the host,
 * when it is a PrivateClassesTabActivity, to switch to booking.
 */
package com.fennotra.news.view.privateClasses

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fennotra.news.R
import com.fennotra.news.databinding.PrivateClassesMyScheduleFragmentBinding
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.setVisible
import com.fennotra.news.model.TutorEvent
import com.fennotra.news.view.base.VoxyFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.jetbrains.anko.longToast
import org.jetbrains.anko.sdk27.coroutines.onClick
import timber.log.Timber

/** The user's private classes; a class booked or cancelled meanwhile shows at once. */
class MyClassesFragment : VoxyFragment(R.layout.private_classes_my_schedule_fragment) {

    val binding: PrivateClassesMyScheduleFragmentBinding by viewBinding()
    private val adapter = MyClassesScheduleAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bus.subscribe<TutorEvent.NewClassBooked> {
            adapter.addClass(it.privateClass)
            // Events can arrive while the fragment has no view, when binding can't be used. The
            // adapter still takes the class, and a new view runs load anyway.
            if (view != null) showList(true)
        }
        bus.subscribe<TutorEvent.ClassCancelled> { adapter.cancelClassWithId(it.classId) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vClassesList.adapter = adapter
        binding.vRefresher.setOnRefreshListener { load() }
        binding.vBookPrivateClassButton.onClick { (activity as? PrivateClassesTabActivity)?.selectBookingPrivateClass() }
        load()
    }

    private fun load() = viewLifecycleOwner.lifecycleScope.launch {
        try {
            val classes = Interactors.client.getPrivateClasses().results.toMutableList()
            adapter.setData(classes)
            showList(classes.isNotEmpty())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            context?.longToast(R.string.error_something_wrong)
        }
        // Reached after success or a handled failure, so the refresh spinner always stops there.
        binding.vRefresher.isRefreshing = false
    }

    // With no classes the adapter shows loading rows, so the list gives way to the empty view.
    private fun showList(any: Boolean) {
        binding.vClassesList.setVisible(any)
        binding.vEmptyContent.setVisible(!any)
    }

    companion object {
        fun newInstance() = MyClassesFragment()
    }
}
