package com.fennotra.news.view.catalog.v1

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.fennotra.news.R
import com.fennotra.news.databinding.CurriculumCatalogFragmentBinding
import com.fennotra.news.mixin.VMResult
import com.fennotra.news.mixin.gone
import com.fennotra.news.mixin.setVisible
import com.fennotra.news.view.base.VoxyFragment
import org.jetbrains.anko.longToast

/** The course catalog: courses, units and dynamic units, mine marked. */
class CatalogCoursesFragment : VoxyFragment(R.layout.curriculum_catalog_fragment) {
    private val viewModel: CatalogViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = CurriculumCatalogFragmentBinding.bind(view)
        // No search or filters here (the tablet layout has neither button)
        listOfNotNull<View>(binding.vSearchButton, binding.vFilterButton).forEach { it.gone() }
        viewModel.catalog.observe(viewLifecycleOwner) {
            binding.vEmptyContent.setVisible(it is VMResult.Empty)
            if (it is VMResult.Success) binding.vCurriculumList.adapter = CatalogCourseAdapter(it.data)
            if (it is VMResult.Error) requireContext().longToast(R.string.error_something_wrong)
        }
    }
}
