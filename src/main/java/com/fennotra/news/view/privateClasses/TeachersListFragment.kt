/*
 * Every filter control writes PrivateClassFilters and calls load. load redraws the filter labels
 * from those values, then fetches the teachers free under them into the adapter. loadCount numbers
 * each load so that only the newest response is shown; an older response arriving late is dropped.
 * Credit updates from the bus also reload, but only while a view exists.
 */
package com.fennotra.news.view.privateClasses

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fennotra.news.R
import com.fennotra.news.databinding.PrivateClassesTeachersFragmentBinding
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.Utility
import com.fennotra.news.mixin.setVisible
import com.fennotra.news.model.TutorEvent
import com.fennotra.news.view.base.VoxyFragment
import com.fennotra.news.view.privateClasses.PrivateClassFilters.Time
import java.text.DateFormat
import java.util.Calendar
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.jetbrains.anko.longToast
import org.jetbrains.anko.sdk27.coroutines.onClick
import retrofit2.await
import timber.log.Timber

/** The teachers free on the chosen day, length and times of day (PrivateClassFilters), each with their start times. */
class TeachersListFragment : VoxyFragment(R.layout.private_classes_teachers_fragment) {

    val binding: PrivateClassesTeachersFragmentBinding by viewBinding()
    private val adapter = TeachersListAdapter()
    /**
     * Raised at the start of each load. A response counts only if no later load started while it
     * was on its way.
     */
    private var loadCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A booking or a cancellation changes the free times and what the credits cover
        bus.subscribe<TutorEvent.UserCreditsUpdated> { if (view != null) load() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            vRecycler.adapter = adapter
            vRefresher.setOnRefreshListener { load() }
            vFilterButton.onClick { vFilters.setVisible(!vFilters.isVisible) }
            vDateLeftButton.onClick { moveDay(-1) }
            vDateRightButton.onClick { moveDay(1) }
            // The calendar offers no day before tomorrow, in the user's zone.
            vCalendar.minDate = tomorrow().timeInMillis
            // set(year, month, day) changes only the date, keeping the calendar's time of day and
            // zone.
            vCalendar.setOnDateChangeListener { _, year, month, day -> PrivateClassFilters.calendar.set(year, month, day); load() }
            mapOf(v15min to 15, v30min to 30, v45min to 45, v60min to 60).forEach { (item, length) ->
                item.onClick { PrivateClassFilters.chosenLength = length; load() }
            }
            val parts = mapOf(vMorningChecker to Time.MORNING, vDayChecker to Time.DAY, vNightChecker to Time.NIGHT)
            // The boxes are set before their listeners are attached, so restoring the saved
            // filters doesn't fire loads.
            vAnyTimeChecker.isChecked = Time.FULL_DAY in PrivateClassFilters.time
            parts.forEach { (box, part) -> box.isChecked = part in PrivateClassFilters.time }
            (parts.keys + vAnyTimeChecker).forEach { box ->
                box.setOnCheckedChangeListener { _, _ ->
                    PrivateClassFilters.time = parts.filterKeys { it.isChecked && !vAnyTimeChecker.isChecked }.values.toList().ifEmpty { listOf(Time.FULL_DAY) }
                    load()
                }
            }
        }
        load()
    }

    /**
     * Tomorrow in the user's zone, taken from Utility.myTimezone.
     */
    private fun tomorrow() = Calendar.getInstance(Utility.myTimezone).apply { add(Calendar.DATE, 1) }

    // Not before tomorrow, as the filters start
    private fun moveDay(days: Int) {
        val day = (PrivateClassFilters.calendar.clone() as Calendar).apply { add(Calendar.DATE, days) }
        // The two days are compared as text in PrivateClassFilters.format. A step that sorts
        // before tomorrow is refused, leaving the filter day and the list as they were.
        if (PrivateClassFilters.format.format(day.time) < PrivateClassFilters.format.format(tomorrow().time)) return
        PrivateClassFilters.calendar = day
        load()
    }

    private fun load() = viewLifecycleOwner.lifecycleScope.launch {
        // The number of this request, checked again when the response arrives.
        val request = ++loadCount
        // Labels are redrawn before the request, so they reflect the new filters at once.
        with(binding) {
            vChosenDate.text = DateFormat.getDateInstance().apply { timeZone = PrivateClassFilters.calendar.timeZone }
                .format(PrivateClassFilters.calendar.time)
            vCalendar.date = PrivateClassFilters.calendar.timeInMillis
            vChosenLength.text = getString(R.string.n_minutes, PrivateClassFilters.chosenLength)
            vChosenTime.text = PrivateClassFilters.time.joinToString { getString(it.text) }
            // Item i stands for (i + 1) × 15 minutes, so item 0 is 15 and item 3 is 60. Only the
            // item matching the chosen length is selected.
            listOf(v15min, v30min, v45min, v60min).forEachIndexed { i, item -> item.isSelected = (i + 1) * 15 == PrivateClassFilters.chosenLength }
        }
        try {
            val teachers = Interactors.client.getTeachersAvailability(PrivateClassFilters.chosenLength, PrivateClassFilters.getChosenDay(),
                PrivateClassFilters.time.joinToString(",") { it.time }).await().teachers
            // A stale response returns without touching the list or the spinner; the newer load
            // stops the spinner itself.
            if (request != loadCount) return@launch
            adapter.set(teachers)
            binding.vRecycler.setVisible(teachers.isNotEmpty())
            binding.vEmptyContent.setVisible(teachers.isEmpty())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            context?.longToast(R.string.error_something_wrong)
        }
        // Reached after success or a handled failure, so the refresh spinner stops.
        binding.vRefresher.isRefreshing = false
    }

    companion object {
        fun newInstance() = TeachersListFragment()
    }
}
