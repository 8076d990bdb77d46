/*
 * Supplies the data for the More screen: three menu lists, a greeting name and a combined points
 * total, plus a handler that opens the account submenu. Each list property builds a new ArrayList
 * of MenuEntry items on every read, drawing on SessionManager flags, LotteryManager,
 * LandingPageRepository and Play Services availability, so each list reflects the state at the
 * moment it is read. The three point fields each notify the same binding id when set, which
 * refreshes getFormattedPoints.
 */
package de.zennofen.app.ui.more

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.Bindable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import de.zennofen.app.BuildConfig
import de.zennofen.app.R
import de.zennofen.app.lotteries.LotteryManager
import de.zennofen.app.lotteries.lottery_2019_mystery.MysteryLottery
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.inbox.InboxMessage
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageFragment
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageRepository
import de.zennofen.app.repositories.dc.repositories.points.PointsData
import de.zennofen.app.repositories.dc.repositories.user.User
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.ui.more.models.MenuEntry
import de.zennofen.app.ui.more.models.MenuEntry.MenuItemType
import de.zennofen.app.ui.myaccount.MyAccountSubmenuFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import java.text.NumberFormat
import java.util.Locale

@SuppressLint("StaticFieldLeak")
class MoreFragmentViewModel(private val activity: FragmentActivity, private val context: Context) : BaseViewModel() {

    /**
     * Both LiveData objects are requested with SessionManager.cardNumber as it is when the view
     * model is created; a later change of card number does not re-query them.
     */
    var pointsObservable: LiveData<DataResource<PointsData>> = AppRepositories.pointsRepository.getPointsData(SessionManager.cardNumber, false)
    var inboxObservable: LiveData<DataResource<List<InboxMessage>>> = AppRepositories.inboxRepository.getInboxMessages(SessionManager.cardNumber)

    // 104 is the binding id notified whenever one of the point values changes
    private var pendingOrderStatusPoints = 0
        set(value) {
            field = value
            notifyPropertyChanged(104)
        }

    var balancePoints = 0
        set(value) {
            field = value
            notifyPropertyChanged(104)
        }

    var pendingStatusPoints = 0
        set(value) {
            field = value
            notifyPropertyChanged(104)
        }

    private fun isFirstNameNull(user: User?): Boolean {
        // A missing user, a missing first name, an empty first name and the literal text "null"
        // are all treated alike, so userFirstLastName falls back to the greeting in each of these
        // four cases.
        return user?.firstName == "" || user?.firstName == "null" || user?.firstName == null
    }

    /**
     * Entry order: quiz (only when saved quizzes exist), mystery lottery, sudoku, game world (only
     * with Play Services), then every current lottery that is active and whose menu period
     * includes today, then each valid landing page.
     */
    val campaignEntryList : MutableList<MenuEntry>
        get() {
            val list = ArrayList<MenuEntry>()

            // Quiz
            if (SessionManager.savedQuizListSize == 1) {
                list.add(MenuEntry(MenuItemType.QUIZ, context.getString(R.string.quiz_hdl), "", ContextCompat.getDrawable(context,R.drawable.menu_ic_quiz)!!))
            }else if (SessionManager.savedQuizListSize >= 2) {
                list.add(MenuEntry(MenuItemType.QUIZ, context.getString(R.string.quiz_hdl_many), "", ContextCompat.getDrawable(context,R.drawable.menu_ic_quiz)!!))
            }

            // Mystery lottery
            list.add(MenuEntry(MenuItemType.LOTTERY, context.getString(R.string.menu_itm_mystery_coupon), ContextCompat.getDrawable(context, MysteryLottery.menuIconResID)!!, MysteryLottery))

            // Sudoku
            list.add(MenuEntry(MenuItemType.SUDOKU, context.getString(R.string.menu_itm_sudoku), "", ContextCompat.getDrawable(context, R.drawable.ic_sudoku)!!))

            // GameWorld
            if(Utils.isGooglePlayServicesAvailable()){
                list.add(MenuEntry(MenuItemType.GAMEWORLD, context.getString(R.string.gameworld_menu), "", ContextCompat.getDrawable(context, R.drawable.menu_ic_gameworld)!!))
            }

            // LOTTERYEN DIE NOCH AKTIV SIND!
            LotteryManager.getCurrentLotteries().filter { it.isTodayMenuTimePeriod() && it.isLotteryActive }.forEach {
                // Lottery entries use the constructor form without a description string and carry
                // the lottery object itself.
                list.add(MenuEntry(MenuItemType.LOTTERY, context.getString(it.menuTextResID), ContextCompat.getDrawable(context, it.menuIconResID)!!, it))
            }

            // Landing pages
            if (LandingPageRepository.landingPageDataArray.isNotEmpty()) {
                // Any exception thrown while walking the landing pages ends the loop silently;
                // entries added before it stay in the list and later pages are dropped.
                try {
                    LandingPageRepository.landingPageDataArray.forEach {
                        // A null id becomes an empty tag, so newInstance always receives a
                        // non-null string.
                        val urlTag : String = it.id ?: ""
                        if (LandingPageRepository.isLandingPageDataValid(it)) {
                            // A new LandingPageFragment is created for each valid page on every
                            // read of campaignEntryList.
                            val landingPageFragment = LandingPageFragment.newInstance(urlTag)
                            list.add(MenuEntry(MenuItemType.LANDINGPAGE, it.title ?: "", it.id ?: "", ContextCompat.getDrawable(context, R.drawable.menu_ic_lottery_megaphone)!!, landingPageFragment))
                        }
                    }
                } catch (e: Exception) {
                    // Nothing to do
                }
            }

            return list
        }

