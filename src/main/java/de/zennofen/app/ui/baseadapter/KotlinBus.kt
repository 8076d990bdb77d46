/*
 * Broadcasts event objects of any type through one shared flow, and each subscriber suspends while
 * collecting only the events of its requested type.
 */
package de.zennofen.app.ui.baseadapter

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance

object KotlinBus {

    /**
     * With no replay or buffer, emit suspends until current collectors take the event, and events
     * published while nobody collects are lost.
     */
    private val _events = MutableSharedFlow<Any>()
    val events = _events.asSharedFlow()

    suspend fun publish(event: Any) {
        _events.emit(event)
    }

    suspend inline fun <reified T> subscribe(crossinline onEvent: (T) -> Unit) {
        events.filterIsInstance<T>().collectLatest {
            GlobalScope.coroutineContext.ensureActive()
            onEvent(it)
        }
    }

}
