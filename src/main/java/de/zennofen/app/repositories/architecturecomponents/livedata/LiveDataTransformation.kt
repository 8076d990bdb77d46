/*
 * Extension operators on LiveData: pass-through mediators that run a side effect, batch values
 * into fixed-size lists, or copy and re-emit values, plus suspending reads that wait on the main
 * thread for a first emission.
 */
package de.zennofen.app.repositories.architecturecomponents.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map as lifecycleMap
import androidx.lifecycle.switchMap as lifecycleSwitchMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@MainThread
fun <T, R> LiveData<T>.switchMap(function: (T) -> LiveData<R>): LiveData<R> =
    lifecycleSwitchMap(function)

@MainThread
fun <T> LiveData<T>.doAfterNext(onNext: (T) -> Unit): MutableLiveData<T> {
    val mediatorLiveData = MediatorLiveData<T>()
    mediatorLiveData.addSource(this) {
        mediatorLiveData.value = it
        // Runs after downstream observers have already seen the value; doBeforeNext swaps this
        // order.
        onNext(it)
    }
    return mediatorLiveData
}

@MainThread
fun <T> LiveData<T>.doBeforeNext(onNext: (T) -> Unit): MutableLiveData<T> {
    val mediatorLiveData = MediatorLiveData<T>()
    mediatorLiveData.addSource(this) {
        onNext(it)
        mediatorLiveData.value = it
    }
    return mediatorLiveData
}

@MainThread
fun <T> LiveData<T>.map(): LiveData<T> =
    lifecycleMap {
        it
    }

@MainThread
fun <T> LiveData<T>.buffer(count: Int): MutableLiveData<List<T>> {
    val mediatorLiveData = MediatorLiveData<List<T>>()
    val buffer = mutableListOf<T>()
    // Emits only full batches, e.g. count 3 turns a,b,c,d into [a,b,c] and keeps d waiting; a
    // count below 1 never emits.
    mediatorLiveData.addSource(this) {
        synchronized(buffer) {
            buffer.add(it)
            if (buffer.size == count) {
                // Copied because the buffer is cleared right after.
                mediatorLiveData.value = buffer.toList()
                buffer.clear()
            }
        }
    }
    return mediatorLiveData
}

/**
 * Returns the current value, or suspends until the first non-null value is emitted.
 */
suspend fun <T> LiveData<T>.firstValue(): T {
    val current = value
    return if (current == null) {
        suspendCoroutine<T> { cont ->
            CoroutineScope(Dispatchers.Main).launch {
                observeForever(object : Observer<T?> {
                    override fun onChanged(t: T?) {
                        // Nulls are skipped; the observer removes itself before resuming so the
                        // continuation resumes only once.
                        if (t != null) {
                            removeObserver(this)
                            cont.resume(t)
                        }
                    }
                })
            }
        }
    } else {
        current
    }
}

/**
 * Returns the current value, or suspends until the next value is emitted. This CAN lead
 * to values that are null!
 */
suspend fun <T> LiveData<T>.nullableFirstValue(): T? {
    val current = value
    return if (current == null) {
        suspendCoroutine<T?> { cont ->
            CoroutineScope(Dispatchers.Main).launch {
                observeForever(object : Observer<T?> {
                    override fun onChanged(t: T?) {
                        // Unlike firstValue, any delivery, null included, ends the wait.
                        removeObserver(this)
                        cont.resume(t)
                    }
                })
            }
        }
    } else current
}

/**
 * Re-posts the current value so observers receive it again.
 */
fun <T> MutableLiveData<T>.repeatLast() = apply { postValue(value) }

fun <T> LiveData<T>.toMutableLiveData(): MutableLiveData<T> {
    val mutableLiveData = MutableLiveData<T>()
    // Only a snapshot of the current value; later changes to the source are not forwarded.
    mutableLiveData.postValue(value)
    return mutableLiveData
}
