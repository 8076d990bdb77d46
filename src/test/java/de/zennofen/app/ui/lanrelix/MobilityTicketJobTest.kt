package de.zennofen.app.ui.lanrelix

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.lanrelix.mobilitybox_ticketing_android.views.MobilityboxTicketInspectionFragment
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport
import de.zennofen.app.R
import de.zennofen.app.logIn
import de.zennofen.app.ui.lanrelix.network.LanrelixRepository
import de.zennofen.app.ui.lanrelix.ui.LanrelixActivity
import de.zennofen.app.ui.lanrelix.ui.LanrelixWebViewFragment
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StubServer

/**
 * Mobility ticket: the intro's buy button opens the checkout page (registered at the middleware first); the
 * page's success link brings the bought coupon, whose activation through the ticketing stand-in issues the ticket; the shown
 * ticket closes back to the overview; a ticket from next month is valid from its first day.
 */
@RunWith(AppTestRunner::class)
class MobilityTicketJobTest : BootedAppTest() {

    @Test
    fun boughtCoupon_isActivatedFromItsTile_andItsTicketShows() {
        JobTestSupport.logIn()
        JobTestSupport.installPlayServices()
        val ticket = show(LanrelixActivity::class.java, open("dc://openview?name=dticket"))

        tapOn(ticket, ticket.getString(R.string.lanrelix_tile_intro_btn))
        waitUntil("the checkout page") { ticket.findViewById<WebView>(R.id.webview) != null }
        assertEquals("mw-${JobTestSupport.CARD}", LanrelixRepository.middlewareToken)
        val page = ticket.findViewById<WebView>(R.id.webview)!!
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.contains("/checkout/deutschlandticket?middleware_token=mw-"))

        // the checkout page links to the app's success link with the bought coupon
        tapOn(ticket, "webview=dc://openview?name=mobilityboxSuccess&mobilitybox_coupon_ids=c2")
        waitUntil("the bought coupon") { LanrelixRepository.lanrelixCouponList.isNotEmpty() }
        assertEquals(listOf("c2"), LanrelixRepository.lanrelixCouponList.map { it.id })
        tapOn(ticket, "btn_redeem_ticket_this_month")
        // the coupon not activated yet: its card shows its two redeem buttons, no ticket to show
        assertEquals(listOf(ticket.getString(R.string.lanrelix_ticket_view_btn_redeem_ticket_this_month),
            ticket.getString(R.string.lanrelix_ticket_view_btn_redeem_ticket_next_month)), cardButtons(ticket))
        tapOn(ticket, "activate")
        waitUntil("the ticket's show button") { shown(ticket, ticket.getString(R.string.lanrelix_ticket_view_btn_show_ticket)) != null }

        assertEquals(listOf("c2"), LanrelixRepository.lanrelixTicketList.map { it.coupon_id })
        // the active ticket: only its show button, no redeem buttons
        assertEquals(listOf(ticket.getString(R.string.lanrelix_ticket_view_btn_show_ticket)), cardButtons(ticket))
        assertEquals(View.GONE, ticket.findViewById<View>(R.id.cl_dialog_background)!!.visibility)

        // the shown ticket closes back to the overview
        tapOn(ticket, ticket.getString(R.string.lanrelix_ticket_view_btn_show_ticket))
        assertTrue(ticket.supportFragmentManager.fragments.last() is MobilityboxTicketInspectionFragment)
        tapOn(ticket, "close")
        assertTrue(ticket.supportFragmentManager.fragments.none { it is MobilityboxTicketInspectionFragment })
        assertNotNull(shown(ticket, ticket.getString(R.string.lanrelix_ticket_view_btn_show_ticket)))
    }

    @Test
    fun nextMonthTicket_isValidFromTheFirstOfNextMonth() {
        JobTestSupport.logIn()
        JobTestSupport.installPlayServices()
        val ticket = show(LanrelixActivity::class.java, open("dc://openview?name=dticket"))
        tapOn(ticket, ticket.getString(R.string.lanrelix_tile_intro_btn))
        tapOn(ticket, "webview=dc://openview?name=mobilityboxSuccess&mobilitybox_coupon_ids=c2")
        tapOn(ticket, "btn_redeem_ticket_next_month")
        tapOn(ticket, "activate")
        waitUntil("the ticket's validity") { ticket.findViewById<TextView>(R.id.tv_top)?.text?.startsWith("Gültig ab") == true }
        val first = LocalDate.now().plusMonths(1).withDayOfMonth(1).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        val card = ticket.findViewById<View>(R.id.ll_buttons)!!.parent as View
        val top = card.findViewById<TextView>(R.id.tv_top)!!.text.toString()
        assertTrue(top, top.startsWith("Gültig ab $first, "))
    }

    /** The checkout page open when the system recreates the screen (rotation, process restore): the page closes, as its back arrow does, the overview shows again instead of crashing. */
    @Test
    fun checkoutPage_closesWhenTheScreenIsRecreated() {
        JobTestSupport.logIn()
        JobTestSupport.installPlayServices()
        val ticket = show(LanrelixActivity::class.java, open("dc://openview?name=dticket"))
        tapOn(ticket, ticket.getString(R.string.lanrelix_tile_intro_btn))
        waitUntil("the checkout page") { ticket.findViewById<WebView>(R.id.webview) != null }

        val state = Bundle()
        controllers.last().saveInstanceState(state).pause().stop().destroy()
        val recreated = Robolectric.buildActivity(LanrelixActivity::class.java, ticket.intent).also { controllers += it }.setup(state).get()
        idle()
        assertTrue(recreated.supportFragmentManager.fragments.none { it is LanrelixWebViewFragment })
        assertEquals(0, recreated.supportFragmentManager.backStackEntryCount)
        waitUntil("the overview's buy button") { shown(recreated, recreated.getString(R.string.lanrelix_tile_intro_btn)) != null }
    }

    @Test
    fun ticketWithoutDates_showsItsCard_insteadOfCrashing() {
        val host = org.robolectric.Robolectric.buildActivity(LanrelixActivity::class.java).also { controllers.add(it) }.get()
        val card = de.zennofen.app.ui.lanrelix.ui.LanrelixTicketView(host)
        card.updateViewModel(com.lanrelix.mobilitybox_ticketing_android.models.MobilityboxTicket(id = "t", coupon_id = "c", valid_from = "", valid_until = ""),
            com.lanrelix.mobilitybox_ticketing_android.models.MobilityboxCoupon(id = "c", activated = true))
    }

    /** The seed's coupon c2 again (not activated) for the next test: a fresh server. */
    @After
    fun freshServer() {
        StubServer.startForApp().stop()
        StubServer.startForApp()
    }

    /** The words on the buttons that the ticket card shows. */
    private fun cardButtons(ticket: LanrelixActivity) = ticket.findViewById<ViewGroup>(R.id.ll_buttons)!!.let { row ->
        (0 until row.childCount).map { row.getChildAt(it) as TextView }.filter { it.isShown }.map { it.text.toString() }
    }
}
