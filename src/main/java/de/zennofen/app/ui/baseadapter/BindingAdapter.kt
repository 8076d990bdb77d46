/*
 * Base RecyclerView adapter that inflates a data-binding layout for each view type and leaves
 * filling it to subclasses. Subclasses supply getItemViewType, getLayoutResIDForType and
 * updateBinding. onCreateViewHolder inflates the layout chosen for the type, and onBindViewHolder
 * passes the holder's binding and position on. It also holds a click debounce and the ResultState
 * type used by the ad view model.
 */
package de.zennofen.app.ui.baseadapter

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.velrolia.sdk_core.api.entities.exception.AdError

abstract class BindingAdapter<T : ViewDataBinding> : RecyclerView.Adapter<BindingViewHolder<T>>() {

    /**
     * Helper function to ensure click listeners are not reacting multiple times on fast clicks.
     */
    private var lastOnClickListenerClick = 0L
    /**
     * Returns true when under 1000 ms have passed since the previous call, and the timestamp is
     * updated even then; calls at 0, 800 and 1600 ms after a first click all count as repeats.
     */
    fun checkMultiClickListener(): Boolean {
        val isMultiClick = (SystemClock.elapsedRealtime() - lastOnClickListenerClick) < 1000
        lastOnClickListenerClick = SystemClock.elapsedRealtime()
        return isMultiClick
    }

    abstract override fun getItemViewType(position: Int): Int
    abstract fun updateBinding(binding: T, position: Int)

    override fun onBindViewHolder(holder: BindingViewHolder<T>, position: Int) {
        updateBinding(holder.binding, position)
    }

    abstract fun getLayoutResIDForType(viewType: Int): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<T> {
        val b = DataBindingUtil.inflate<T>(
            LayoutInflater.from(parent.context),
            getLayoutResIDForType(viewType),
            parent,
            false
        )
        return BindingViewHolder(b)
    }

    /**
     * Sealed class to indicate different states of [ResultState].
     *
     * @param T the type of data being represented
     */
    sealed class ResultState<out T> {
        /**
         * Nothing together with the out variance lets this single object stand for any
         * ResultState<T>.
         */
        data object Loading : ResultState<Nothing>()

        data class Success<T>(val data: T) : ResultState<T>()

        /**
         * Holds only the AdError, so T is there just to fit the result type.
         */
        data class Error<T>(val exception: AdError) : ResultState<T>()
    }
}
