package com.lanrelix.mobilitybox_ticketing_android

import android.app.Application
import android.content.Context
import com.lanrelix.mobilitybox_ticketing_android.models.Mobilitybox
import com.lanrelix.mobilitybox_ticketing_android.models.MobilityboxApi
import com.lanrelix.mobilitybox_ticketing_android.models.MobilityboxError
import com.lanrelix.mobilitybox_ticketing_android.models.MobilityboxTicket
import com.lanrelix.mobilitybox_ticketing_android.models.MobilityboxTicketCode
import com.lanrelix.mobilitybox_ticketing_android.models.MobilityboxTicketValidity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's ticket path: setup as FrameworksModule does, then a ticket fetch that is retried while the backend issues it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MobilityboxTest {
    @Test
    fun setupThenTicketFetchReachesBackend() {
        val calls = AtomicInteger()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/ticketing/tickets/t1.json") { ex ->
            if (calls.incrementAndGet() == 1) {
                ex.sendResponseHeaders(202, -1)
            } else {
                val json = """{"id":"t1","coupon_id":"c1","valid_from":"2000-01-01T00:00:00+01:00",
                    "valid_until":"2999-01-01T00:00:00+01:00","ticket":{"properties":{"identification_medium":
                    {"photo_id_lite":{"first_name":"Anna","last_name":"Berg"}}}}}""".toByteArray()
                ex.sendResponseHeaders(200, json.size.toLong()); ex.responseBody.write(json)
            }
            ex.close()
        }
        server.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            Mobilitybox.setup(
                app.getSharedPreferences("MobilityboxStore", Context.MODE_PRIVATE),
                MobilityboxApi.MobilityboxApiConfig(baseUrl = "http://127.0.0.1:${server.address.port}/api")
            )
            val results = LinkedBlockingQueue<Any>()
            val code = MobilityboxTicketCode(ticketId = "t1", couponId = "c1")
            code.fetchTicket({ results.add(it) }, { results.add(it) })
            assertEquals(MobilityboxError.RETRY_LATER, results.poll(5, TimeUnit.SECONDS))
            code.fetchTicket({ results.add(it) }, { results.add(it) })
            val ticket = results.poll(5, TimeUnit.SECONDS) as MobilityboxTicket
            assertEquals("c1", ticket.coupon_id)
            assertEquals(MobilityboxTicketValidity.VALID, ticket.validity())
            assertEquals("Anna", ticket.ticket?.properties?.getAsJsonObject("identification_medium")
                ?.getAsJsonObject("photo_id_lite")?.get("first_name")?.asString)
        } finally {
            server.stop(0)
        }
    }
}
