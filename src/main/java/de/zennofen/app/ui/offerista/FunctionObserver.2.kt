package de.zennofen.app.ui.offerista

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer wrapping a function; two wrappers are equal when they wrap the same function
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override val functionDelegate: Function<*> get() = function
    override fun onChanged(value: T) {
        function(value)
    }
    /**
     * Only another FunctionAdapter observer wrapping an equal function counts as equal. A fresh
     * wrapper around the same function therefore matches an existing one.
     */
    override fun equals(other: Any?) = if (other is Observer<*>) (other is FunctionAdapter) && (this.functionDelegate == other.functionDelegate) else false
    /**
     * Derived from the wrapped function, so it stays consistent with equals.
     */
    override fun hashCode() = functionDelegate.hashCode()
}
