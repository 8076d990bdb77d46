/*
 * Helpers that wrap a resource in LiveData, transform its payload while keeping the status and
 * error, and branch on whether data is present.
 */
@file:JvmName("DataResourceKt")

package de.zennofen.app.repositories.architecturecomponents.resources

import androidx.lifecycle.LiveData

import de.zennofen.app.repositories.architecturecomponents.livedata.just

fun <T> DataResource<T>.asLiveData(): LiveData<DataResource<T>> = just(this)

/**
 * Without a mapper, the result keeps the status and error but its data becomes null. A given
 * mapper is also called when data is null.
 */
fun <T, R> DataResource<T>.map(map: ((T?) -> R?)? = null): DataResource<R> {
	return DataResource(
		status = status,
		data = map?.invoke(data),
		error = error
	)
}

inline fun <R, T> DataResource<T>.withData(
	run: (T) -> R,
	noData: (DataResource.Status, DataResource.ResourceError?) -> R,
): R {
	return if (data != null) run(data)
	else noData(status, error)
}
