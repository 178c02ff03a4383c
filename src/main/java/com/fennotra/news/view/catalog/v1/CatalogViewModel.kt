package com.fennotra.news.view.catalog.v1

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.VMResult
import com.fennotra.news.mixin.emitCatching
import com.fennotra.news.model.CatalogResource
import kotlinx.coroutines.launch
import timber.log.Timber

/** The catalog's data: recommended lessons (and the stream they came in, for feedback), and the catalog merged with my enrolment. */
class CatalogViewModel : ViewModel() {
    var recommendationStreamId: Int? = null
    val recommendedLessons = MutableLiveData<VMResult<List<CatalogResource>>>()

    val catalog = liveData {
        emitCatching {
            val views = Interactors.client.getCatalog().results.map { CatalogView.transform(it) }
            // Each of my items joins the catalog item of its id and kind
            Interactors.client.getUserCourses().forEach { item -> views.firstOrNull { it.id == item.actualId && it.addUserItem(item) } }
            views
        }
    }

    init {
        getRecommendedLessons(true)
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
}
