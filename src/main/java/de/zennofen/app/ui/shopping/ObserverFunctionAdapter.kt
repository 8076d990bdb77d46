/*
 * Wraps a one-argument function as an Observer and forwards each changed value to it. Equality and
 * hash code both come from the wrapped function, so two adapters built around the same function
 * compare equal and hash alike.
 */
package de.zennofen.app.ui.shopping

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter qualifies, not only this class; only the two
        // function delegates are compared.
        val isFunctionAdapter = other is Observer<*> && other is FunctionAdapter
        return isFunctionAdapter && this.getFunctionDelegate() == (other as FunctionAdapter).functionDelegate
    }

    override fun hashCode() = this.getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
