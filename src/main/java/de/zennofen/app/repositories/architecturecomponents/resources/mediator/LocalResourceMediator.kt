package de.zennofen.app.repositories.architecturecomponents.resources.mediator

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource

/**
 * A [LocalResourceMediator] displays only
 * the data from a database source.
 *
 * @property loadFromDb Load data from an abstract source
 */
abstract class LocalResourceMediator<ResultType> : BaseMediatorLiveData<ResultType>() {

    /**
     * load runs during construction, so the constructor must be called on the main thread, because
     * addSource and loadFromDb are main-thread only.
     */
    init { load() }

    private fun load() {

        // Emit loading state first
        value = DataResource.Factory.loading()

        // @MainThread only
        val data = loadFromDb()
        // Every emission of the source, including null, becomes a success state.
        addSource(data) { resultType -> value = DataResource.Factory.success(resultType) }
    }

    /**
     * Load data from an abstract source.
     */
    @MainThread
    abstract fun loadFromDb(): LiveData<ResultType>
}
