/*
 * Shows bingo tickets in a RecyclerView list and reports taps to a listener. The adapter renders
 * from the mutable ticket list the caller supplies. updateMenuEntryList computes a DiffUtil result
 * for a new list off the main thread, then on the main thread dispatches it, refills that list and
 * rebinds everything. Each row shows its ticket as an integer and passes the ticket and its bound
 * position to the listener.
 */
package de.zennofen.app.lotteries.lottery_bingo.models

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.recyclerview.widget.DiffUtil

import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryBingoTicketItemBinding
import de.zennofen.app.ui.baseadapter.BindingAdapter

/**
 * dispatchUpdates clears and refills the list object passed in here, so the caller's reference
 * sees every update.
 */
class TicketAdapter(
    private val ticketList: MutableList<String>,
    private val listener: TicketAdapterListener
) : BindingAdapter<LotteryBingoTicketItemBinding>() {

    /**
     * The diff runs on a background thread and is applied on the main thread. oldList is a copy
     * of ticketList, so refilling ticketList does not affect a running diff.
     */
    fun updateMenuEntryList(menuEntryList: List<String>) {
        val oldList = ticketList.toList()
        val newList = menuEntryList

        val handler = Handler(Looper.getMainLooper())

        // Each call starts its own thread; when several calls overlap, their results are posted in
        // the order their diffs finish.
        Thread {
            val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(
                DiffCallback(
                    oldList,
                    newList
                )
            )
            handler.post {
                dispatchUpdates(menuEntryList, diffResult)
            }
        }.start()
    }

    private fun dispatchUpdates(
        newItems: List<String>,
        diffResult: DiffUtil.DiffResult
    ) {
        diffResult.dispatchUpdatesTo(this)
        if (!ticketList.isEmpty()) ticketList.clear()
        ticketList.addAll(newItems)
        notifyDataSetChanged()
    }

    // Bindet das Layout ein
    override fun getLayoutResIDForType(viewType: Int): Int {
        return R.layout.lottery_bingo_ticket_item
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getItemCount() : Int {
        return ticketList.size
    }

    override fun updateBinding(binding: LotteryBingoTicketItemBinding, position: Int) {
        val item = ticketList[position]
        binding.srlBox.tag = position
        // toInt drops leading zeros, so a ticket 007 shows as 7; a ticket that is not a decimal
        // integer makes toInt throw during binding.
        binding.menuEntry = item.toInt().toString()

        binding.handler = View.OnClickListener {
            // The item and position are captured at bind time, so a tap reports the values from
            // the last bind of that row.
            listener.onClickTicketItem(item, position)
        }
    }

    private inner class DiffCallback(
        private val oldList: List<String>,
        private val newList: List<String>
    ) : DiffUtil.Callback() {

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

        /**
         * Identity and content are both plain string equality, and an out-of-range index is caught
         * and counted as a mismatch.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return try {
                oldList[oldItemPosition] == newList[newItemPosition]
            } catch (e: java.lang.Exception) {
                false
            }
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return try {
                oldList[oldItemPosition] == newList[newItemPosition]
            } catch (e: java.lang.Exception) {
                false
            }
        }
    }

    public interface TicketAdapterListener {
        fun onClickTicketItem(ticket: String, position: Int)
    }
}
