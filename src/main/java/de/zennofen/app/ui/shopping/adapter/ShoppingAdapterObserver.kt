/*
 * Wraps a plain function as a LiveData Observer that passes each change straight to it; equality
 * and hashing go through the wrapped function, so two wrappers of one function count as the same
 * observer.
 */
package de.zennofen.app.ui.shopping.adapter

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ShoppingAdapterObserver(private val function: (Any?) -> Unit):
    Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Only another Observer that is also a FunctionAdapter can be equal.
            return getFunctionDelegate() == (other as FunctionAdapter).functionDelegate
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
