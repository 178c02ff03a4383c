/*
 * Turns RealmResults into LiveData, setting each changed result set as the new value while
 * observers are active.
 */
package com.fennotra.news.datalayer

import androidx.lifecycle.LiveData
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults

class RealmLiveData<T : RealmModel>(private val results: RealmResults<T>) : LiveData<RealmResults<T>>() {
    private val listener = RealmChangeListener<RealmResults<T>> { value = it }

    /**
     * The listener is attached only between onActive and onInactive, so changes are not delivered
     * while nobody observes.
     */
    override fun onActive() {
        results.addChangeListener(listener)
    }

    override fun onInactive() {
        results.removeChangeListener(listener)
    }
}
