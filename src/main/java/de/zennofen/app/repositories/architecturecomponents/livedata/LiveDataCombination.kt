/*
 * Merges LiveData sources into one MediatorLiveData, either adding a source after switching to the
 * main thread or forwarding each listed source's emissions into a shared mediator.
 */
package de.zennofen.app.repositories.architecturecomponents.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T, S> MediatorLiveData<T>.addSourceOnMain(
    source: LiveData<S>, onChanged: (S) -> Unit
) {
    // addSource has to be called on the main thread
    withContext(CoroutineScope(Dispatchers.Main).coroutineContext) { addSource(source, onChanged) }
}

fun <T> merge(liveDataList: List<LiveData<T>>): LiveData<T> {
    val mediatorLiveData: MediatorLiveData<T> = MediatorLiveData()
    for (liveData in liveDataList) {
        // Seeds in list order, so the last source already holding a non-null value wins.
        liveData.value?.let {
            mediatorLiveData.value = it
        }
        mediatorLiveData.addSource(liveData) {
            mediatorLiveData.value = it
        }
    }
    return mediatorLiveData
}
