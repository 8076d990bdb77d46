/*
 * Mirrors a source built by a callback and can swap it for a freshly built one on reset.
 */
package de.zennofen.app.repositories.architecturecomponents.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class ResetableLiveData<T>(private val createCallback: () -> LiveData<T>) : MediatorLiveData<T>() {

    private var source: LiveData<T>? = null

    init {
        reset()
    }

    fun reset(): ResetableLiveData<T> {
        if (source != null) {
            // Detached first so the old source stops forwarding into this mediator.
            super.removeSource(source!!)
        }
        val newSource = createCallback()
        super.addSource(newSource) { value = it }
        source = newSource
        return this
    }
}
