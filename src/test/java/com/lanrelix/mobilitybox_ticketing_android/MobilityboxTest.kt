package com.lanrelix.mobilitybox_ticketing_android

import android.app.Application
import com.lanrelix.mobilitybox_ticketing_android.models.MobilityboxError
import com.lanrelix.mobilitybox_ticketing_android.models.MobilityboxTicket
import com.lanrelix.mobilitybox_ticketing_android.models.MobilityboxTicketCode
import com.lanrelix.mobilitybox_ticketing_android.models.MobilityboxTicketValidity
import de.zennofen.app.JobTestSupport.await
import de.zennofen.app.bootcamp.modules.FrameworksModule
import de.zennofen.app.ui.lanrelix.network.LanrelixRepository
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.StubServer

/** FrameworksModule's Mobilitybox.setup, then the ticket screen's calls against the stand-in server: a coupon, its ticket fetched until issued. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MobilityboxTest {
    @Test
    fun setupThenCouponAndTicketComeFromTheBackend() {
        StubServer.startForApp()
        FrameworksModule(RuntimeEnvironment.getApplication()).initialize()

        // LanrelixOverviewFragment.fetchCoupon, then activation as the bottom sheet does it
        val coupon = await(LanrelixRepository.getLanrelixCoupon("c2")).data!!
        assertEquals("c2", coupon.id)
        val results = LinkedBlockingQueue<Any>()
        com.lanrelix.mobilitybox_ticketing_android.models.Mobilitybox.api.activateCoupon("c2", com.google.gson.JsonObject(), "2026-01-01T00:00:00+01:00",
            { results.add(it) }, { results.add(it) })
        val code = results.poll(5, TimeUnit.SECONDS) as MobilityboxTicketCode

        // LanrelixOverviewFragment.fetchTicket: RETRY_LATER while the ticket is issued
        code.fetchTicket({ results.add(it) }, { results.add(it) })
        assertEquals(MobilityboxError.RETRY_LATER, results.poll(5, TimeUnit.SECONDS))
        code.fetchTicket({ results.add(it) }, { results.add(it) })
        val ticket = results.poll(5, TimeUnit.SECONDS) as MobilityboxTicket
        assertEquals("c2", ticket.coupon_id)
        assertEquals(MobilityboxTicketValidity.VALID, ticket.validity())
        coupon.update({ results.add("updated") }, { results.add(it) })
        assertEquals("updated", results.poll(5, TimeUnit.SECONDS))
        assertTrue(coupon.activated)
    }
}
