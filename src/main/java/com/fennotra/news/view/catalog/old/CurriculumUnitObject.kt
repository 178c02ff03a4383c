package com.fennotra.news.view.catalog.old

import androidx.databinding.ObservableField

/** A row of the old catalog's curriculum unit list. */
sealed class CurriculumUnitObject {
    class Unit : CurriculumUnitObject() {
        val isExpanded = ObservableField(false)
        val isActivating = ObservableField(false)
    }
}
