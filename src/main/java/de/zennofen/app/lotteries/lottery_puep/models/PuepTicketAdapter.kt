/*
 * Shows a list of ticket strings in a RecyclerView using one row layout. Each row displays the
 * ticket as a number and reports clicks to the listener with that ticket and its position. New
 * lists arrive through updateMenuEntryList: it snapshots the current list, diffs it against the
 * new one on a background thread, and then applies the result and swaps the contents on the main
 * thread. ticketList is the caller's own MutableList, so the caller's list is cleared and refilled
 * along with the adapter's.
 */
package de.zennofen.app.lotteries.lottery_puep.models

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.recyclerview.widget.DiffUtil

import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryPuepTicketItemBinding
import de.zennofen.app.ui.baseadapter.BindingAdapter

class PuepTicketAdapter(private val ticketList: MutableList<String>, private val listener : TicketAdapterListener) : BindingAdapter<LotteryPuepTicketItemBinding>() {

    override fun getItemCount(): Int {
        return ticketList.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getLayoutResIDForType(viewType: Int): Int {
        return R.layout.lottery_puep_ticket_item
    }

    override fun updateBinding(binding: LotteryPuepTicketItemBinding, position: Int) {
        val ticket = ticketList[position]
            binding.run {
                // The row's position is stored as the view tag so code that only holds the view
                // can find the ticket index.
                srlBox.tag = position

                // Parsing and printing drops leading zeros ("007" shows as "7"). A ticket string
                // that is not a number makes toInt throw.
                menuEntry = ticket.toInt().toString()

                // The click lambda captures the ticket and position from bind time. A later update
                // reports the new values only after this row is bound again.
                handler = View.OnClickListener {
                    listener.onClickTicketItem(ticket, position)
                }
            }
    }

    fun updateMenuEntryList(menuEntryList: List<String>) {

        // This is a copy of ticketList taken on the calling thread, so the background diff never
        // reads the list that the main thread clears and refills.
        val oldMenuEntryList = this.ticketList.toList()
        // Bound to the main looper, so the posted block runs on the UI thread whatever thread
        // called this method.
        val handler = Handler(Looper.getMainLooper())

        // Diff is computed off the main thread, results are applied on it
        Thread {
            val diffResult = DiffUtil.calculateDiff(DiffCallback(oldMenuEntryList, menuEntryList))
            handler.post { dispatchUpdates(menuEntryList, diffResult) }
        }.start()
    }

    /**
     * Runs on the main thread. After the diff notifications go out, it replaces the whole backing
     * list with newItems and then asks for a full rebind.
     */
    private fun dispatchUpdates(newItems: List<String>, diffResult: DiffUtil.DiffResult) {
        diffResult.dispatchUpdatesTo(this)
        if (ticketList.isNotEmpty()) {
            ticketList.clear()
        }
        ticketList.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Implemented by the screen that owns the adapter, which receives the tapped ticket string and
     * its row index.
     */
    interface TicketAdapterListener {
        fun onClickTicketItem(ticket: String, position: Int)
    }

    /**
     * Item identity and content are both plain string equality, so a changed ticket counts as one
     * removal plus one insertion, never as a change. An index outside either list returns false
     * instead of throwing.
     */
    private inner class DiffCallback(private val oldList: List<String>,
                                     private val newList: List<String>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return try { oldList[oldItemPosition] == newList[newItemPosition] }
            catch (ex: Exception) { false }
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return try { oldList[oldItemPosition] == newList[newItemPosition] }
            catch (ex: Exception) { false }
        }
    }
}
