package com.fennotra.news.mixin

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlin.reflect.KClass

fun <T> scheduleIOUI(o: Observable<T>): Observable<T> =
    o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** The app's event bus: events go to the subscribers present when they are posted. */
object RxBus {
    private val subject = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) = subject.onNext(event)

    fun <T : Any> listen(type: Class<T>): Observable<T> = subject.ofType(type)
}

/** Subscriptions to RxBus of one screen, delivered on the main thread, ended together by unsubscribe(). */
class RxBusSubscriber {
    private val disposables = CompositeDisposable()

    fun <T : Any> subscribe(type: KClass<T>, onNext: (T) -> Unit) {
        disposables.add(RxBus.listen(type.java).observeOn(AndroidSchedulers.mainThread()).subscribe(onNext))
    }

    inline fun <reified T : Any> subscribe(noinline onNext: (T) -> Unit) = subscribe(T::class, onNext)

    fun unsubscribe() = disposables.clear()
}

/** Registration-style bus: posted events are handed on to RxBus, where the screens subscribe. */
object BusProvider {
    private val registered = mutableSetOf<Any>()

    fun register(o: Any) {
        registered.add(o)
    }

    fun unregister(o: Any) {
        registered.remove(o)
    }

    fun post(event: Any) = RxBus.post(event)
}
