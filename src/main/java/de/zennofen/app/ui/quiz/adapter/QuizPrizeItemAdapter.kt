/*
 * Shows quiz prize entries as rows, keeping its own mutable copy of the list. updateQuizWins
 * replaces that copy wholesale and then refreshes every row. During binding, an entry's text is
 * overwritten with a German label chosen from its type, and any other type keeps its text. The
 * divider line is hidden only on the last row.
 */
package de.zennofen.app.ui.quiz.adapter

import android.view.View

import de.zennofen.app.R
import de.zennofen.app.databinding.ViewQuizWinPrizeItemBinding
import de.zennofen.app.repositories.quiz.models.QuizWins
import de.zennofen.app.ui.baseadapter.BindingAdapter

class QuizPrizeItemAdapter(
    private var quizWins: List<QuizWins>?
) : BindingAdapter<ViewQuizWinPrizeItemBinding>() {

    /**
     * Copied once at construction; a null list gives an empty adapter.
     */
    private val quizWinList = quizWins?.toMutableList() ?: mutableListOf()

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getItemCount(): Int = quizWinList.size

    override fun getLayoutResIDForType(viewType: Int): Int {
        return R.layout.view_quiz_win_prize_item
    }

    fun updateQuizWins(quizWins: List<QuizWins>) {
        this.quizWins = quizWins
        this.quizWinList.clear()
        this.quizWinList.addAll(quizWins)
        notifyDataSetChanged()
    }

    override fun updateBinding(binding: ViewQuizWinPrizeItemBinding, position: Int) {
        when (quizWinList[position].type) {
            "POINTS" -> {
                quizWinList[position].text = "Punktegewinn"
            }
            "CHANCE" -> {
                quizWinList[position].text = "Gewinnchance"
            }
            "COUPON" -> {
                quizWinList[position].text = "Gewinn-Coupon"
            }
        }
        binding.quizWin = quizWinList[position]
        // Rows are reused, so both branches set visibility. Otherwise a recycled former last row
        // would keep its line hidden.
        if (position == quizWinList.size - 1) {
            binding.vLine.visibility = View.GONE
        } else {
            binding.vLine.visibility = View.VISIBLE
        }
    }
}
