/*
 * Describes the safari campaign as a singleton Lottery. It sets the campaign's date windows,
 * tracking and sharing identifiers, terms dialog and fragments, and keeps campaign state in the
 * shared preferences store. The date windows are parsed once, when the object is created, from
 * string getters built out of private day and year constants. Bonus-shop participation flags are
 * stored per card number, while the win list and overlay flags use fixed keys shared by everyone
 * using the device. The hidden-object list falls back to a bundled raw JSON resource until a list
 * is first written, and refreshData starts three independent background loads.
 */
package de.zennofen.app.lotteries.lottery_safari

import com.google.gson.reflect.TypeToken

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_safari.models.SafariHiddenObject
import de.zennofen.app.lotteries.lottery_safari.network.getSafariParameters
import de.zennofen.app.lotteries.lottery_safari.network.getSafariWinList
import de.zennofen.app.lotteries.lottery_safari.ui.SafariInitialInfoFragment
import de.zennofen.app.lotteries.lottery_safari.ui.SafariOverviewFragment
import de.zennofen.app.lotteries.lottery_safari.ui.SafariReminderFragment
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.models.LotteryWin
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

object SafariLottery : Lottery() {

	// region - Date Objects

	override val isLotteryActive: Boolean = false

	/**
	 * Each window is parsed once, when the object is initialized. The source strings come from
	 * getters declared further down. This works because those getters have no backing field and
	 * build their string on each call, so no field is read before it has been set.
	 */
	override var lotteryDateStart: Date? = dateFormat.parse(startDate)
	override var lotteryDateEnd: Date? = dateFormat.parse(endEndDate)

	override var menuDateStart: Date? = dateFormat.parse(startDate)
	override var menuDateEnd: Date? = dateFormat.parse(endEndDate)

	override var initialInfoDateStart: Date? = dateFormat.parse(startDateInfo)
	override var initialInfoDateEnd: Date? = dateFormat.parse(endDateInfo)

	/**
	 * The status-info and entry windows end at endDate, while the lottery and menu windows above
	 * end at endEndDate.
	 */
	override var statusInfoDateStart: Date? = dateFormat.parse(startDate)
	override var statusInfoDateEnd: Date? = dateFormat.parse(endDate)

	override var entryDateStart: Date? = dateFormat.parse(startDate)
	override var entryDateEnd: Date? = dateFormat.parse(endDate)

	/**
	 * Both ends of the closing window are built from closeDay, so it spans a single day, from
	 * 00:00:00 to 23:59:59.
	 */
	override var closingDateStart: Date? = dateFormat.parse(closeStartDate)
	override var closingDateEnd: Date? = dateFormat.parse(closeEndDate)

	// endregion

	// region - Campaign

	override val lotteryCampaignName: String = "2022_Punkte_Safari"

	override val formId: String = "202206-safari-nl-app"

	// endregion

	// region - Channel Specific Parameters

	override val pageName: String? =
		null

	override val deeplink: String =
		"punktesafari2022"

	// endregion

	// region - Views

	override val menuIconResID: Int =
		R.drawable.svg_campaign_bg

	override val menuTextResID: Int =
		R.string.menu_itm_lottery_safari

	override val menuTrackingParameter: String =
		"202206-safari"

	override val trackingName: String =
		"202206-safari"

	// endregion

	// region - Prizes

	override val lotteryPrizes: List<LotteryPrize> = listOf()

	// endregion

	// region - Sharing

	override val sharingSubjectResID: Int =
		R.string.lottery_safari_sharing_subject

	override val sharingTextResID: Int =
		R.string.lottery_safari_sharing_text

	override var sharingHeadlineString: String = ""
	override var sharingTextString: String = ""

	// endregion

	// region - Terms

	override var conditionsNameResId: String = "\"Punkte-Safari\""

	override var conditionsUrlResId: String =
		"https://www.zennofen.de/teilnahmebedingungen/safari?asInline=1"

	override var conditionsTrackingViewName = "202206-safari.LegalWebView"

	/**
	 * Each access creates a new dialog and overwrites conditionsTrackingViewName as a side effect.
	 * The tracking name depends on whether the current card number has accepted the newsletter
	 * terms. The two branches differ only in that name.
	 */
	override val lotteryTermsDialogFragment: LotteryTermsDialogFragment
		get() {
			return if (AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(
					SessionManager.getUserCardNumber()
				)
			) {

				conditionsTrackingViewName = "202206-safari.LegalWebView"

				LotteryTermsDialogFragment.newInstance(
					lottery = this,
					trackingViewName = conditionsTrackingViewName,
					showNewText = true
				)
			} else {

				conditionsTrackingViewName = "202206-safari.NewsletterLegalWebView"

				LotteryTermsDialogFragment.newInstance(
					lottery = this,
					trackingViewName = conditionsTrackingViewName,
					showNewText = true
				)
			}
		}

	// endregion

	// region - Fragments

	override val statusUpdateDialogFragment: LotteryOverlay? =
		null

