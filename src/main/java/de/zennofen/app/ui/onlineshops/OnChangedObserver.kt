/*
 * Wraps a lambda as a LiveData Observer that hands each value to it. Equality and hash code come
 * from the wrapped function, so two wrappers around the same function count as one observer.
 */
package de.zennofen.app.ui.onlineshops

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class OnChangedObserver<T : Any?>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) = function(value)

    override fun equals(other: Any?): Boolean = when {
        // Only an Observer that is also a FunctionAdapter can be equal.
        other !is Observer<*> -> false
        other !is FunctionAdapter -> false
        else -> this.getFunctionDelegate() == other.functionDelegate
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
