/*
 * Shows a mutable list of menu entries and forwards row clicks to a MenuAdapterListener.
 * updateMenuEntryList snapshots the current entries and computes a DiffUtil diff against the new
 * list on a background thread. It then posts to the main looper, where dispatchUpdates sends the
 * diff, refills the backing list and queues a full refresh. Rows are matched by menuItemType and
 * count as unchanged when their icon and text resource agree.
 */
package de.zennofen.app.ui.more

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.DiffUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewMenuItemBinding
import de.zennofen.app.ui.baseadapter.BindingAdapter
import de.zennofen.app.ui.more.models.MenuEntry

class MenuAdapter(private val menuEntryList: MutableList<MenuEntry>,
                  private val listener: MenuAdapterListener) : BindingAdapter<ViewMenuItemBinding>() {

    // ################################################################################
    // region VIEW RELATED
    // ################################################################################

    override fun updateBinding(binding: ViewMenuItemBinding, position: Int) {
        // A position past the end of the list leaves the row's binding untouched instead of
        // throwing.
        if (position < menuEntryList.size) {
            val menuEntry = menuEntryList[position]

            binding.menuEntry = menuEntry
            // The handler captures the entry bound now, so the listener receives that entry even
            // if the list is replaced later.
            binding.setHandler { listener.onClickMenuItem(menuEntry) }
        }
    }

    override fun getItemViewType(position: Int): Int = 0

    override fun getItemCount(): Int = menuEntryList.size

    override fun getLayoutResIDForType(viewType: Int) = R.layout.view_menu_item

    //endregion

    // ################################################################################
    // region MENU ENTRIES
    // ################################################################################

    fun updateMenuEntryList(menuEntryList: List<MenuEntry>) {
        // This is a copy of the live list, so later clears and refills do not affect the diff
        // running below.
        val oldMenuEntryList = this.menuEntryList.toList()
        // The handler uses the main looper so the diff result is applied on the UI thread, where
        // adapter notifications must happen.
        val mainHandler = Handler(Looper.getMainLooper())

        try {
            val updateEntryListWorker = Thread {
                // Here menuEntryList is the method parameter, which shadows the field, so the diff
                // runs from the snapshot to the new entries.
                val diffResult = DiffUtil.calculateDiff(DiffCallback(oldMenuEntryList, menuEntryList))

                mainHandler.post { dispatchUpdates(menuEntryList, diffResult) }
            }

            updateEntryListWorker.start()
        } catch (ignored: Exception) {
        }
    }

    // endregion

    // ################################################################################
    // region DIFF CALLBACK
    // ################################################################################

    private inner class DiffCallback(private val oldMenuEntryList: List<MenuEntry>,
                                     private val newMenuEntryList: List<MenuEntry>) : DiffUtil.Callback() {

        /**
         * Indexing comes before the size check, so an out-of-range position throws and is caught,
         * giving false. Example: with old types X and Y and new type X only, old position 0
         * matches new position 0.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            var result: Boolean

            try {
                val oldMenuEntry = oldMenuEntryList[oldItemPosition]
                val newMenuEntry = newMenuEntryList[newItemPosition]

                result = oldItemPosition < oldMenuEntryList.size && newItemPosition < newMenuEntryList.size

                if (result) {
                    result = oldMenuEntry!!.menuItemType == newMenuEntry!!.menuItemType
                }
            } catch (exception: Exception) {
                result = false
            }

            return result
        }

        /**
         * DiffUtil calls this only for pairs already judged the same item. When icon and text
         * resource are equal the row needs no rebind; otherwise DiffUtil reports a change at that
         * position.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            var result: Boolean

            try {
                val oldMenuEntry = oldMenuEntryList[oldItemPosition]
                val newMenuEntry = newMenuEntryList[newItemPosition]

                result = oldItemPosition < oldMenuEntryList.size && newItemPosition < newMenuEntryList.size

                if (result) {
                    result = oldMenuEntry!!.drawableMenuIcon == newMenuEntry!!.drawableMenuIcon && oldMenuEntry.textResID == newMenuEntry.textResID
                }
            } catch (exception: Exception) {
                result = false
            }

            return result
        }

        override fun getOldListSize(): Int {
            return oldMenuEntryList.size
        }

        override fun getNewListSize(): Int {
            return newMenuEntryList.size
        }
    }

    // endregion

    // ################################################################################
    // region UPDATE
    // ################################################################################

    @SuppressLint("NotifyDataSetChanged")
    private fun dispatchUpdates(menuEntryList: List<MenuEntry>,
                                diffResult: DiffUtil.DiffResult) {
        val mainHandler = Handler(Looper.getMainLooper())
        // Sends the calculated inserts, removals, moves and changes to this adapter.
        diffResult.dispatchUpdatesTo(this)
        // Clearing and refilling the field changes the same list object that was passed to the
        // constructor, so a caller holding it sees the new entries.
        this.menuEntryList.clear()
        this.menuEntryList.addAll(menuEntryList)
        // This is queued as a separate main-thread message, so the full refresh runs after the
        // current dispatch returns.
        mainHandler.post { notifyDataSetChanged() }
    }

    // endregion

    // ################################################################################
    // region MENU ADAPTER LISTENER
    // ################################################################################

    interface MenuAdapterListener {
        fun onClickMenuItem(menuEntry: MenuEntry)
    }

    // endregion
}
