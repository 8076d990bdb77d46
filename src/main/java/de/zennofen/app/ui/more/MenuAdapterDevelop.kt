/*
 * Shows a list of menu entries with a single item layout, binding each entry and a click handler
 * that passes the tapped entry to the listener. The adapter's own list is the state everything
 * shares: getItemCount and updateBinding read it, and updateMenuEntryList rewrites it. An update
 * copies the current list, computes a DiffUtil diff on a new thread, then posts back to the main
 * looper. There dispatchUpdates sends the diff's change events, refills the list and asks for a
 * full refresh.
 */
package de.zennofen.app.ui.more

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewMenuItemDevBinding
import de.zennofen.app.ui.baseadapter.BindingAdapter
import de.zennofen.app.ui.more.models.MenuEntry

class MenuAdapterDevelop(
    private val menuEntryList: MutableList<MenuEntry>,
    private val listener: MenuAdapterListener
) : BindingAdapter<ViewMenuItemDevBinding>() {

    override fun getLayoutResIDForType(viewType: Int): Int {
        return R.layout.view_menu_item_dev
    }

    /**
     * Every position reports view type 0, so getLayoutResIDForType is only ever asked for this one
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getItemCount(): Int {
        return menuEntryList.size
    }

    override fun updateBinding(binding: ViewMenuItemDevBinding, position: Int) {
        // The listener is given the entry fetched at bind time, so a tap reports whichever entry
        // the row last showed.
        val menuEntry = menuEntryList[position]
        binding.menuEntry = menuEntry
        binding.handler =  View.OnClickListener {
            listener.onClickMenuItem(menuEntry)
        }
    }

    /**
     * Inside this method the name menuEntryList means the parameter, the new list, and not the
     * field of the same name.
     */
    fun updateMenuEntryList(menuEntryList: MutableList<MenuEntry>) {
        // A snapshot of the adapter's own list, which dispatchUpdates clears and refills. The
        // diff reads the snapshot on a worker thread while the refill happens on the main thread.
        val oldItems = this.menuEntryList.toMutableList()
        Handler(Looper.getMainLooper()).let { handler ->
            // Calculate the diff off the main thread, apply it on the main thread
            Thread {
                // The diff reads only the copy and the new list, so the field can still be read by
                // the main thread while this runs.
                val diffResult = DiffUtil.calculateDiff(DiffCallback(oldItems, menuEntryList))
                handler.post {
                    dispatchUpdates(menuEntryList, diffResult)
                }
            }.start()
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun dispatchUpdates(newItems: MutableList<MenuEntry>, diffResult: DiffUtil.DiffResult) {
        // The change events go out before the field holds the new entries, and
        // notifyDataSetChanged then redraws every row from the refilled list.
        diffResult.dispatchUpdatesTo(this)
        if (menuEntryList.isNotEmpty()) {
            menuEntryList.clear()
        }
        menuEntryList.addAll(newItems)
        notifyDataSetChanged()
    }

    private inner class DiffCallback(
        private val oldList: MutableList<MenuEntry>,
        private val newList: MutableList<MenuEntry>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Identity is the menu type alone, so two entries of the same type, for example two
         * LOTTERY entries, count as the same item. Any exception, such as an index out of range,
         * gives false.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            try {
                val old = oldList[oldItemPosition]
                val new = newList[newItemPosition]

                return old.menuItemType == new.menuItemType
            } catch (e: Exception) {
            }
            return false
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            try {
                val old = oldList[oldItemPosition]
                val new = newList[newItemPosition]

                // The icons are compared with ==, which for Drawable is object identity, so an
                // equal-looking icon loaded again counts as changed content.
                return old.drawableMenuIcon == new.drawableMenuIcon &&
                        old.textResID == new.textResID
            } catch (e: Exception) {
            }
            return false
        }
    }

    interface MenuAdapterListener {
        fun onClickMenuItem(menuEntry: MenuEntry)
    }

}
