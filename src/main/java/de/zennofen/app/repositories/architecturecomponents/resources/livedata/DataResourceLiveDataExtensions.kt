/*
 * Each helper settles a LiveData stream of resources. If the current value is not loading, it is
 * used at once. Otherwise the helper observes until the first non-loading resource arrives, then
 * detaches. firstLoad forwards through a mediator, loadInBackground uses observeForever, and
 * successOrError suspends until that resource arrives.
 */
package de.zennofen.app.repositories.architecturecomponents.resources.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import de.zennofen.app.repositories.architecturecomponents.resources.DataResource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

fun <T> LiveData<DataResource<T>>.didLoadDataResource(): Boolean {
	return when (value) {
		null -> false
		else -> value?.isLoading()?.not() ?: false
	}
}

@MainThread
fun <T> LiveData<DataResource<T>>.firstLoad(): LiveData<DataResource<T>> {
	val mediator = MediatorLiveData<DataResource<T>>()

	return if (didLoadDataResource()) {
		mediator.value = value
		mediator
	} else {
		mediator.addSource(this, object : Observer<DataResource<T>> {
			override fun onChanged(value: DataResource<T>) {
				val resourceIsLoading = value.isLoading()
				// Loading values are still forwarded. The source is dropped after the first
				// settled value. A mediator observes its source only while it has active
				// observers.
				if (!resourceIsLoading) mediator.removeSource(this@firstLoad)
				mediator.value = value
			}
		})
		mediator
	}
}

fun <T> DataResource<T>.isLoading() = status == DataResource.Status.LOADING

@MainThread
fun <T> LiveData<DataResource<T>>.loadInBackground(): LiveData<DataResource<T>> {
	val result: MutableLiveData<DataResource<T>> = MutableLiveData()

	value?.let { dataResource ->
		if (!dataResource.isLoading()) {
			result.value = dataResource
			return result
		}
	}

	observeForever(object : Observer<DataResource<T>> {
		override fun onChanged(resource: DataResource<T>) {
			val resourceIsLoading = resource.isLoading()
			// observeForever keeps listening even when no one observes result, so the update
			// arrives regardless of lifecycle.
			if (!resourceIsLoading) removeObserver(this)
			result.value = resource
		}
	})
	return result
}

suspend fun <T> LiveData<DataResource<T>>.successOrError(): DataResource<T> {
	// if there is a status, check if we dont have a loading state anymore
	value?.let { dataResource ->
		if (!dataResource.isLoading()) {
			return dataResource
		}
	}

	// if the loading state is there, wait for the next state to be changed
	// and return that resource
	return suspendCoroutine { continuation ->
		CoroutineScope(Dispatchers.Main).launch { // observeForever has to be called on the main thread
			observeForever(object : Observer<DataResource<T>> {
				override fun onChanged(value: DataResource<T>) {
					// Loading updates are skipped, and the observer is removed before resuming, so
					// the continuation resumes at most once.
					if (!value.isLoading()) {
						removeObserver(this)
						continuation.resume(value)
					}
				}
			})
		}
	}
}
