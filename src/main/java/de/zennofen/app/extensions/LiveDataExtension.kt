/*
 * Builds a MutableLiveData that already holds a value. Assigning value requires the main thread.
 */
package de.zennofen.app.extensions

import androidx.lifecycle.MutableLiveData

fun <T> just(initialValue: T): MutableLiveData<T> {
    val liveData = MutableLiveData<T>(); liveData.value = initialValue
    return liveData
}
