/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each changed value to it. Equality
 * and hash code follow the wrapped function, so two wrappers around the same function count as the
 * same observer.
 */
package de.zennofen.app.ui.myaccount

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class PermissionDetailsFragmentObserverAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
