/*
 * Helpers that turn request results into VMResult emissions on a LiveData builder scope:
 * emitCatching wraps a plain call, and emitCatchingWithError wraps a Retrofit Response whose error
 * body is decoded as E. executeRequest runs work on the IO dispatcher and delivers the outcome on
 * main, and observeOnce detaches an observer after its first value.
 */
package com.fennotra.news.mixin

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.Observer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fennotra.news.model.BaseResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import retrofit2.Response
import timber.log.Timber

suspend inline fun <T> LiveDataScope<VMResult<T>>.emitCatching(
    noinline exitCondition: ((T) -> Boolean)? = null,
    todo: () -> T
): T? = try {
    val value = todo()

    // When exitCondition returns true, nothing is emitted and null is returned, so observers see
    // no new state.
    if (exitCondition?.invoke(value) == true) {
        null
    } else {
        // Since && binds tighter than ||, an empty list or a BaseResponse with empty results gives
        // Empty, and anything else gives Success.
        if (value is List<*> && value.isEmpty() || value is BaseResponse<*> && value.results.isEmpty()) {
            emit((VMResult.Empty))
        } else
            emit(VMResult.Success(data = value))
        value
    }
} catch (e: Exception) {
    Timber.e(e)
    FirebaseCrashlytics.getInstance().recordException(e)
    emit(VMResult.Error<T>(e))
    null
}

suspend inline fun <T, reified E> LiveDataScope<VMResult<T>>.emitCatchingWithError(
    noinline exitCondition: ((T) -> Boolean)? = null,
    todo: () -> Response<T>,
): T? {
    val response = todo()
    if (response.isSuccessful) {
        val value = response.body()!!
        return if (exitCondition?.invoke(value) == true)
            null
        else {
            // Only an empty List maps to Empty here, so a BaseResponse with no results is emitted
            // as Success.
            if (value is List<*> && value.isEmpty())
                emit(VMResult.Empty)
            else
                emit(VMResult.Success(value))
            value
        }
    } else {
        // Decode the error body as E; a decoding failure is reported as a plain error
        val body = runCatching {
            json.decodeFromString<E>(response.errorBody()!!.string())
        }
        if (body.isSuccess) {
            // ResponseError receives the whole Result, not the decoded value.
            emit(VMResult.ResponseError<T>(body))
        }
        body.exceptionOrNull()?.let {
            Timber.e(it)
            FirebaseCrashlytics.getInstance().recordException(it)
            emit(VMResult.Error<T>(it))
        }
    }
    return null
}

fun <Q : Any?> executeRequest(
    toDo: suspend () -> Q,
    onSuccess: (Q) -> Unit,
    onFailure: (Exception) -> Unit
) {
    // GlobalScope ties the job to no lifecycle, so it keeps running after the caller is gone.
    GlobalScope.launch(Interactors.iCoroutine.IO) {
        try {
            val response = toDo()
            withContext(Interactors.iCoroutine.main) { onSuccess(response) }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Interactors.iCoroutine.main) { onFailure(e) }
        }
    }
}

fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            // Here this is the wrapper observer, so it is removed after passing on exactly one
            // value.
            removeObserver(this)
        }
    })
}
