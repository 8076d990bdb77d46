/*
 * Shows a quiz leaderboard and highlights the row whose nickname matches the stored ranking's
 * nickname. When no ranking is held yet, updateQuizRanking stores the ranking and fills the list
 * directly. Otherwise it diffs old and new entries on a background thread. Back on the main thread
 * it dispatches that diff, swaps the list contents and refreshes every row. Diffed updates do not
 * replace the stored ranking, so the highlighted nickname stays the one first stored.
 */
package de.zennofen.app.ui.quiz.adapter

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.recyclerview.widget.DiffUtil

import de.zennofen.app.R
import de.zennofen.app.databinding.ViewQuizRankingItemBinding
import de.zennofen.app.repositories.quiz.models.QuizRanking
import de.zennofen.app.repositories.quiz.models.QuizUser
import de.zennofen.app.ui.baseadapter.BindingAdapter

class QuizRankingAdapter(
    private var quizRanking: QuizRanking?
) : BindingAdapter<ViewQuizRankingItemBinding>() {

    /**
     * A null ranking or toplist starts the adapter empty.
     */
    private val quizUserList = quizRanking?.toplist?.toMutableList() ?: mutableListOf()

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getItemCount(): Int = quizUserList.size

    override fun getLayoutResIDForType(viewType: Int): Int {
        return R.layout.view_quiz_ranking_item
    }

    fun updateQuizRanking(quizRanking: QuizRanking) {
        // A ranking passed to the constructor also routes every update through the diff path.
        if (this.quizRanking != null) {
            // A copy of the live list, so a refill posted by an earlier update does not change it
            // while the diff reads it on the worker thread.
            val oldItems = quizUserList.toList()
            // A null toplist counts as empty, so the diff removes every row.
            val newItems = quizRanking.toplist ?: listOf()
            val handler = Handler(Looper.getMainLooper())

            // calculate the diff off the main thread, apply it on the main thread
            Thread {
                // Rows are matched by nickname and then compared by ranking and score. Old [a, b]
                // against new [b, a] therefore yields a move rather than two changes.
                val result = DiffUtil.calculateDiff(DiffCallback(oldItems, newItems))
                handler.post {
                    result.dispatchUpdatesTo(this)
                    // The list is replaced inside the posted block on the main thread, where rows
                    // are bound, so binding never sees it half filled.
                    quizUserList.clear()
                    quizUserList.addAll(newItems)
                    notifyDataSetChanged()
                }
            }.start()
        } else {
            this.quizRanking = quizRanking
            // A null toplist keeps the current rows but still stores the ranking, which switches
            // later updates to the diff path.
            quizRanking.toplist?.let {
                this.quizUserList.clear()
                this.quizUserList.addAll(it)
            }
            notifyDataSetChanged()
        }
    }

    override fun updateBinding(binding: ViewQuizRankingItemBinding, position: Int) {
        quizUserList[position].let {
            binding.user = it
            binding.highlightEntry = it.nickname == quizRanking?.nickname
            binding.vDivider.visibility = if (position == quizUserList.size - 1) View.GONE else View.VISIBLE
            // toInt drops any fraction, so a score of 12.9 would show as 12.
            binding.tvScore.text = it.score.toInt().toString()
            if (it.nickname == quizRanking?.nickname) {
                binding.tvRanking.setTextAppearance(R.style.Text_Body1)
                binding.tvNickname.setTextAppearance(R.style.Text_Body1)
                binding.tvScore.setTextAppearance(R.style.Text_Body1)
            }
        }
    }

    /**
     * Identity is the nickname, and contents are the ranking and score. An out-of-range index or
     * any other exception answers false instead of stopping the diff.
     */
    private inner class DiffCallback(
        private val oldList: List<QuizUser>,
        private val newList: List<QuizUser>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return try {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                oldItem.nickname == newItem.nickname
            } catch (e: Exception) {
                false
            }
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return try {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                oldItem.ranking == newItem.ranking && oldItem.score == newItem.score
            } catch (e: Exception) {
                false
            }
        }
    }
}
