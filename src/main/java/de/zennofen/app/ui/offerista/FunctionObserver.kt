package de.zennofen.app.ui.offerista

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override val functionDelegate = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Equality uses the wrapped function, so a new wrapper around the same lambda matches an
     * observer that is already registered.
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
