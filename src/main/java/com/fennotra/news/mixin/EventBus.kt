/*
 * Broadcasts any object to subscribers that each collect only one type. A new subscriber first
 * gets the channel's current value, which drop(1) discards, so it receives only events sent after
 * it subscribes.
 */
package com.fennotra.news.mixin

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

object EventBus {
    @PublishedApi
    internal val bus = ConflatedBroadcastChannel<Any>(object {})

    fun send(o: Any) {
        // The channel's send suspends, so it is launched on the provider's main context.
        GlobalScope.launch(Interactors.iCoroutine.main) {
            bus.send(o)
        }
    }

    // drop(1) skips the placeholder value the channel starts with
    @FlowPreview
    @ExperimentalCoroutinesApi
    inline fun <reified T> on()
            : Flow<T> = bus.asFlow()
            .drop(1)
            .filter { it is T }
            .map { it as T }
}
