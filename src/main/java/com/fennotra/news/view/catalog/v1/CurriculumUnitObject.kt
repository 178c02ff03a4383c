package com.fennotra.news.view.catalog.v1

import androidx.databinding.ObservableField

/** A row of a curriculum's unit list. */
sealed class CurriculumUnitObject {
    class Unit : CurriculumUnitObject() {
        val isExpanded = ObservableField(false)
        val isActivating = ObservableField(false)
    }
}
