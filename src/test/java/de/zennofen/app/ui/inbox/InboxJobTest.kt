package de.zennofen.app.ui.inbox

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.PrivacyManager
import com.urbanairship.UAirship
import com.urbanairship.messagecenter.MessageCenter
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport
import de.zennofen.app.R
import de.zennofen.app.StartApp
import de.zennofen.app.logIn
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.airship.AirshipFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Inbox: a push with a message id reaches the inbox screen (dc://openview?name=inbox), opens, is read and deleted. */
@RunWith(AppTestRunner::class)
class InboxJobTest : BootedAppTest() {

    @Before
    fun logIn() {
        JobTestSupport.logIn()
        // the member's consent, as BaseActivity's consent callback switches Airship's features on
        UAirship.shared().privacyManager.enable(PrivacyManager.Feature.PUSH, PrivacyManager.Feature.MESSAGE_CENTER)
    }

    /** A push through the app's FCM service, then the inbox screen as [link] opens it (the list, or the linked message). */
    private fun inboxWithPush(messageId: String, body: String, link: String = "dc://openview?name=inbox"): InboxActivity {
        Robolectric.buildService(AirshipFirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com")
                .setData(mapOf("message_id" to messageId, "title" to "Hallo #VORNAME#", "body" to body))
                .build()
        )
        idle()
        val intent = open(link)
        assertEquals(InboxActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(InboxActivity::class.java, intent).also { controllers.add(it) }.setup().get().also { inbox -> waitUntil("the pushed message") { rows(inbox, body).isNotEmpty() || inbox.supportFragmentManager.findFragmentByTag(MessageFragment.TAG) != null } }
    }

    /** The rows showing the mirrored message, its placeholder filled with the member's first name. */
    private fun rows(inbox: Activity, body: String): List<View> {
        val list = inbox.findViewById<RecyclerView>(R.id.rv_inbox_messages)!!
        return (0 until list.childCount).map { list.getChildAt(it) }.filter {
            it.findViewById<TextView>(R.id.tv_inbox_message_title)?.text == "Hallo Anna" &&
                it.findViewById<TextView>(R.id.tv_inbox_message_content)?.text == body
        }
    }

    @Test
    fun pushedMessage_showsWithTheMembersName_opens_andIsMarkedRead() {
        val inbox = inboxWithPush("inbox-job-open", "Neue Coupons für dich")

        rows(inbox, "Neue Coupons für dich").single().performClick()
        idle()

        val shown = inbox.supportFragmentManager.findFragmentByTag(MessageFragment.TAG)!!.requireView()
        assertEquals("Hallo Anna", shown.findViewById<TextView>(R.id.tv_message_title)!!.text.toString())
        assertEquals("Neue Coupons für dich", shown.findViewById<TextView>(R.id.tv_message_text)!!.text.toString())
        assertTrue(MessageCenter.shared().inbox.getMessage("inbox-job-open")!!.isRead)
        assertTrue(AppRepositories.inboxRepository.getInboxMessageById(SessionManager.userCardNumber, "inbox-job-open").isRead)
    }

    @Test
    fun swipingAMessageLeft_deletesIt() {
        val inbox = inboxWithPush("inbox-job-delete", "Deine Punkte verfallen bald")

        // a finger swipes the message's text to the left, as the start command's swipe step does
        StartApp.Run.swipe(rows(inbox, "Deine Punkte verfallen bald").single().findViewById(R.id.tv_inbox_message_content)!!)
        idle()

        assertNull(MessageCenter.shared().inbox.getMessage("inbox-job-delete"))
        assertTrue(AppRepositories.inboxRepository.getInboxMessageById(SessionManager.userCardNumber, "inbox-job-delete").isDeleted)
        assertEquals(emptyList<View>(), rows(inbox, "Deine Punkte verfallen bald"))
        // the messages left (the stand-in server's) swiped away too: the inbox says it is empty
        repeat(3) { StartApp.Run.tap(inbox, "swipe:tv_inbox_message_content"); idle() }
        assertTrue(shown(inbox, "Sie haben keine Nachrichten.")?.isShown == true)
    }

    @Test
    fun messageOpenedByItsLink_thenSwipedAway_leavesTheList() {
        val inbox = inboxWithPush("inbox-job-link", "Dein Bonus wartet", "dc://openview?name=inboxDetail&messageId=inbox-job-link")
        inbox.onBackPressedDispatcher.onBackPressed()
        waitUntil("the list again") { rows(inbox, "Dein Bonus wartet").isNotEmpty() }

        StartApp.Run.swipe(rows(inbox, "Dein Bonus wartet").single().findViewById(R.id.tv_inbox_message_content)!!)
        idle()
        assertEquals(emptyList<View>(), rows(inbox, "Dein Bonus wartet"))
    }
}
