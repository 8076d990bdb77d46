/*
 * Configures one lottery campaign on top of the Lottery base class. It sets the time windows,
 * identifiers, menu and sharing resources, the prize list and the dialog fragments the base class
 * presents. The status dialog is built only when the capped online purchase count is higher than
 * the count last shown. Reading that property also records the new count, so each rise produces
 * one dialog. refreshData starts four background loads, the question list is stored as JSON in
 * preferences with a bundled raw file as fallback, and two helpers run randomized alpha flicker
 * animations on a view.
 */
package de.zennofen.app.lotteries.lottery_2019_10_halloween

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator

import com.google.gson.reflect.TypeToken

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2019_10_halloween.models.HalloweenPrize
import de.zennofen.app.lotteries.lottery_2019_10_halloween.models.HalloweenQuestion
import de.zennofen.app.lotteries.lottery_2019_10_halloween.network.getHalloweenParameters
import de.zennofen.app.lotteries.lottery_2019_10_halloween.network.getHalloweenPrizeList
import de.zennofen.app.lotteries.lottery_2019_10_halloween.network.getOnlinePurchaseCount
import de.zennofen.app.lotteries.lottery_2019_10_halloween.ui.HalloweenInitialInfoFragment
import de.zennofen.app.lotteries.lottery_2019_10_halloween.ui.HalloweenOverviewFragment
import de.zennofen.app.lotteries.lottery_2019_10_halloween.ui.HalloweenStatusUpdateFragment
import de.zennofen.app.lotteries.models.LotteryConditionsDialog
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager

import java.io.InputStreamReader
import java.lang.reflect.Type
import java.util.Date

import kotlin.random.Random

@Suppress("SpellCheckingInspection")
object HalloweenLottery:Lottery() {

    override val isLotteryActive = false

    // LOTTERY
    override val pageName:String? = null
    /**
     * Each window starts at midnight and ends at 23:59:59, so its last day counts in full; the
     * strings must match the base class's dateFormat to parse.
     */
    override var lotteryDateStart: Date? = dateFormat.parse("14-10-2019 00:00:00")
    override var lotteryDateEnd: Date? = dateFormat.parse("06-11-2019 23:59:59")
    override var menuDateStart: Date? = dateFormat.parse("14-10-2019 00:00:00")
    override var menuDateEnd: Date? = dateFormat.parse("06-11-2019 23:59:59")
    override var initialInfoDateStart: Date? = dateFormat.parse("14-10-2019 00:00:00")
    override var initialInfoDateEnd:Date? = dateFormat.parse("03-11-2019 23:59:59")
    override var statusInfoDateStart: Date? = dateFormat.parse("14-10-2019 00:00:00")
    override var statusInfoDateEnd: Date? = dateFormat.parse("06-11-2019 23:59:59")
    override var entryDateStart: Date? = dateFormat.parse("14-10-2019 00:00:00")
    override var entryDateEnd: Date? = dateFormat.parse("06-11-2019 23:59:59")
    override var closingDateStart: Date? = dateFormat.parse("04-11-2019 00:00:00")
    override var closingDateEnd: Date? = dateFormat.parse("06-11-2019 23:59:59")

    override val lotteryCampaignName:String = "Halloween_2019"
    override val formId:String = "201910-monster-nl-app"
    override val deeplink:String = "halloween2019"
    override val trackingName:String = "201910-monster"

    override val menuIconResID:Int = R.drawable.menu_ic_lottery_halloween
    override val menuTextResID:Int = R.string.menu_itm_lottery_halloween
    override val menuTrackingParameter:String = ""

    override val sharingSubjectResID: Int? = R.string.lottery_halloween_sharing_subject
    override val sharingTextResID: Int? = R.string.lottery_halloween_sharing_text
    override var sharingHeadlineString:String = ""
    override var sharingTextString:String = ""

    /**
     * These are resolved when the object is first accessed, so the base class's context must
     * already be usable at that point.
     */
    override var conditionsNameResId:String = context.getString(R.string.lottery_halloween_conditions_name)
    override var conditionsUrlResId:String = context.getString(R.string.lottery_halloween_conditions_url)
    override val conditionsTrackingViewName: String = ""

    /**
     * The prizes keep this order, and every one uses the same transparent divider drawable as its
     * image.
     */
    override val lotteryPrizes:List<LotteryPrize> = listOf(
            LotteryPrize(R.drawable.divider_transparent, R.string.lottery_halloween_prize_100000),
            LotteryPrize(R.drawable.divider_transparent, R.string.lottery_halloween_prize_10000),
            LotteryPrize(R.drawable.divider_transparent, R.string.lottery_halloween_prize_1000),
            LotteryPrize(R.drawable.divider_transparent, R.string.lottery_halloween_prize_500)
    )

    override val closingInfoDialogFragment:LotteryOverlay? = null
    override val overviewFragment: BaseFragment? = HalloweenOverviewFragment()
    override val initialInfoDialogFragment: LotteryOverlay? = HalloweenInitialInfoFragment()

    override val statusUpdateDialogFragment: LotteryOverlay?
        get() {
            // Reading this getter changes state. With 3 shown and a current count of 5, it stores
            // 5 and returns a fragment for 5; later reads return null until the count rises again.
            // Read it only when a dialog should actually be shown.
            val displayedCount = super.displayedStatusCount
            val currentCount = onlinePurchaseCount
            return if (currentCount > displayedCount) {
                super.displayedStatusCount = currentCount
                HalloweenStatusUpdateFragment.newInstance(currentCount)
            } else null
        }

