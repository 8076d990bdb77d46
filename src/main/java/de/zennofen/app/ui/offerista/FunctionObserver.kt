package de.zennofen.app.ui.offerista

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer wrapping a function; two wrappers are equal when they wrap the same function
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Equality uses the wrapped function, so a new wrapper around the same lambda matches an
     * observer that is already registered. Only another FunctionAdapter observer wrapping an
     * equal function counts as equal.
     */
    override fun equals(other: Any?) =
        if (other is Observer<*> && other is FunctionAdapter)
            functionDelegate == other.functionDelegate
        else
            false

    /**
     * Hashes the same delegate as equals, keeping the two consistent.
     */
    override fun hashCode() = functionDelegate.hashCode()
}
