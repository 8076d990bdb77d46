/*
 * Factories that wrap a value, a call's result or a rebuildable source in LiveData.
 */
package de.zennofen.app.repositories.architecturecomponents.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun <T> from(callable: () -> T) =
    just(callable())

fun <T> fromAsync(callable: suspend () -> T): LiveData<T> =
    MutableLiveData<T>().apply { CoroutineScope(Dispatchers.IO).launch { postValue(callable()) } }

fun <T> just(initialValue: T?) = MutableLiveData<T>().apply { postValue(initialValue) }

fun <T> resetable(createCallback: () -> LiveData<T>) = ResetableLiveData(createCallback)
