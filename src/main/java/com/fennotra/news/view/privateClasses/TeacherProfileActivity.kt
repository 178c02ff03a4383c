/*
 * Shows the teacher passed in the intent, then fills a list of days with that teacher's free start
 * times. days is shared state: reload empties it and starts again from the filter day, loadDays
 * appends three days per call, asking the server one day at a time, and DaysAdapter reads it
 * directly. loading holds the running fetch, so a reload cancels it and More does nothing while it
 * runs. A change of chosen length or of the user's credits triggers a reload.
 */
package com.fennotra.news.view.privateClasses

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.fennotra.news.R
import com.fennotra.news.databinding.PrivateClassesTeacherProfileActivityBinding
import com.fennotra.news.databinding.PrivateClassesTeacherTimesCardBinding
import com.fennotra.news.mixin.ImageInteractor
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.UserInteractor
import com.fennotra.news.mixin.Utility
import com.fennotra.news.mixin.setVisible
import com.fennotra.news.mixin.withUTCTimezone
import com.fennotra.news.model.Teacher
import com.fennotra.news.model.TutorEvent
import com.google.android.material.chip.Chip
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jetbrains.anko.longToast
import org.jetbrains.anko.sdk27.coroutines.onClick
import retrofit2.await
import timber.log.Timber

/** A teacher's profile with their free start times, a few days at a time from the chosen day, for the chosen length. */
class TeacherProfileActivity : PrivateClassBaseActivity() {

    private lateinit var binding: PrivateClassesTeacherProfileActivityBinding
    private lateinit var teacher: Teacher
    /**
     * Entry i pairs the day i days after PrivateClassFilters.calendar with the backend time
     * strings free on that day.
     */
    private val days = mutableListOf<Pair<Calendar, List<String>>>()
    /**
     * The running fetch; null before the first load.
     */
    private var loading: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PrivateClassesTeacherProfileActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        teacher = intent.getSerializableExtra(KEY_TEACHER) as Teacher
        title = teacher.name
        with(binding) {
            ImageInteractor.setImage(teacher.imageUrlMobile, vTeacherImage, rounded = true)
            vTeacherName.text = teacher.name
            vLanguages.text = teacher.languages
            vLanguagesContainer.setVisible(teacher.languages.isNotBlank())
            vLocation.text = teacher.location
            vLocationContainer.setVisible(teacher.location.isNotBlank())
            vSpeciality.text = teacher.specialty
            vPersonal.text = teacher.personal
            vExperience.text = teacher.teaching
            vEducation.text = teacher.education
            vCertification.setVisible(teacher.certification)
            // The dropdown items follow this order, so item i selects lengths[i]: the third item
            // gives 45.
            val lengths = listOf(15, 30, 45, 60)
            vChosenLength.setAdapter(ArrayAdapter(this@TeacherProfileActivity, R.layout.private_classes_length_dropdown_item,
                lengths.map { getString(R.string.n_minutes, it) }))
            // Passing false stops the text from filtering the dropdown, so all four lengths stay
            // offered.
            vChosenLength.setText(getString(R.string.n_minutes, PrivateClassFilters.chosenLength), false)
            // The length lives in PrivateClassFilters, so booking and the teachers list see it
            // too. The free times depend on it, hence the reload.
            vChosenLength.setOnItemClickListener { _, _, i, _ -> PrivateClassFilters.chosenLength = lengths[i]; reload() }
            vTimesRecycler.adapter = DaysAdapter()
            vMoreButton.onClick { loadDays() }
        }
        // Credits decide whether times are offered, so a credit change reloads the days.
        bus.subscribe<TutorEvent.UserCreditsUpdated> { reload() }
        reload()
    }

    private fun reload() {
        // The old job is cancelled before the list is cleared. Otherwise it would keep appending
        // days, with offsets taken from the new list size and times fetched for the old length.
        loading?.cancel()
        days.clear()
        // Every row was removed, so the whole list is redrawn.
        binding.vTimesRecycler.adapter!!.notifyDataSetChanged()
        // The note shows when the credits don't cover one session of the chosen length. Rows then
        // show dates but no times.
        binding.vNoCredits.setVisible(UserInteractor.credits < PrivateClassFilters.getCreditsForSession())
        loadDays()
    }

    private fun loadDays() {
        // Taps are ignored while a fetch runs, so two jobs can't both read the same days.size and
        // fetch the same day.
        if (loading?.isActive == true) return
        loading = lifecycleScope.launch {
            try {
                repeat(3) {
                    // The offset is days.size, so each call continues after the last loaded day:
                    // with 3 days loaded, the next call fetches offsets 3, 4 and 5. The clone
                    // keeps the shared filter calendar unchanged.
                    val day = (PrivateClassFilters.calendar.clone() as Calendar).apply { add(Calendar.DATE, days.size) }
                    val times = Interactors.client.getTeachersAvailability(PrivateClassFilters.chosenLength, PrivateClassFilters.format.format(day.time),
                        teacher = teacher.tutorId).await().teachers.firstOrNull()?.times.orEmpty()
                    days.add(day to times)
                    // Each day is inserted as soon as it arrives, so rows appear one at a time. A
                    // failure stops the loop but keeps the days already added, and More retries
                    // from there.
                    binding.vTimesRecycler.adapter!!.notifyItemInserted(days.size - 1)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                longToast(R.string.error_something_wrong)
            }
        }
    }

    private inner class DaysAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = days.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(PrivateClassesTeacherTimesCardBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

        // Times as in the teachers list: shown in the device's zone, offered only when the credits cover the length
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = with(PrivateClassesTeacherTimesCardBinding.bind(holder.itemView)) {
            val (day, times) = days[position]
            // Date and weekday are formatted in the day's own zone, so they name the day that was
            // requested.
            vDate.text = DateFormat.getDateInstance().apply { timeZone = day.timeZone }.format(day.time)
            vDayOfWeek.text = SimpleDateFormat("EEEE").apply { timeZone = day.timeZone }.format(day.time)
            // Chips are cleared first so a recycled card keeps none from another day, even when no
            // times are offered.
            vTimeGroup.removeAllViews()
            if (UserInteractor.credits < PrivateClassFilters.getCreditsForSession()) return
            times.sorted().forEach { time ->
                val chip = layoutInflater.inflate(R.layout.private_classes_teachers_chip_view, vTimeGroup, false) as Chip
                chip.text = DateFormat.getTimeInstance(DateFormat.SHORT).format(Utility.backendDateFormat.withUTCTimezone().parse(time)!!)
                // The raw backend string is passed on, so booking sends exactly the start time the
                // server offered.
                chip.onClick { startActivity(BookingClassActivity.newInstance(this@TeacherProfileActivity, teacher, time)) }
                vTimeGroup.addView(chip)
            }
        }
    }

    companion object {
        private const val KEY_TEACHER = "KEY_TEACHER"

        /**
         * Builds the only intent shape this activity reads, with the teacher as a Serializable
         * extra.
         */
        fun newInstance(context: Context, teacher: Teacher): Intent =
            Intent(context, TeacherProfileActivity::class.java).putExtra(KEY_TEACHER, teacher)
    }
}