	/**
	 * These fragments are created once, together with the object, so every access returns the same
	 * instance.
	 */
	override val overviewFragment: BaseFragment =
		SafariOverviewFragment()

	override val initialInfoDialogFragment: LotteryOverlay =
		SafariInitialInfoFragment()

	override val closingInfoDialogFragment: LotteryOverlay =
		SafariReminderFragment()

	// endregion

	// region - Data

	@Suppress("PrivatePropertyName")
	const val KEYS = "1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27"

	@Suppress("PrivatePropertyName")
	const val KEY_LOTTERY_BONUSSHOP_1 = "RABATT"

	@Suppress("PrivatePropertyName")
	const val KEY_LOTTERY_BONUSSHOP_2 = "GIFT_SOCKS"

	@Suppress("PrivatePropertyName")
	const val KEY_LOTTERY_BONUSSHOP_3 = "GIFT_ABO"

	@Suppress("PrivatePropertyName")
	const val KEY_LOTTERY_BONUSSHOP_4 = "PRAEMIE_KOFFER"

	@Suppress("PrivatePropertyName")
	const val KEY_LOTTERY_BONUSSHOP_5 = "PRAEMIE_BURDA"

	/**
	 * The key is the current card number followed by a fixed suffix, so each card gets its own
	 * flag. For card number "123", the key is "123KEY_LOTTERY_BONUSSHOP_1_2022". The flags for
	 * entries 2 to 5 follow the same pattern.
	 */
	var participatedLotteryBonusshop1: Boolean
		get() = preferences.getBoolean(SessionManager.getUserCardNumber() + "KEY_LOTTERY_BONUSSHOP_1_2022", false)
		set(participated) = preferences.edit()
			.putBoolean(SessionManager.getUserCardNumber() + "KEY_LOTTERY_BONUSSHOP_1_2022", participated)
			.apply()

	/**
	 * Returns an empty string when nothing is stored for the current card. The non-null default
	 * means the !! cannot fail on that path.
	 */
	var participatedLotteryBonusshop1Date: String
		get() = preferences.getString(SessionManager.getUserCardNumber() + "KEY_LOTTERY_BONUSSHOP_1_2022_DATE", "")!!
		set(participated) = preferences.edit()
			.putString(SessionManager.getUserCardNumber() + "KEY_LOTTERY_BONUSSHOP_1_2022_DATE", participated)
			.apply()

	var participatedLotteryBonusshop2: Boolean
		get() = preferences.getBoolean(SessionManager.getUserCardNumber() + "KEY_LOTTERY_BONUSSHOP_2_2022", false)
		set(participated) = preferences.edit()
			.putBoolean(SessionManager.getUserCardNumber() + "KEY_LOTTERY_BONUSSHOP_2_2022", participated)
			.apply()

	var participatedLotteryBonusshop2Date: String
		get() = preferences.getString(SessionManager.getUserCardNumber() + "KEY_LOTTERY_BONUSSHOP_2_2022_DATE", "")!!
		set(participated) = preferences.edit()
			.putString(SessionManager.getUserCardNumber() + "KEY_LOTTERY_BONUSSHOP_2_2022_DATE", participated)
			.apply()

	var participatedLotteryBonusshop3: Boolean
		get() = preferences.getBoolean(SessionManager.getUserCardNumber() + "KEY_LOTTERY_BONUSSHOP_3_2022", false)
		set(participated) = preferences.edit()
			.putBoolean(SessionManager.getUserCardNumber() + "KEY_LOTTERY_BONUSSHOP_3_2022", participated)
			.apply()

	var participatedLotteryBonusshop3Date: String
		get() = preferences.getString(SessionManager.getUserCardNumber() + "KEY_LOTTERY_BONUSSHOP_3_2022_DATE", "")!!
		set(participated) = preferences.edit()
			.putString(SessionManager.getUserCardNumber() + "KEY_LOTTERY_BONUSSHOP_3_2022_DATE", participated)
			.apply()

	var participatedLotteryBonusshop4: Boolean
		get() = preferences.getBoolean(SessionManager.getUserCardNumber() + "KEY_LOTTERY_BONUSSHOP_4_2022", false)
		set(participated) = preferences.edit()
			.putBoolean(SessionManager.getUserCardNumber() + "KEY_LOTTERY_BONUSSHOP_4_2022", participated)
			.apply()

	var participatedLotteryBonusshop4Date: String
		get() = preferences.getString(SessionManager.getUserCardNumber() + "KEY_LOTTERY_BONUSSHOP_4_2022_DATE", "")!!
		set(participated) = preferences.edit()
			.putString(SessionManager.getUserCardNumber() + "KEY_LOTTERY_BONUSSHOP_4_2022_DATE", participated)
			.apply()
	
	var participatedLotteryBonusshop5: Boolean
		get() = preferences.getBoolean(SessionManager.getUserCardNumber() + "KEY_LOTTERY_BONUSSHOP_5_2022", false)
		set(participated) = preferences.edit()
			.putBoolean(SessionManager.getUserCardNumber() + "KEY_LOTTERY_BONUSSHOP_5_2022", participated)
			.apply()

