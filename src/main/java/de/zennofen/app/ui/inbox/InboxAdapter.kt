/*
 * Shows the inbox messages as rows of one layout, with every position reporting view type 0.
 * updateItemList works out a DiffUtil diff on a background thread and posts it back to the main
 * looper. There, dispatchUpdates replaces the backing list in place and then sends the change
 * notifications. A generation counter drops results that a newer update has overtaken. A row tap
 * marks its message read, saves it, syncs it through AirshipManager when it has an accengageId,
 * and reports it to the listener, while messageOpened blocks further taps for one second.
 */
package de.zennofen.app.ui.inbox

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewInboxMessageItemBinding
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.inbox.InboxMessage
import de.zennofen.app.ui.baseadapter.BindingAdapter
import de.zennofen.app.ui.inbox.viewmodel.InboxMessageItemViewModel
import de.zennofen.app.utils.airship.AirshipManager

class InboxAdapter(private val listener: InboxAdapterListener,
                   private val inboxMessageList: List<InboxMessage>) : BindingAdapter<ViewInboxMessageItemBinding>() {

    /**
     * Shared by all rows: set on a tap and reset 1000 ms later, so a second tap on any row within
     * that time is ignored.
     */
    private var messageOpened = false

    /**
     * Rises by one on each updateItemList call. If calls 1 and 2 both start and diff 1 finishes
     * last, its generation 1 no longer equals 2, so it is discarded.
     */
    private var updateGeneration = 0

    override fun getLayoutResIDForType(viewType: Int): Int {
        return R.layout.view_inbox_message_item
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getItemCount(): Int {
        return inboxMessageList.size
    }

    fun updateItemList(itemList: List<InboxMessage>) {
        val generation = ++updateGeneration
        // A copy of the list, so the background diff reads a fixed snapshot even if
        // dispatchUpdates changes the backing list meanwhile.
        val oldList = inboxMessageList.toList()
        val handler = Handler(Looper.getMainLooper())
        // Only the diff runs off the main thread. The generation check and the list swap run
        // inside the posted block, on the main thread, where updateGeneration is also written.
        val thread = Thread {
            val diffResult = DiffUtil.calculateDiff(DiffCallback(oldList, itemList))

            // update data source in method below
            handler.post { if (generation == updateGeneration) dispatchUpdates(itemList, diffResult) }
        }
        thread.start()
    }

    // update data source and dispatch status of updates
    private fun dispatchUpdates(newItems: List<InboxMessage>, result: DiffUtil.DiffResult) {
        (this.inboxMessageList as MutableList<InboxMessage>).clear()
        // The list passed to the constructor must be mutable at runtime, or the cast above throws.
        // The contents are swapped before dispatchUpdatesTo, so the resulting notify calls already
        // see the new sizes.
        this.inboxMessageList.addAll(newItems)
        result.dispatchUpdatesTo(this)
    }

    override fun updateBinding(binding: ViewInboxMessageItemBinding, position: Int) {
        // Bind item to view model
        val item = inboxMessageList[position]
        binding.viewModel = InboxMessageItemViewModel(binding.root.context, item)
        // Set again on each bind, so the handler acts on the item bound to this row at that
        // moment.
        binding.root.setOnClickListener {
            if (!messageOpened) {
                messageOpened = true
                item.isRead = true
                AppRepositories.inboxRepository.updateInboxMessage(item)
                // Only messages with a non-null accengageId are also passed to AirshipManager; all
                // others are only saved through the repository.
                if (item.accengageId != null) {
                    AirshipManager.updateMessage(item)
                }
                // Hides the new-message marker on the tapped row at once, without waiting for a
                // rebind.
                binding.ivNewMessage.visibility = View.GONE
                listener.selectedInboxMessage(item)
                Handler(Looper.getMainLooper()).postDelayed({ messageOpened = false }, 1000)
            }
        }

        // add bottom margin to the last item of the list
        if (position == inboxMessageList.size - 1) {
            val params = binding.clInboxMessage.layoutParams as RecyclerView.LayoutParams
            params.bottomMargin = binding.root.context.resources.getDimensionPixelSize(R.dimen.margin)
            binding.clInboxMessage.layoutParams = params
        }
    }

    private inner class DiffCallback(private val oldList: List<InboxMessage>,
                                     private val newList: List<InboxMessage>) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Rows count as the same item when their ids match; an index outside either list is caught
         * and treated as different items.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            try {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                if (oldItem.id == newItem.id) {
                    return true
                }
            } catch (e: Exception) {
            }
            return false
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            try {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                // Compares every shown field plus the read and deleted flags. If any of them
                // differs, DiffUtil rebinds that row.
                return oldItem.icon == newItem.icon && oldItem.title == newItem.title &&
                        oldItem.message == newItem.message && oldItem.date == newItem.date &&
                        oldItem.isRead == newItem.isRead && oldItem.isDeleted == newItem.isDeleted
            } catch (e: Exception) {
                return false
            }
        }
    }

    interface InboxAdapterListener {
        fun selectedInboxMessage(inboxMessage: InboxMessage)
    }
}
