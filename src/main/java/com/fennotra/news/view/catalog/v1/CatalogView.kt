/*
 * Wraps catalog models in view holders for a data-binding screen. transform picks the holder
 * subclass from the concrete Catalog type, and addUserItem later pairs each holder with a user
 * record of the matching kind. Each subclass has its own extra slots (unit, resources, curriculum,
 * child units, parent course), which stay null or empty until set from outside.
 */
package com.fennotra.news.view.catalog.v1

import androidx.databinding.ObservableField
import com.fennotra.news.model.Catalog
import com.fennotra.news.model.CatalogCurriculum
import com.fennotra.news.model.CatalogDynamicUnit
import com.fennotra.news.model.CatalogUnit
import com.fennotra.news.model.Curriculum
import com.fennotra.news.model.MediaResource
import com.fennotra.news.model.UserCatalog
import com.fennotra.news.model.UserCurriculum
import com.fennotra.news.model.UserDynamicUnit
import com.fennotra.news.model.UserUnit
import com.fennotra.news.model.VoxyUnit

/**
 * isLoading defaults to a new ObservableField(false) for each instance, so holders never share one
 * loading flag.
 */
sealed class CatalogView(
    val isLoading: ObservableField<Boolean> = ObservableField(false),
) {
    abstract val id: Int
    abstract val item: Catalog
    abstract val userItem: UserCatalog?
    var isMerged = false

    // Attaches the user item only when its type matches this view's kind.
    fun addUserItem(userItem: UserCatalog): Boolean {
        // A mismatched pair, such as a UserUnit offered to a CurriculumView, falls through to
        // return false and leaves the existing userItem unchanged.
        when (this) {
            is CurriculumView -> {
                if (userItem is UserCurriculum) {
                    this.userItem = userItem
                    return true
                }
            }
            is UnitView -> {
                if (userItem is UserUnit) {
                    this.userItem = userItem
                    return true
                }
            }
            is DynamicUnitView -> {
                if (userItem is UserDynamicUnit) {
                    this.userItem = userItem
                    return true
                }
            }
        }
        return false
    }

    data class DynamicUnitView(
        override val id: Int,
        override var item: CatalogDynamicUnit,
        override var userItem: UserDynamicUnit? = null,
        var unit: VoxyUnit? = null,
        var resources: List<MediaResource>? = null,
    ) : CatalogView()

    data class CurriculumView(
        override val id: Int,
        override var item: CatalogCurriculum,
        override var userItem: UserCurriculum? = null,
        var curriculum: Curriculum? = null,
        var units: List<CurriculumUnitObject.Unit> = emptyList(),
    ) : CatalogView()

    data class UnitView(
        override val id: Int,
        override var item: CatalogUnit,
        override var userItem: UserUnit? = null,
    ) : CatalogView() {
        /**
         * courseView is declared in the body rather than the constructor, so it is excluded from
         * the data class equals, hashCode, toString and copy.
         */
        var courseView: CurriculumView? = null
    }

    companion object {
        fun transform(catalog: Catalog): CatalogView {
            // Each holder takes its id from catalog.id and starts with no user item and no extra
            // data.
            return when (catalog) {
                is CatalogDynamicUnit -> DynamicUnitView(catalog.id, catalog)
                is CatalogCurriculum -> CurriculumView(catalog.id, catalog)
                is CatalogUnit -> UnitView(catalog.id, catalog)
            }
        }
    }
}
