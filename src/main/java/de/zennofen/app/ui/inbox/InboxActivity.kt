package de.zennofen.app.ui.inbox

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityDefaultBinding
import de.zennofen.app.ui.SubActivity

/**
 * Wrapper activity für die InboxFragments.
 *
 * Kann von außerhalb gestartet werden und spezifische Extras annehmen.
 * Aktuell wird eine Nachrichten-ID verwendet, um ein spezifisches Fragment zu initialisieren.
 */
class InboxActivity : SubActivity() {

    private var viewBinding: ActivityDefaultBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bind view
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_default)

        // Read message ID for single inbox fragment
        // or init empty inbox fragment
        val message_id = intent.getStringExtra(KEY_MESSAGE_ID) ?: ""
        // A missing extra and an empty ID both open the inbox overview; only a non-empty ID opens
        // a single message.
        val ft = supportFragmentManager.beginTransaction()
        if (message_id.isNotEmpty()) {
            // replace keeps at most one InboxFragment, under InboxFragment.TAG, in fl_container.
            ft.replace(R.id.fl_container, InboxFragment.newInstance(message_id), InboxFragment.TAG)
        } else {
            ft.replace(R.id.fl_container, InboxFragment(), InboxFragment.TAG)
        }
        ft.commit()
    }

    companion object {

        const val KEY_MESSAGE_ID = "KEY_MESSAGE_ID"

        /**
         * Erzeugt einen Intent, der diese Activity startet und optional einen Extra Key
         * mit einem String als Value hinzufügt.
         *
         * @param activity Activity, die diese Activity starten soll
         * @param messageId Nachrichten-ID
         */
        fun createIntent(activity: Activity?, messageId: String): Intent {
            val intent = Intent(activity, InboxActivity::class.java)
            // The extra is always put, even when empty; onCreate then treats the empty string as
            // no message ID.
            intent.putExtra(KEY_MESSAGE_ID, messageId)
            return intent
        }
    }
}
