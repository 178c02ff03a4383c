package com.fennotra.news.view.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/** Base of the app's view models: work launched on the main thread (from any thread), ended when the model is cleared. */
open class VoxyViewModel : ViewModel() {
    // A failed call is logged; the screen keeps its state
    private val errors = CoroutineExceptionHandler { _, e -> Timber.e(e) }

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(errors, block = block)
}
