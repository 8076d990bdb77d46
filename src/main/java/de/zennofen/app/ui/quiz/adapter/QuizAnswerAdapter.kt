/*
 * Shows quiz answers as rows labelled with letters and accepts one tapped answer per round. A tap
 * counts only while blockAnswers is false. The first accepted tap sets the flag back to true,
 * marks that answer selected, redraws its row and passes it to QuizAnswerListener. onResult then
 * marks answers correct or wrong and redraws every row.
 */
package de.zennofen.app.ui.quiz.adapter

import de.zennofen.app.R
import de.zennofen.app.databinding.ViewQuizAnswerItemBinding
import de.zennofen.app.repositories.quiz.models.QuizAnswer
import de.zennofen.app.ui.baseadapter.BindingAdapter

class QuizAnswerAdapter(
    private val listener: QuizAnswerListener,
    var answerList: List<QuizAnswer>
) : BindingAdapter<ViewQuizAnswerItemBinding>() {

    /**
     * Starts true, so taps are ignored until a caller sets this to false.
     */
    var blockAnswers = true
    private val alphabetList = listOf("A", "B", "C", "D", "E", "F", "G", "H")

    override fun getItemViewType(position: Int): Int = 0

    override fun getItemCount(): Int = answerList.size

    override fun getLayoutResIDForType(viewType: Int): Int = R.layout.view_quiz_answer_item

    override fun updateBinding(binding: ViewQuizAnswerItemBinding, position: Int) {
        val answer = answerList[position]
        binding.answer = answer
        // Labels follow row order, with A for position 0; the list holds eight letters.
        binding.answerPosition = alphabetList[position]

        binding.tvAnswer.setOnClickListener {
            if (!blockAnswers) {
                // Setting the shared flag first blocks the other rows too, so only one answer per
                // round reaches the listener.
                blockAnswers = true
                it.setOnClickListener(null)
                answer.setSelectedAnswer(true)
                notifyItemChanged(position)
                listener.onSelectedAnswer(answer)
            }
        }
    }

    /**
     * The when branches are checked in order against each answer id. For example, with user "3"
     * and correct "5", answer 3 becomes wrong and answer 5 correct. If both ids are equal, the
     * first branch marks that answer correct.
     */
    fun onResult(questionId: Int, userAnswerId: String?, correctAnswerId: String?) {
        answerList.forEach { answer ->
            when (answer.id) {
                // user answer
                userAnswerId -> {
                    answer.setSelectedAnswer(false)
                    answer.setCorrectAnswer(userAnswerId == correctAnswerId)
                    answer.setWrongAnswer(userAnswerId != correctAnswerId)
                }
                // correct answer
                correctAnswerId -> {
                    answer.setCorrectAnswer(true)
                }
                else -> {
                    if (userAnswerId == questionId.toString()) {
                        answer.setWrongAnswer(true)
                    }
                }
            }
        }
        notifyDataSetChanged()
    }

    fun interface QuizAnswerListener {
        fun onSelectedAnswer(answer: QuizAnswer)
    }
}
