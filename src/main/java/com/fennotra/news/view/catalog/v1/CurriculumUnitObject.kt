package com.fennotra.news.view.catalog.v1

import androidx.databinding.ObservableField
import com.fennotra.news.model.VoxyUnit

/** A row of a curriculum's unit list: the unit, its lessons shown or not, and whether Start is activating it. */
sealed class CurriculumUnitObject {
    class Unit(val unit: VoxyUnit) : CurriculumUnitObject() {
        val isExpanded = ObservableField(false)
        val isActivating = ObservableField(false)
    }
}
