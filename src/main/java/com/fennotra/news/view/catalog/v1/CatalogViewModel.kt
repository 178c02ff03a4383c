package com.fennotra.news.view.catalog.v1

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.VMResult
import com.fennotra.news.model.CatalogResource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The catalog's data: recommended lessons (and the stream they came in, for feedback); the catalog merged with my
 * enrolment, a page at a time, searched and filtered.
 */
class CatalogViewModel : ViewModel() {
    var recommendationStreamId: Int? = null
    val recommendedLessons = MutableLiveData<VMResult<List<CatalogResource>>>()
    val catalog = MutableLiveData<VMResult<List<CatalogView>>>()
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
}
