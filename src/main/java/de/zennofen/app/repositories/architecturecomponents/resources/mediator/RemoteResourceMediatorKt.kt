/*
 * Suspends the calling coroutine until a Play services Task completes, then returns its result on
 * success or throws its exception on failure.
 */
@file:JvmName("RemoteResourceMediatorKt")

package de.zennofen.app.repositories.architecturecomponents.resources.mediator

import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

suspend fun <T> Task<T>.await(): T {
    return suspendCoroutine { continuation ->
        addOnCompleteListener { task: Task<T> ->
            if (task.isSuccessful) {
                continuation.resume(task.result)
            } else {
                // A cancelled task is not successful and may carry no exception, so a
                // RuntimeException is thrown in that case.
                continuation.resumeWithException(
                    task.exception
                        ?: RuntimeException("Unknown task exception")
                )
            }
        }
    }
}
