/*
 * Adapts a Kotlin function into an Observer that passes each changed value to it. Equality and
 * hash code come from the wrapped function, so two wrappers around the same function compare equal
 * and hash alike.
 */
package de.zennofen.app.ui.shopping

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ShoppingTopShopsObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
