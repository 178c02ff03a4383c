package com.fennotra.news.view.catalog.old

import androidx.databinding.ObservableField
import com.fennotra.news.model.Curriculum

/** A curriculum row of the old catalog. */
class CurriculumView(val curriculum: Curriculum?) {
    val isLoading = ObservableField(false)
}