	var participatedLotteryBonusshop5Date: String
		get() = preferences.getString(SessionManager.getUserCardNumber() + "KEY_LOTTERY_BONUSSHOP_5_2022_DATE", "")!!
		set(participated) = preferences.edit()
			.putString(SessionManager.getUserCardNumber() + "KEY_LOTTERY_BONUSSHOP_5_2022_DATE", participated)
			.apply()

	/**
	 * TypeToken keeps the generic element type, which erasure would otherwise drop, so Gson can
	 * build SafariHiddenObject elements instead of untyped maps.
	 */
	@Suppress("PrivatePropertyName")
	private val listType: Type = object : TypeToken<List<SafariHiddenObject>>() {}.type

	private const val startDay = "07-06"
	private const val startDev = "07-06"
	private const val startYear = "2022"
	private const val startTime = "00:00:00"

	private const val closeDay = "21-06"

	private const val endDay = "03-07"
	private const val endEndDay = "03-07"
	private const val endYear = "2022"
	private const val endTime = "23:59:59"

	/**
	 * Built from endDay, endYear and a fixed end-of-day time, in the day-month-year layout that
	 * the date properties above pass to dateFormat.
	 */
	val endDate: String
		get() = "${endDay}-${endYear} 23:59:59"

	private val endEndDate: String
		get() = "${endEndDay}-${endYear} 23:59:59"

	private val closeEndDate: String
		get() = "${closeDay}-${endYear} 23:59:59"

	private val startDate: String
		get() = "${startDay}-${startYear} 00:00:00"

	private val closeStartDate: String
		get() = "${closeDay}-${startYear} 00:00:00"

	private val endDateInfo: String
		get() = "${endDay}-${endYear} 23:59:59"

	private val startDateInfo: String
		get() = "${startDay}-${startYear} 00:00:00"

	/**
	 * Unlike the bonus-shop flags, this key has no card-number prefix, so all users on the device
	 * share one win list.
	 */
	var lotteryWinList: List<LotteryWin>
		get() {
			val jsonString = preferences.getString("KEY_WIN_LIST", null)

			// Gson returns null when the stored string is null, which happens before any list has
			// been saved. The elvis operator turns that case into an empty list.
			return gson.fromJson(
				jsonString,
				lotteryWinListType
			) ?: listOf()
		}

		set(winList) {
			preferences.edit()
				.putString(
					"KEY_WIN_LIST",
					gson.toJson(winList)
				)
				.apply()
		}

	/**
	 * Both overlay flags use fixed keys, so once one is set to true it stays true for every card
	 * on the device until it is written again.
	 */
	var lotteryWinListOverlayShowed: Boolean
		get() = preferences.getBoolean("KEY_WIN_LIST_OVERLAY_SHOWN", false)
		set(shown) = preferences.edit()
			.putBoolean("KEY_WIN_LIST_OVERLAY_SHOWN", shown)
			.apply()
	var lotteryParticipatedOverlayShowed: Boolean
		get() = preferences.getBoolean("KEY_PARTICIPATED_OVERLAY_SHOWN", false)
		set(shown) = preferences.edit()
			.putBoolean("KEY_PARTICIPATED_OVERLAY_SHOWN", shown)
			.apply()

	/**
	 * This list contains all hidden objects for Punkte-Safari.
	 *
	 * As long as no list is stored in preferences, a default list is loaded from a resource file. Once a list was
	 * set, it is read from preferences.
	 */
	var safariHiddenObjectList: List<SafariHiddenObject>
		get() {
			val jsonString =
				preferences.getString("KEY_SAFARI_HIDDEN_OBJECT_LIST_2022", null)

			// A stored list takes precedence, even if it is empty, so the bundled resource is read
			// only while the key is absent.
			return if (jsonString != null) {
				gson.fromJson<List<SafariHiddenObject>>(jsonString, listType)
			} else {
				// Nothing is cached: each read reopens and parses the raw resource. Changes to the
				// returned list last only if the caller writes the list back through the setter.
				val inputStream =
					context.resources.openRawResource(R.raw.lottery_safari_hidden_objects)

				// use closes the reader, and with it the resource stream, even when parsing
				// throws.
				InputStreamReader(inputStream).use { reader ->
					gson.fromJson<List<SafariHiddenObject>>(reader, listType)
				}
			}
		}
		set(list) {
			// Once this runs, later reads return the stored list instead of the bundled resource.
			val jsonString = gson.toJson(list)
			preferences
				.edit()
				.putString("KEY_SAFARI_HIDDEN_OBJECT_LIST_2022", jsonString)
				.apply()
		}

	// endregion

	// region - Functions

	override fun refreshData() {
		// The three loads are started one after another without waiting for each other, so this
		// code sets no order in which they finish.
		with(LotteryRepository) {
			// Loads status of lottery - if user participated
			getStatus(SafariLottery).loadInBackground()

			// Loads configuration parameters
			getSafariParameters().loadInBackground()

			// Loads winners list
			getSafariWinList().loadInBackground()
		}
	}

	// endregion
}
