package com.fennotra.news.view.catalog.v1

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import com.fennotra.news.R
import com.fennotra.news.databinding.CurriculumCatalogFragmentBinding
import com.fennotra.news.mixin.VMResult
import com.fennotra.news.mixin.setVisible
import com.fennotra.news.view.base.VoxyFragment
import org.jetbrains.anko.longToast

/**
 * The course catalog: courses, units and dynamic units, mine marked, a page more at the end of the list. The search
 * field and the filters (types, statuses, levels) load it again; a phone opens them with its buttons, a large screen
 * shows them. A course or unit opens to its units, a dynamic unit to its own screen.
 */
class CatalogCoursesFragment : VoxyFragment(R.layout.curriculum_catalog_fragment) {
    private val viewModel: CatalogViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = CurriculumCatalogFragmentBinding.bind(view)
        val adapter = CatalogCourseAdapter(::open)
        with(binding) {
            vCurriculumList.adapter = adapter
            // The large screen's layout has no search or filter button
            searchState = vSearchButton == null
            vSearchButton?.setOnClickListener { searchState = searchState != true }
            vFilterButton?.setOnClickListener { vFilters.setVisible(!vFilters.isVisible) }
            val statuses = mapOf(vFiltersAssignedStatusCheck to "assigned", vFiltersNotEnrolledCheck to "not_enrolled",
                vFiltersEnrolledCheck to "enrolled", vFiltersCompletedCheck to "complete")
            val types = mapOf(vFiltersCoursesCheck to "curriculum", vFiltersCourseUnitsCheck to "sequenced_unit", vFiltersDynamicUnitsCheck to "dynamic_unit")
            // Level n covers the quantum range ((n - 1) / 10, n / 10)
            vLevelBar.tickStart = 1f
            vLevelBar.tickEnd = 10f
            val reload = {
                viewModel.reload(vSearchField.text?.toString(), statuses.filterKeys { it.isChecked }.values.toList(),
                    types.filterKeys { it.isChecked }.values.toList(), vLevelBar.leftIndex / 10.0..(vLevelBar.rightIndex + 1) / 10.0)
            }
            vSearchField.doAfterTextChanged { reload() }
            (statuses.keys + types.keys).forEach { it.setOnCheckedChangeListener { _, _ -> reload() } }
            vLevelBar.setOnRangeBarChangeListener { _, left, right, low, high ->
                vLevelsText.text = if (left == 0 && right == 9) getString(R.string.catalog_all_levels) else getString(R.string.catalog_levels, low, high)
                reload()
            }
            vScroll.setOnScrollChangeListener { v: NestedScrollView, _, _, _, _ -> if (!v.canScrollVertically(1)) viewModel.loadMore() }
        }
        viewModel.catalog.observe(viewLifecycleOwner) {
            binding.vEmptyContent.setVisible(it is VMResult.Empty)
            if (it !is VMResult.Error) adapter.items = (it as? VMResult.Success)?.data.orEmpty()
            if (it is VMResult.Error) requireContext().longToast(R.string.error_something_wrong)
        }
    }

    private fun open(view: CatalogView) {
        viewModel.open(view)
        val details = if (view is CatalogView.DynamicUnitView) DynamicUnitDetailsFragment() else CourseDetailsFragment()
        parentFragmentManager.beginTransaction().replace(R.id.vChildFragmentContainer, details).addToBackStack(null).commit()
    }
}
