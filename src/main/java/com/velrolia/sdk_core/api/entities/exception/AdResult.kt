/*
 * Represents an outcome as either Success holding a T value or Error holding an AdError, with
 * helpers to branch on it or extract it.
 */
package com.velrolia.sdk_core.api.entities.exception

sealed class AdResult<T> {
    data class Success<T>(val result: T) : AdResult<T>()
    data class Error<T>(val error: AdError) : AdResult<T>()

    val isSuccess: Boolean get() = this is Success
    val isFailure: Boolean get() = this is Error

    /**
     * Runs exactly one callback; the default onError does nothing, so errors are dropped unless a
     * handler is passed.
     */
    fun get(onSuccess: (T) -> Unit, onError: (AdError) -> Unit = {}) {
        when (this) {
            is Success -> onSuccess(this.result)
            is Error -> onError(this.error)
        }
    }

    fun getOrNull(): T? = when (this) {
        is Success -> this.result
        is Error -> null
    }

    fun adErrorOrNull(): AdError? = when (this) {
        is Success -> null
        is Error -> this.error
    }
}