    override fun refreshData() {
        // All four loads start independently, with no order or dependency between them.
        LotteryRepository.getStatus(this).loadInBackground()
        LotteryRepository.getOnlinePurchaseCount().loadInBackground()
        LotteryRepository.getHalloweenParameters().loadInBackground()
        LotteryRepository.getHalloweenPrizeList().loadInBackground()
    }

    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment?
        get() {
            // A new model and fragment are built on every read, from the two condition strings
            // resolved at init.
            val model = LotteryConditionsDialog.createDefaultLotteryDialogModel(
                    context,
                    conditionsNameResId,
                    conditionsUrlResId
            )

            // The dialog type depends on whether the current session's card number has accepted
            // the newsletter terms; if it has not, the newsletter becomes mandatory.
            return LotteryTermsDialogFragment.newInstance(
                    "",
                    if (AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.cardNumber)) LotteryTermsDialogFragment.TYPE_NORMAL else LotteryTermsDialogFragment.TYPE_NEWSLETTER_MANDATORY,
                    model
            )
        }

    /**
     * This is held only in memory in this object and is not written to preferences like
     * questionList.
     */
    var dailyPrize:HalloweenPrize? = null

    // purchase count capped at 99
    val onlinePurchaseCount:Int
        get() {
            val currentCount = super.currentStatusCount
            // Any value outside 0..99 becomes 99, so 42 stays 42, while 120 and -1 both become 99.
            return if (currentCount in 0..99) currentCount else 99
        }

    /**
     * This is a single comma-separated string, so callers must split it to get the individual
     * keys.
     */
    val KEYS = "q1,q2,q3,q4,q5,q6,q7,q8,q9,q10,q11,q12,q13,q14,q15,q16,q17,q18,q19,q20,q21"

    val ANSWER01 = "answer01"
    val ANSWER02 = "answer02"
    val ANSWER03 = "answer03"


    // stored questions, falling back to the bundled raw resource
    var questionList:List<HalloweenQuestion>
        get() {
            // There is no caching, so every read parses JSON again or reopens the raw resource.
            val serialized = preferences.getString("KEY_QUESTION_LIST", null)

            return if (serialized == null) {
                // use closes the reader once Gson has finished parsing the bundled list.
                InputStreamReader(context.resources.openRawResource(R.raw.lottery_halloween)).use { gson.fromJson<List<HalloweenQuestion>>(it, listType) }
            } else {
                gson.fromJson<List<HalloweenQuestion>>(serialized, listType)
            }
        }
        set(questions) {
            // apply writes to disk asynchronously, but the next get already sees the new string.
            preferences.edit().putString("KEY_QUESTION_LIST", gson.toJson(questions)).apply()
        }

    /**
     * The anonymous TypeToken subclass keeps the generic element type that erasure would drop, so
     * Gson builds HalloweenQuestion objects rather than maps.
     */
    private val listType: Type by lazy { object : TypeToken<List<HalloweenQuestion>>() {}.type }

    /**
     * This fades from opaque to transparent and reverses on each repeat. Each pass lasts 60–100 ms
     * and repeatCount is 3–6, so there are 4–7 passes. If view is null, nothing starts and
     * onAnimationEnd is never called.
     */
    fun startFlickerAnimation(view:View?, onAnimationEnd: () -> Unit) {
        var repeats = 0
        var paused = false
        val flicker:Animation = AlphaAnimation(1.0f, 0.0f)
        val random = Random
        flicker.duration = (60..100).random(random).toLong()
        flicker.interpolator = LinearInterpolator()
        flicker.repeatMode = Animation.REVERSE
        flicker.repeatCount = (3..6).random(random)
        flicker.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                onAnimationEnd.invoke()
            }
            override fun onAnimationRepeat(animation: Animation) {
                // The duration is drawn again for every cycle, so the flicker rhythm stays
                // irregular.
                flicker.duration = (60..100).random(random).toLong()
                // pause at most once, on an even repeat
                if ((!paused) && (repeats > 0) && (repeats % 2 == 0) && ((0..1).random(random) == 1)) {
                    flicker.startOffset = (200..400).random(random).toLong()
                    paused = true
                } else {
                    // The offset is reset here so that a delay affects only the one cycle after it
                    // is set.
                    flicker.startOffset = 0
                }
                repeats++
            }
            override fun onAnimationStart(animation: Animation) {}
        })
        view?.startAnimation(flicker)
    }

    /**
     * This fades in from transparent to opaque after an initial 500 ms offset and reports no
     * completion. The random duration and repeat count match startFlickerAnimation.
     */
    fun startFlickerOnAnimation(view:View?) {
        var repeats = 0
        var paused = false
        val flicker:Animation = AlphaAnimation(0.0f, 1.0f)
        val random = Random
        flicker.duration = (60..100).random(random).toLong()
        flicker.interpolator = LinearInterpolator()
        flicker.repeatMode = Animation.REVERSE
        flicker.repeatCount = (3..6).random(random)
        flicker.startOffset = 500
        flicker.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {
                flicker.duration = (60..100).random(random).toLong()
                // pause at most once, on an odd repeat
                if ((!paused) && (repeats > 0) && (repeats % 2 != 0) && ((0..1).random(random) == 1)) {
                    flicker.startOffset = (200..400).random(random).toLong()
                    paused = true
                } else {
                    flicker.startOffset = 0
                }
                repeats++
            }
            override fun onAnimationStart(animation: Animation) {
                // The view is made visible only when the animation starts, so it can stay hidden
                // until then.
                view?.visibility = View.VISIBLE
            }
        })
        view?.startAnimation(flicker)
    }


}
