package com.fennotra.news.view.catalog.v1

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.VMResult
import com.fennotra.news.model.CatalogCurriculum
import com.fennotra.news.model.Curriculum
import com.fennotra.news.model.CatalogResource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The catalog's data: recommended lessons (and the stream they came in, for feedback); the catalog merged with my
 * enrolment, a page at a time, searched and filtered; the course (or unit) opened to its units; a dynamic unit opened
 * with its lessons.
 */
class CatalogViewModel : ViewModel() {
    var recommendationStreamId: Int? = null
    val recommendedLessons = MutableLiveData<VMResult<List<CatalogResource>>>()
    val catalog = MutableLiveData<VMResult<List<CatalogView>>>()
    val course = MutableLiveData<VMResult<CatalogView.CurriculumView>>()
    val dynamicUnit = MutableLiveData<VMResult<CatalogView.DynamicUnitView>>()
    private val items = mutableListOf<CatalogView>()
    private var count = Int.MAX_VALUE
    private var page: Job? = null
    private var query: String? = null
    private var statuses = emptyList<String>()
    private var types = emptyList<String>()
    private var levels = 0.0..1.0

    init {
        getRecommendedLessons(true)
        loadMore()
    }

    fun getRecommendedLessons(showLoading: Boolean) {
        if (showLoading) recommendedLessons.value = VMResult.Loading
        viewModelScope.launch {
            recommendedLessons.value = try {
                val response = Interactors.client.getLessonRecommendations()
                recommendationStreamId = response.recommendationStreamId
                VMResult.Success(response.results)
            } catch (e: Exception) {
                Timber.e(e)
                VMResult.Error(e)
            }
        }
    }

    /** The catalog again from its start, for this search and these filters. */
    fun reload(query: String?, statuses: List<String>, types: List<String>, levels: ClosedFloatingPointRange<Double>) {
        this.query = query?.ifBlank { null }
        this.statuses = statuses
        this.types = types
        this.levels = levels
        page?.cancel()
        items.clear()
        count = Int.MAX_VALUE
        loadMore()
    }

    /** The next page, while more remain. */
    fun loadMore() {
        if (items.size >= count || page?.isActive == true) return
        page = viewModelScope.launch {
            catalog.value = try {
                // Several statuses or types go in one value, already encoded as the API asks ("%2C" a comma)
                val response = Interactors.client.getCatalog(query, null, levels.start, levels.endInclusive, items.size,
                    statuses = statuses.takeIf { it.isNotEmpty() }?.joinToString("%2C"), types = types.takeIf { it.isNotEmpty() }?.joinToString("%2C"))
                val views = response.results.map { CatalogView.transform(it) }
                // Each of my items joins the catalog item of its id and kind
                Interactors.client.getUserCourses().forEach { item -> views.firstOrNull { it.id == item.actualId && it.addUserItem(item) } }
                items += views
                count = response.count
                if (items.isEmpty()) VMResult.Empty else VMResult.Success(items.toList())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                VMResult.Error(e)
            }
        }
    }

    /** Loads a course's units, a unit of the catalog as a course of its own, or a dynamic unit. */
    fun open(view: CatalogView) {
        if (view is CatalogView.DynamicUnitView) return openDynamicUnit(view)
        course.value = VMResult.Loading
        viewModelScope.launch {
            course.value = try {
                VMResult.Success(when (view) {
                    is CatalogView.CurriculumView -> view.apply {
                        curriculum = Interactors.client.getCurriculum(id)
                        units = Interactors.client.getCurriculumUnit(id).results.map { CurriculumUnitObject.Unit(it) }
                    }
                    is CatalogView.UnitView -> Interactors.client.getUnit(view.id).let { unit ->
                        val item = view.item
                        // Id 0: in no course
                        CatalogView.CurriculumView(0, CatalogCurriculum(), curriculum = Curriculum(name = item.title, description = item.description.orEmpty(),
                            backgroundImage = item.backgroundImage, unitsCount = 1, lessonsCount = unit.lessonsCount),
                            units = listOf(CurriculumUnitObject.Unit(unit))).also { view.courseView = it }
                    }
                    is CatalogView.DynamicUnitView -> return@launch
                })
            } catch (e: Exception) {
                Timber.e(e)
                VMResult.Error(e)
            }
        }
    }

    /** Loads a dynamic unit, with my progress in it, and its lessons. */
    private fun openDynamicUnit(view: CatalogView.DynamicUnitView) {
        dynamicUnit.value = VMResult.Loading
        viewModelScope.launch {
            dynamicUnit.value = try {
                view.unit = Interactors.client.getUnit(view.id)
                view.resources = Interactors.client.getUnitResources(view.id).results
                VMResult.Success(view)
            } catch (e: Exception) {
                Timber.e(e)
                VMResult.Error(e)
            }
        }
    }
}
