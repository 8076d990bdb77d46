package de.zennofen.app.ui.coupons

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer wrapping a function; two wrappers are equal when they wrap equal functions.
 */
internal class CouponsObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) = function(value)

    /**
     * Equality goes by the wrapped function, so a new wrapper around the same function matches an
     * existing one.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    /**
     * Hashes the wrapped function to stay consistent with equals.
     */
    override fun hashCode() = functionDelegate.hashCode()
}
