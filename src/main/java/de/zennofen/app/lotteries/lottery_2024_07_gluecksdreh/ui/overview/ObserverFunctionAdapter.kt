/*
 * Wraps a one-argument function as a LiveData Observer and forwards each value to it.
 */
package de.zennofen.app.lotteries.lottery_2024_07_gluecksdreh.ui.overview

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    /**
     * Equality and hash follow the wrapped function, so a second adapter around the same function
     * object matches the first one.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            other is Observer<*> && other is FunctionAdapter ->
                getFunctionDelegate() == other.getFunctionDelegate()
            else -> false
        }
    }
    override fun hashCode() = getFunctionDelegate().hashCode()
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(p0: Any?) = function.invoke(p0)
}