    val menuEntryList : MutableList<MenuEntry>
        get() {
            val list = ArrayList<MenuEntry>()

            // The special feature entry is added only in the development flavor, and only when
            // SessionManager.showSpecialFeature is set and Play Services are available.
            if (BuildConfig.FLAVOR != "playstore" && BuildConfig.FLAVOR == "development") {
                if (SessionManager.showSpecialFeature && Utils.isGooglePlayServicesAvailable()) {
                    list.add(MenuEntry(MenuItemType.OFFERISTA, context.getString(R.string.menu_hdl_offerista), "", ContextCompat.getDrawable(context, R.drawable.ic_prospektwelt)!!))
                }
            }

            // The four standard entries follow in a fixed order and are always present.
            list.add(MenuEntry(MenuItemType.RESTAURANTS, context.getString(R.string.menu_itm_restaurants), "",ContextCompat.getDrawable(context, R.drawable.menu_ic_restaurants)!!))
            list.add(MenuEntry(MenuItemType.SCANNER, context.getString(R.string.menu_itm_scanner), "",ContextCompat.getDrawable(context, R.drawable.menu_ic_scanner)!!))
            list.add(MenuEntry(MenuItemType.STORE_FINDER, context.getString(R.string.menu_itm_storefinder), "",ContextCompat.getDrawable(context, R.drawable.menu_ic_storefinder)!!))
            list.add(MenuEntry(MenuItemType.CONTACT_FAQ, context.getString(R.string.menu_itm_contact_faq),"",ContextCompat.getDrawable(context, R.drawable.menu_ic_contact_faq)!!))
            return list
        }

    val developEntryList : MutableList<MenuEntry>
        get() {
            val list = ArrayList<MenuEntry>()

            list.add(MenuEntry(MenuItemType.DEVELOPMENT, context.getString(R.string.menu_itm_development), "", ContextCompat.getDrawable(context, R.drawable.ic_menu_development)!!))
            list.add(MenuEntry(MenuItemType.ANDROID_SETTINGS_APP, context.getString(R.string.menu_itm_android_app), "", ContextCompat.getDrawable(context, R.drawable.ic_menu_development)!!))
            list.add(MenuEntry(MenuItemType.ANDROID_SETTINGS_DATE, context.getString(R.string.menu_itm_android_date), "", ContextCompat.getDrawable(context, R.drawable.ic_personal_greeting_other_dates)!!))
            list.add(MenuEntry(MenuItemType.LOGOUT, context.getString(R.string.menu_itm_logout_dev), "", ContextCompat.getDrawable(context, R.drawable.menu_ic_logout)!!))

            return list
        }

    val userFirstLastName: String
        get() {
            val user = AppRepositories.userRepository.getLocalUser()
            // With no usable first name the text is the fixed greeting "Hallo"; otherwise it is
            // the first and last name joined by a space.
            return if (isFirstNameNull(user)) "Hallo" else "${user?.firstName} ${user?.lastName}"
        }

    @Bindable
    fun getFormattedPoints() : String {
        // Sums the three point fields and formats the total with German digit grouping; for
        // example, 1200 + 300 + 0 gives 1500, shown as "1.500".
        val points : Int = balancePoints + pendingStatusPoints + pendingOrderStatusPoints
        return NumberFormat.getInstance(Locale.GERMAN).format(points.toLong()).toString()
    }

    fun showMyAccount(view: View) {
        // Adds the submenu on top of fl_container instead of replacing the current content, so the
        // More screen stays underneath.
        val fragment = activity.supportFragmentManager.beginTransaction()
        fragment.setCustomAnimations(R.anim.slide_from_bottom, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.slide_to_bottom)
        fragment.add(R.id.fl_container, MyAccountSubmenuFragment(), MyAccountSubmenuFragment.TAG)
        // The back-stack entry lets the back action pop the submenu, which plays the
        // slide_to_bottom pop animation.
        fragment.addToBackStack(MyAccountSubmenuFragment.TAG)
        // Committing with state loss allowed avoids an exception if the activity has already saved
        // its state.
        fragment.commitAllowingStateLoss()
    }
}
