package com.fennotra.news.view.privateClasses

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fennotra.news.R
import com.fennotra.news.databinding.PrivateClassesTeachersFragmentBinding
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.setVisible
import com.fennotra.news.view.base.VoxyFragment
import java.text.DateFormat
import kotlinx.coroutines.launch
import org.jetbrains.anko.longToast
import retrofit2.await
import timber.log.Timber

/** The teachers free on the chosen day, length and times of day (PrivateClassFilters), each with their start times. */
class TeachersListFragment : VoxyFragment(R.layout.private_classes_teachers_fragment) {

    val binding: PrivateClassesTeachersFragmentBinding by viewBinding()
    private val adapter = TeachersListAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            vRecycler.adapter = adapter
            vRefresher.setOnRefreshListener { load() }
            vChosenDate.text = DateFormat.getDateInstance().apply { timeZone = PrivateClassFilters.calendar.timeZone }
                .format(PrivateClassFilters.calendar.time)
            vChosenLength.text = getString(R.string.n_minutes, PrivateClassFilters.chosenLength)
            vChosenTime.text = PrivateClassFilters.time.joinToString { getString(it.text) }
        }
        load()
    }

    private fun load() = viewLifecycleOwner.lifecycleScope.launch {
        try {
            val teachers = Interactors.client.getTeachersAvailability(PrivateClassFilters.chosenLength, PrivateClassFilters.getChosenDay(),
                PrivateClassFilters.time.joinToString(",") { it.time }).await().teachers
            adapter.set(teachers)
            binding.vRecycler.setVisible(teachers.isNotEmpty())
            binding.vEmptyContent.setVisible(teachers.isEmpty())
        } catch (e: Exception) {
            Timber.e(e)
            context?.longToast(R.string.error_something_wrong)
        }
        binding.vRefresher.isRefreshing = false
    }

    companion object {
        fun newInstance() = TeachersListFragment()
    }
}
