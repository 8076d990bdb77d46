/*
 * Wraps a one-argument lambda as a LiveData Observer whose equality and hash come from that
 * lambda, so two wrappers around the same function count as the same observer.
 */
package de.zennofen.app.ui.coupons

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver constructor(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    /**
     * Only another Observer that is also a FunctionAdapter with an equal delegate matches; null
     * and anything else give false.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is Observer<*> ->
                other is FunctionAdapter &&
                        functionDelegate == other.functionDelegate
            else -> false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

}
