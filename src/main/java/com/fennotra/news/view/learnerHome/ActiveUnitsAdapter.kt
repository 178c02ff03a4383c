/*
 * Shows one row per active unit and reacts to each row's three buttons. update() copies the given
 * list and redraws every row, and bind() sets a row up from its UnitProgress. When Start is
 * pressed it opens another screen and changes nothing here. Shuffle and download end in replace(),
 * which swaps the row's entry by id, writes the whole list to Interactors.cacheManager.activeUnits
 * and redraws that one row. That cache is the same list LearnerHomeActivity reads when it shows
 * units.
 */
package com.fennotra.news.view.learnerHome

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fennotra.news.AppController
import com.fennotra.news.R
import com.fennotra.news.databinding.LearnerHomeActiveUnitsItemBinding
import com.fennotra.news.mixin.ImageInteractor
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.gone
import com.fennotra.news.mixin.setVisible
import com.fennotra.news.mixin.visible
import com.fennotra.news.model.UnitProgress
import com.fennotra.news.view.units.AchievementTestActivity
import com.fennotra.news.view.units.ActivitySequenceActivity
import org.jetbrains.anko.longToast
import org.jetbrains.anko.sdk27.coroutines.onClick
import timber.log.Timber

/**
 * The user's active units, a row each: Start plays the unit's current lesson (or opens its achievement test once the
 * unit is there), shuffle swaps that lesson for another, download keeps the unit's track on the device.
 */
class ActiveUnitsAdapter(private val home: LearnerHomeActivity) : RecyclerView.Adapter<ActiveUnitsAdapter.Holder>() {
    /**
     * A private mutable copy, so replace() can write into it without touching the list given to
     * update().
     */
    private var units: MutableList<UnitProgress> = mutableListOf()
    /**
     * Read from AppController on each use rather than held by the adapter.
     */
    private val dataHelper get() = AppController.get().dataHelper

    fun update(list: List<UnitProgress>) {
        units = list.toMutableList()
        // Every row is redrawn because the new list may differ from the old one in length and
        // order.
        notifyDataSetChanged()
    }

    override fun getItemCount() = units.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LearnerHomeActiveUnitsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(units[position])

    /** Puts the unit's new progress in its row (found by id: rows may have moved since it was bound) and in the cache. */
    private fun replace(unit: UnitProgress) {
        val index = units.indexOfFirst { it.id == unit.id }
        // Ignored when the unit is no longer listed, for example after update() swapped the list
        // while a request ran. The cache is then left alone too.
        if (index < 0) return
        units[index] = unit
        // The whole list goes to the cache, so the next showUnits from the cache keeps this
        // change.
        Interactors.cacheManager.activeUnits = units
        notifyItemChanged(index)
    }

    inner class Holder(val binding: LearnerHomeActiveUnitsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(unit: UnitProgress) = with(binding) {
            // For example, a unit with status ACHIEVEMENT shows the achievement container and
            // hides the description, shuffle and download. Start then opens the achievement test
            // rather than the lesson sequence.
            val atTest = unit.status == UnitProgress.UnitStatus.ACHIEVEMENT
            // Hidden again at each bind. A rebind from replace() is therefore what removes the
            // loading view that download showed.
            gone(vImageCover, vUnitPreview, vAnimation, vExpectedTime, vLessonContainer, vLoadingContainer)
            vCourseTitle.text = unit.courseTitle
            vCourseTitle.setVisible(unit.courseTitle.isNotBlank())
            vTitle.text = unit.unitTitle
            // A lesson without a resource gets an empty title in the text.
            vDescription.text = home.getString(R.string.unit_next_lesson, unit.currentLesson.resource?.title.orEmpty())
            vProgress.text = home.getString(R.string.unit_lessons_done, unit.completedLessonsCount, unit.lessonsCount)
            ImageInteractor.setImage(unit.unitIcon.image, vImage, centerCrop = true)
            vAchievementContainer.setVisible(atTest)
            vDescription.setVisible(!atTest)
            vShuffleButton.setVisible(!atTest)
            vDownloadButton.setVisible(!atTest)
            // Disabled once the track is on the device. This is checked at every bind, so the
            // rebind after a download picks it up.
            vDownloadButton.isEnabled = !dataHelper.hasTrack(unit)
            vStartButton.onClick {
                home.startActivity(
                    if (atTest) AchievementTestActivity.newInstance(home, unit.trackId, unit.unitTitle)
                    else ActivitySequenceActivity.newInstance(home, unit)
                )
            }
            vShuffleButton.onClick {
                try {
                    // Runs when the button is tapped. The UnitProgress that shuffleUnit returns
                    // takes this unit's place by id, and any exception only logs and shows a
                    // toast.
                    replace(dataHelper.shuffleUnit(unit.trackId))
                } catch (e: Exception) {
                    Timber.e(e)
                    home.longToast(R.string.error_something_wrong)
                }
            }
            vDownloadButton.onClick {
                // The button makes way for the loading view until one of the callbacks below
                // rebinds the row.
                vDownloadButton.gone()
                vLoadingContainer.visible()
                // On success the same unit is rebound, so the download button is now disabled
                // because the track is stored.
                dataHelper.getTrackRx(unit.trackId, unit.currentLesson.resource!!.id).subscribe({ replace(unit) }, {
                    Timber.e(it)
                    home.longToast(R.string.error_something_wrong)
                    // Rebinding after a failure hides the loading view and shows the download
                    // button again.
                    replace(unit)
                })
            }
        }
    }
}
