/*
 * Binds a list of drawable names to album rows, one image per entry, and replaces that list using
 * a diff computed off the main thread. updateMenuEntryList snapshots the current list and diffs it
 * on a new thread. It then posts dispatchUpdates to the main looper, which applies the diff, swaps
 * the contents of albumList in place and refreshes every row.
 */
package de.zennofen.app.lotteries.lottery_safari.models

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.DiffUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.LotterySafariAlbumItemBinding
import de.zennofen.app.ui.baseadapter.BindingAdapter

/**
 * albumList is cleared and refilled in place by dispatchUpdates, so the list object passed in here
 * changes with each update.
 */
class SafariAlbumAdapter(private val albumList: MutableList<String>) :
    BindingAdapter<LotterySafariAlbumItemBinding>() {

    override fun getItemCount(): Int {
        return albumList.size
    }

    /**
     * Every row uses the same layout, so a single view type covers all positions.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getLayoutResIDForType(viewType: Int): Int {
        return R.layout.lottery_safari_album_item
    }

    fun updateMenuEntryList(menuEntryList: MutableList<String>) {
        // The snapshot is taken before the thread starts, so the diff compares against the
        // contents at call time.
        val oldItems = albumList.toList()
        // Created on the calling thread but bound to the main looper, so the result is applied on
        // the UI thread, where adapter notifications belong.
        val handler = Handler(Looper.getMainLooper())
        Thread {
            val result =
                DiffUtil.calculateDiff(DiffCallback(oldItems, menuEntryList))
            handler.post { dispatchUpdates(menuEntryList, result) }
        }.start()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun dispatchUpdates(newItems: MutableList<String>, diffResult: DiffUtil.DiffResult) {
        // The diff is dispatched first, then the backing list is replaced, then every row is
        // refreshed.
        diffResult.dispatchUpdatesTo(this)
        if (albumList.isNotEmpty()) albumList.clear()
        albumList.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun updateBinding(binding: LotterySafariAlbumItemBinding, position: Int) {
        val albumName = albumList[position]
        // The album name is looked up as a drawable resource name in the app package.
        // getIdentifier returns 0 when no drawable has that name.
        var identifier = binding.ivAlbum.context.resources.getIdentifier(
            albumName, "drawable",
            binding.ivAlbum.context.packageName
        )
        binding.ivAlbum.setImageResource(identifier)
        // The tag is rewritten on every bind, so it always holds the position this row was last
        // bound to.
        binding.srlBox.tag = position
    }

    /**
     * Both checks compare the strings for equality, so identity and content are the same test. An
     * index out of range gives false instead of throwing.
     */
    private inner class DiffCallback(
        private val oldList: List<String>,
        private val newList: List<String>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return try {
                oldList[oldItemPosition] == newList[newItemPosition]
            } catch (e: Exception) {
                false
            }
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return try {
                oldList[oldItemPosition] == newList[newItemPosition]
            } catch (e: Exception) {
                false
            }
        }
    }
}
