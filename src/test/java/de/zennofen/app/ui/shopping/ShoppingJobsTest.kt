package de.zennofen.app.ui.shopping

import android.view.View
import android.widget.Button
import de.renrifen.tools.views.HMTEditText
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport
import de.zennofen.app.R
import de.zennofen.app.logIn
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.ui.BottomNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Price comparison as the member uses it on the shopping tab: a search with its results and prices, a product's
 * details with its shops, a price alarm set on it (which makes it a favourite), then the alarm and the favourite
 * removed from the favourites list; the member's favourite shop among the favourites; a shop that a link opened by
 * its name stays closed once left.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // the start command's phone: the details' shops show below the images
class ShoppingJobsTest : BootedAppTest() {

    @Test
    fun searchDetailsAndAFavouriteWithPriceAlarm() {
        JobTestSupport.installPlayServices()
        JobTestSupport.logIn()
        JobTestSupport.await(AppRepositories.userRepository.favorites) // the favourite shops, which the login fetches
        val home = show(BottomNavigationActivity::class.java, open("dc://openview?name=shopping"))
        shown(home, "ALLE AKZEPTIEREN")?.let { tapOn(home, "ALLE AKZEPTIEREN") }
        tapOn(home, "search_bar")
        tapOn(home, "search_view=Fernseher")
        tapOn(home, "Fernseher Vision 55") // the suggestion
        waitUntil("its best price in the results") { shown(home, "479,00 €") != null }
        tapOn(home, "cl_item")
        waitUntil("the details' shops' offers with their points") { shown(home, "479 Punkte") != null }

        tapOn(home, "scroll:rv_data") // the price alarm below the shops' offers
        tapOn(home, "v_material_switch")
        // the member has an e-mail address: no link to the account; the price field has its label, the buttons their words
        assertNull(shown(home, "btn_open_account"))
        assertEquals(home.getString(R.string.bottom_sheet_shopping_price_alarm_et_price), (shown(home, "et_price") as HMTEditText).editText.hint.toString())
        // no target price typed yet: the alarm cannot be confirmed
        (shown(home, "btn_confirm") as Button).let { assertFalse(it.isEnabled); assertFalse(it.text.isBlank()) }
        tapOn(home, "et_price=400")
        tapOn(home, "btn_confirm")

        tapOn(home, "Shopping")
        tapOn(home, "iv_bookmarks")
        waitUntil("the favourite with its alarm's target price") { shown(home, "Fernseher Vision 55") != null && shown(home, "400,00 €") != null }

        tapOn(home, "v_material_switch")
        assertFalse((shown(home, "btn_reset") as Button).text.isBlank())
        tapOn(home, "btn_reset") // the alarm removed
        waitUntil("the alarm removed") { shown(home, "400,00 €") == null }
        // the favourite removed: the badge on its row (the list's other rows hold a badge too)
        (shown(home, "Fernseher Vision 55")!!.parent as View).findViewById<View>(R.id.iv_favorite_badge)!!.performClick()
        waitUntil("the favourite removed") { shown(home, "Fernseher Vision 55") == null }

        tapOn(home, "btn_toggle_shops")
        waitUntil("the favourite shop") { shown(home, "5fach Punkte online") != null } // data.json: the member's favourite shop, Schuhshop, with its coupon
    }

    @Test
    fun aPriceOfOnlyItsSeparatorInTheFilterAndInThePriceAlarm() {
        JobTestSupport.installPlayServices()
        JobTestSupport.logIn()
        val home = show(BottomNavigationActivity::class.java, open("dc://openview?name=shopping"))
        shown(home, "ALLE AKZEPTIEREN")?.let { tapOn(home, "ALLE AKZEPTIEREN") }
        tapOn(home, "search_bar")
        tapOn(home, "search_view=Fernseher")
        tapOn(home, "Fernseher Vision 55")
        waitUntil("its best price in the results") { shown(home, "479,00 €") != null }

        // the filter's lowest price begun with its separator: no bound, the results stay
        tapOn(home, "ll_root_filter") // the filter chip
        tapOn(home, "tv_price_from=.")
        tapOn(home, "btn_confirm")
        waitUntil("the results with no lowest price") { shown(home, "479,00 €") != null }

        // the alarm's target price of only a comma: not taken, the alarm can be confirmed again
        tapOn(home, "cl_item")
        waitUntil("the details' shops' offers") { shown(home, "479 Punkte") != null }
        tapOn(home, "scroll:rv_data")
        tapOn(home, "v_material_switch")
        tapOn(home, "et_price=,")
        tapOn(home, "btn_confirm")
        assertTrue((shown(home, "btn_confirm") as Button).isEnabled)
    }

    @Test
    fun twoColoursChosenInTheFilter() {
        JobTestSupport.installPlayServices()
        JobTestSupport.logIn()
        val home = show(BottomNavigationActivity::class.java, open("dc://openview?name=shopping"))
        shown(home, "ALLE AKZEPTIEREN")?.let { tapOn(home, "ALLE AKZEPTIEREN") }
        tapOn(home, "search_bar")
        tapOn(home, "search_view=Sneaker Runner 4")
        tapOn(home, "Sneaker Runner 4") // the typed term, the first row of the suggestions
        waitUntil("both sneakers in the results") { shown(home, "59,99 €") != null && shown(home, "64,99 €") != null }

        tapOn(home, "ll_root_filter") // the filter chip
        tapOn(home, "Farbe")
        tapOn(home, "tv_select_all")
        tapOn(home, "btn_confirm")
        // the colours chosen, one space after each comma
        assertTrue(shown(home, "schwarz, weiß") != null || shown(home, "weiß, schwarz") != null)
    }

    @Test
    fun aShopOpenedByItsName_staysClosedWhenTheShopsChangeLater() {
        JobTestSupport.installPlayServices()
        JobTestSupport.logIn()
        val home = show(BottomNavigationActivity::class.java, open("dc://openview?name=onlineshops&partnerName=Elektro%20Blitz"))
        shown(home, "ALLE AKZEPTIEREN")?.let { tapOn(home, "ALLE AKZEPTIEREN") }
        waitUntil("the shop's details") { shown(home, "Elektro Blitz online") != null }
        tapOn(home, "back")
        waitUntil("the details closed") { shown(home, "Elektro Blitz online") == null }

        // the shops change later: the member takes her favourite shop off her favourites
        Thread { AppRepositories.partnerRepository.updatePartnerFavorite(JobTestSupport.CARD, "Schuhshop", 0) }.apply { start(); join() }
        idle(2000)
        assertNull(shown(home, "Elektro Blitz online"))
    }
}
