/*
 * Lists the visible hidden objects of CrimeLottery in a data-binding RecyclerView adapter. The
 * adapter starts from a filtered snapshot. updateItems takes a fresh snapshot, diffs it on a
 * single background thread against the list requested before it, and posts the result to the main
 * thread. There the changes are dispatched and itemList is swapped. Objects are matched by name.
 */
package de.zennofen.app.lotteries.lottery_2019_09_crime.ui

import android.content.Context
import android.os.Handler
import android.os.Looper

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import androidx.recyclerview.widget.DiffUtil

import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryCrimeViewHiddenObjectBinding
import de.zennofen.app.extensions.getImageResource
import de.zennofen.app.lotteries.lottery_2019_09_crime.CrimeLottery
import de.zennofen.app.lotteries.lottery_2019_09_crime.models.HiddenObject
import de.zennofen.app.ui.baseadapter.BindingAdapter

/**
 * With a null context, rows still get their names but no image is set.
 */
class HiddenObjectAdapter(private val context: Context?) : BindingAdapter<LotteryCrimeViewHiddenObjectBinding>() {

    /**
     * Filled once at construction; later changes in CrimeLottery reach the adapter only through
     * updateItems.
     */
    private var itemList: List<HiddenObject> = CrimeLottery.hiddenObjectList.filter { it.isVisible() }

    // Most recently requested list; each queued diff starts from the one requested before it.
    private var latestItemList: List<HiddenObject> = itemList

    // Runs diffs one at a time in request order; the worker thread ends when idle.
    private val diffExecutor = ThreadPoolExecutor(0, 1, 1L, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>())

    /**
     * There is one view type, so every row uses the same layout.
     */
    override fun getItemViewType(position: Int): Int = 0

    override fun getLayoutResIDForType(viewType: Int): Int = R.layout.lottery_crime_view_hidden_object

    override fun getItemCount(): Int = itemList.size

    /**
     * Example: old names [A, B, C] and new names [A, C, D] produce a removal of B and an insertion
     * of D, while A and C are left untouched.
     */
    class HiddenObjectDiffCallback(
        private val oldItemList: List<HiddenObject>,
        private val newItemList: List<HiddenObject>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldItemList.size
        }

        override fun getNewListSize(): Int {
            return newItemList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItemList[oldItemPosition].name == newItemList[newItemPosition].name
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Item contents are not compared; only insertions, removals and moves are dispatched.
            return true
        }
    }

    override fun updateBinding(binding: LotteryCrimeViewHiddenObjectBinding, position: Int) {
        val hiddenObject = itemList[position]

        // The image resource is chosen by the getImageResource extension from the object's
        // imageNameList.
        context?.let { binding.ivHiddenObject.setImageResource(it.getImageResource(hiddenObject.imageNameList)) }
        binding.tvHiddenObject.text = hiddenObject.name
    }

    fun updateItems() {
        val oldItemList = this.latestItemList
        // filter builds a new list, so the membership being diffed stays fixed even if
        // CrimeLottery changes in the meantime.
        val newItemList = CrimeLottery.hiddenObjectList.filter { it.isVisible() }
        // Updated before the diff runs, so a second call made while this diff is still queued
        // diffs from this list: two calls give old→A and then A→B.
        this.latestItemList = newItemList

        // Results go to the main looper whatever thread calls updateItems.
        val handler = Handler(Looper.getMainLooper())

        diffExecutor.execute {
            val diffResult = DiffUtil.calculateDiff(HiddenObjectDiffCallback(oldItemList, newItemList))
            // Each diff posts only after it finishes, and only one runs at a time, so dispatches
            // reach the main thread in request order.
            handler.post { dispatchUpdates(newItemList, diffResult) }
        }
    }

    private fun dispatchUpdates(newItems: List<HiddenObject>, diffResult: DiffUtil.DiffResult) {
        // Runs on the main thread; because of that ordering, the old side of each diff equals the
        // itemList in place when it is dispatched.
        diffResult.dispatchUpdatesTo(this)
        this.itemList = newItems
    }
}
