/*
 * Binds catalog rows from CatalogView items, each pairing a catalog item with the user's own entry
 * when there is one. Setting items redraws the whole list. bind picks the kind label and a plural
 * size text by the item's type, then reads the status from the user entry: ENROLLED shows the
 * active mark, COMPLETE shows the completed overlay, and no entry shows neither. Taps go to the
 * open callback given to the constructor.
 */
package com.fennotra.news.view.catalog.v1

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fennotra.news.R
import com.fennotra.news.databinding.CatalogCourseAdapterItemBinding
import com.fennotra.news.mixin.ImageInteractor
import com.fennotra.news.mixin.setVisible
import com.fennotra.news.model.CatalogCurriculum
import com.fennotra.news.model.CatalogDynamicUnit
import com.fennotra.news.model.CatalogUnit
import com.fennotra.news.model.CurriculumStatus
import com.fennotra.news.model.UserCurriculum
import com.fennotra.news.model.UserDynamicUnit
import com.fennotra.news.model.UserUnit

/** Rows of the course catalog: kind, title, size and picture; my enrolled items are marked, completed ones covered. A tap opens the row. */
class CatalogCourseAdapter(private val open: (CatalogView) -> Unit) : RecyclerView.Adapter<CatalogCourseAdapter.Holder>() {
    var items = emptyList<CatalogView>()
        set(value) {
            field = value
            // Every change redraws all rows.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(CatalogCourseAdapterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(items[position], open)

    override fun getItemCount() = items.size

    class Holder(private val binding: CatalogCourseAdapterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(view: CatalogView, open: (CatalogView) -> Unit) {
            binding.vCard.setOnClickListener { open(view) }
            val item = view.item
            // Courses count their units; units and dynamic units count their lessons.
            when (item) {
                is CatalogCurriculum -> kind(R.string.catalog_course, R.plurals.num_units, item.numberOfTotalUnitsInCurriculum)
                is CatalogUnit -> kind(R.string.catalog_unit, R.plurals.num_lessons, item.numberOfTotalLessonsInUnit)
                is CatalogDynamicUnit -> kind(R.string.catalog_dynamic_unit, R.plurals.num_lessons, item.numberOfTotalLessonsInUnit)
            }
            binding.vTitle.text = item.title
            // No user entry gives a null status, so neither marker shows.
            val status = when (val mine = view.userItem) {
                is UserCurriculum -> mine.status
                is UserUnit -> mine.status
                is UserDynamicUnit -> mine.status
                null -> null
            }
            binding.vActive.setVisible(status == CurriculumStatus.ENROLLED)
            binding.vCompletedOverlay.setVisible(status == CurriculumStatus.COMPLETE)
            binding.vExclusive.setVisible(item.isExclusive)
            // The picture is loaded center-cropped into the row's image.
            ImageInteractor.setImage(item.backgroundImage, binding.vImage, centerCrop = true)
        }

        private fun kind(name: Int, sizeName: Int, size: Int) {
            binding.vType.setText(name)
            // The count picks the plural form and is also its format argument, e.g. size 3 with
            // num_lessons gives the form for 3 with 3 filled in.
            binding.vUnitInfo.text = binding.root.resources.getQuantityString(sizeName, size, size)
        }
    }
}
