/*
 * Holds the data for one menu row: a type, a text key, an icon and a page ID, plus at most one
 * optional extra. The extra is a lottery, a CMS info layer or a landing-page fragment, and it is
 * set only by the constructor that takes it. Every constructor sets the four required fields. Only
 * the lottery constructor sets pageID to an empty string instead of taking one.
 */
package de.zennofen.app.ui.more.models

import android.graphics.drawable.Drawable
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.ui.BaseFragment

class MenuEntry {

    /**
     * The menu adapter's diff uses this value alone to decide whether two entries are the same
     * row.
     */
    val menuItemType: MenuItemType
    val textResID: String
    /**
     * The adapter compares this by reference when it checks whether a row's content changed.
     */
    val drawableMenuIcon: Drawable
    val pageID: String
    /**
     * This is non-null only when the entry was built with the lottery constructor, though callers
     * may also assign it later.
     */
    var lottery: Lottery? = null
    private var cmsInfoLayer: LotteryRepository.CMSInitialInfoLayer? = null
    private var landingPage: BaseFragment? = null

    enum class MenuItemType {
        OFFERISTA,
        LOTTERY,
        POINTS,
        MY_ACCOUNT,
        MY_ACCOUNT_DATA,
        LOST_CARD,
        LOST_CARD_DIGITAL,
        CHANGE_LOGIN,
        PERMISSION_OVERVIEW,
        DELETE_ACCOUNT,
        STORE_FINDER,
        SCANNER,
        RATING,
        CONTACT_FAQ,
        CHAT_BOT,
        DEVELOPMENT,
        ANDROID_SETTINGS_DATE,
        ANDROID_SETTINGS_APP,
        ANDROID_CLEAR_CACHE,
        QUICK_LOGIN,
        LOGOUT,
        NEWSLETTER,
        CMS_INFO_LAYER,
        LANRELIX,
        SHOPPING,
        BONSCAN,
        MYSTERY_COUPON,
        QUIZ,
        GAMEWORLD,
        RESTAURANTS,
        LANDINGPAGE,
        SUDOKU,
        SHARE,
        RIGHTS,
        INBOX
    }

    /**
     * Entries built this way keep lottery, cmsInfoLayer and landingPage null.
     */
    constructor(menuItemType: MenuItemType, textResID: String, pageID: String, drawableMenuIcon: Drawable) {
        this.menuItemType = menuItemType
        this.textResID = textResID
        this.drawableMenuIcon = drawableMenuIcon
        this.pageID = pageID
    }

    // LOTTERY
    constructor(menuItemType: MenuItemType, textResID: String, drawableMenuIcon: Drawable, lottery: Lottery) {
        // Code reading pageID on a lottery entry gets an empty string.
        this.menuItemType = menuItemType
        this.textResID = textResID
        this.drawableMenuIcon = drawableMenuIcon
        this.lottery = lottery
        this.pageID = ""
    }

    // CMS Info Layer
    constructor(menuItemType: MenuItemType, textResID: String, pageID: String, drawableMenuIcon: Drawable, cmsInfoLayer: LotteryRepository.CMSInitialInfoLayer) {
        this.menuItemType = menuItemType
        this.textResID = textResID
        this.drawableMenuIcon = drawableMenuIcon
        // This is the only constructor that sets cmsInfoLayer.
        this.cmsInfoLayer = cmsInfoLayer
        this.pageID = pageID
    }

    // Landing Page
    constructor(menuItemType: MenuItemType, textResID: String, pageID: String, drawableMenuIcon: Drawable, landingPage: BaseFragment) {
        this.menuItemType = menuItemType
        this.textResID = textResID
        this.drawableMenuIcon = drawableMenuIcon
        // This is the only constructor that sets landingPage.
        this.landingPage = landingPage
        this.pageID = pageID
    }
}
