/*
 * Turns the shared HalloweenLottery state and the server date from LotteryRepository into bindable
 * values for the Halloween overview screen. These cover the current question and its answers, the
 * daily prize, a two-digit purchase counter built from images, and a counter text chosen by
 * closing period and participation. No value is cached: each getter reads the shared state again
 * whenever the binding asks for it. Most question values come from todaysQuestion and fall back to
 * empty text or false when it is null.
 */
package de.zennofen.app.lotteries.lottery_2019_10_halloween.ui

import android.content.Context

import androidx.databinding.Bindable

import de.zennofen.app.R
import de.zennofen.app.extensions.getImageResource
import de.zennofen.app.lotteries.lottery_2019_10_halloween.HalloweenLottery
import de.zennofen.app.lotteries.lottery_2019_10_halloween.models.HalloweenQuestion
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.utils.safeLet

class HalloweenOverviewFragmentViewModel(private val context: Context) : BaseViewModel() {
    // latest question whose date is already past the server date
    @get:Bindable
    val todaysQuestion: HalloweenQuestion?
        get() {
            // Scans from the end of the list and returns the first entry dated before the server
            // date, so the entry nearest the end wins, whatever its date. It returns null when the
            // server date is unknown or no date has passed yet. Each call rescans the list, and
            // other getters call it several times.
            HalloweenLottery.questionList.reversed().forEach {
                val serverDate = LotteryRepository.serverDate
                if (null != serverDate && serverDate.after(it.date)) {
                    return it
                }
            }
            return null
        }

    @get:Bindable
    val questionText: String get() = todaysQuestion?.question ?: ""

    @get:Bindable
    val answer01Text: String get() = todaysQuestion?.answer01 ?: ""

    @get:Bindable
    val answer02Text: String get() = todaysQuestion?.answer02 ?: ""

    @get:Bindable
    val answer03Text: String get() = todaysQuestion?.answer03 ?: ""

    /**
     * True only once the user has stored an answer for the current question.
     */
    @get:Bindable
    val answerVisible: Boolean
        get() = todaysQuestion?.myAnswer != null


    /**
     * Shown only while the conditions are not accepted and at least one online purchase exists.
     */
    @get:Bindable
    val participateButtonVisible: Boolean
        get() = !HalloweenLottery.userAcceptedLotteryConditions && HalloweenLottery.onlinePurchaseCount > 0


    /**
     * Empty text when no daily prize is set.
     */
    @get:Bindable
    val prizeText: String
        get() = HalloweenLottery.dailyPrize?.let { it.name } ?: ""

    @get:Bindable
    val prizeImageUrl: String
        get() = HalloweenLottery.dailyPrize?.let { it.imageUrl } ?: ""

    /**
     * Both the correct answer and the user's own answer must be present, otherwise the text is
     * empty. A match gives the success text. A miss gives the plain failure text for every
     * question except the one keyed "q21", which gets the closing failure text.
     */
    @get:Bindable
    val questionResultText: String
        get() = safeLet(todaysQuestion?.correctAnswer, todaysQuestion?.myAnswer) { correct, mine ->
            if (correct == mine) return@safeLet context.getString(R.string.lottery_halloween_overview_question_result_success)
            if (todaysQuestion?.key != "q21") return@safeLet context.getString(R.string.lottery_halloween_overview_question_result_failure)
            return@safeLet context.getString(R.string.lottery_halloween_overview_question_result_failure_closing)
        } ?: ""

    @get:Bindable
    val counterLeftOffResId: Int
        get() = getImageResource(
            context = context,
            imageName = "lottery_halloween_${HalloweenLottery.onlinePurchaseCount / 10}_off" // image for the tens digit
        )

    @get:Bindable
    val counterLeftOnResId: Int
        get() = getImageResource(
            context = context,
            imageName = "lottery_halloween_${HalloweenLottery.onlinePurchaseCount / 10}_on" // image for the tens digit
        )

    @get:Bindable
    val counterRightOffResId: Int
        get() = getImageResource(
            context = context,
            imageName = "lottery_halloween_${HalloweenLottery.onlinePurchaseCount % 10}_off" // image for the units digit
        )

    @get:Bindable
    val counterRightOnResId: Int
        get() = getImageResource(
            context = context,
            imageName = "lottery_halloween_${HalloweenLottery.onlinePurchaseCount % 10}_on" // image for the units digit
        )


    @get:Bindable
    val counterText: String
        get() = when {
            // today is the closing time and the user has not accepted
            HalloweenLottery.isTodayClosingTimePeriod() && !HalloweenLottery.userAcceptedLotteryConditions ->
                when (HalloweenLottery.onlinePurchaseCount) {
                    0 -> context.getString(R.string.lottery_halloween_overview_counter_txt_closing_not_participated_zero)
                    else -> context.resources.getQuantityString(
                        R.plurals.lottery_halloween_overview_counter_txt_closing_not_participated,
                        HalloweenLottery.onlinePurchaseCount
                    )
                }
            // has not participated
            !HalloweenLottery.userAcceptedLotteryConditions ->
                when (HalloweenLottery.onlinePurchaseCount) {
                    0 -> context.getString(R.string.lottery_halloween_overview_counter_txt_not_participated_zero)
                    else -> context.getString(R.string.lottery_halloween_overview_counter_txt_not_participated)
                }
            // the user has participated
            else -> when (HalloweenLottery.onlinePurchaseCount) {
                0 -> context.getString(R.string.lottery_halloween_overview_counter_txt_participated_zero)
                else -> context.resources.getQuantityString(
                    R.plurals.lottery_halloween_overview_counter_txt_participated,
                    HalloweenLottery.onlinePurchaseCount
                )
            }
        }

    /**
     * Hidden during the closing period even when a question exists.
     */
    @get:Bindable
    val isQuestionVisible: Boolean get() = !HalloweenLottery.isTodayClosingTimePeriod() && todaysQuestion != null
}
