/*
 * Adapts a Kotlin function into an androidx Lifecycle Observer, where onChanged passes each value
 * straight to the wrapped function.
 */
package de.zennofen.app.ui.lanrelix.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LanrelixOverviewFragmentSamAndroidxLifecycleObserver0<T>(private val function: kotlin.Function1<T, Unit>) :
    Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode both defer to the wrapped function, so two adapters built around the
     * same function instance count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
