/*
 * Shows the UAirship message center under the app's own toolbar. onCreate takes the message id out
 * of the arguments. onViewCreated then picks a single-message view or the full overview and places
 * it in fl_message_container. While the view exists, a custom UAirship deep link listener closes
 * this screen when a supported deeplink opens. onDestroyView puts the earlier listener back.
 */
package de.zennofen.app.ui.inbox

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.urbanairship.UAirship
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentMessageCenterBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

class MessageCenterFragment : BaseFragment() {

    /* ********** Variables           ********** */

    private var viewBinding: FragmentMessageCenterBinding? = null
    private var messageId: String = ""
    private var previousDeepLinkListener: UAirship.DeepLinkListener? = null

    /* ********** GETTERS / SETTERS   ********** */

    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    /**
     * Automatic tracking is off; trackingViewName stays empty and pageTrackingParameter stays null
     * here.
     */
    override val disabledAutomaticTracking = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.also {
            // newInstance stores the id with putString. A String is Serializable, so both branches
            // read it back; API 33 and up use the typed overload, and a missing key gives "".
            this.messageId = if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(KEY_MESSAGE_ID, String::class.java) ?: ""
            } else {
                it.getSerializable(KEY_MESSAGE_ID) as? String ?: ""
            }
        }
        // With the key removed, any later read of these arguments finds no id, so a rebuilt
        // fragment shows the overview.
        arguments?.remove(KEY_MESSAGE_ID)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_center, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.toolbar?.apply {
            setNavigationOnClickListener { onBackPressedFragment() }
        }

        // Create message center fragment
        val tag = com.urbanairship.messagecenter.MessageFragment::class.java.canonicalName
        val messageFragment = if (messageId.isEmpty()) {
            com.urbanairship.messagecenter.MessageCenterFragment.newInstance(null)
        } else {
            com.urbanairship.messagecenter.MessageFragment.newInstance(messageId)
        }

        // Runs on the activity's fragment manager. If the fragment has no activity, ft is null and
        // nothing is added.
        val ft = activity?.supportFragmentManager?.beginTransaction()
        ft?.replace(R.id.fl_message_container, messageFragment, tag)
        ft?.commit()

        // Close the message center when a supported deeplink is opened; the app's own listener
        // is put back when the view goes.
        previousDeepLinkListener = UAirship.shared().deepLinkListener
        UAirship.shared().setDeepLinkListener { deeplink ->
            if (!deeplink.isNullOrEmpty() && DeeplinkHandler.isSupportedType(deeplink)) {
                // Links containing this text keep SessionManager.deeplinkString; every other
                // supported link clears it before the screen closes.
                if (!deeplink.contains("gluecks-los")) {
                    // Clear the stored deeplink string
                    SessionManager.deeplinkString = ""
                }
                // Closes the message center through the activity's back handling.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            // Returning false tells the library the link was not handled here, so its default
            // handling still runs.
            false
        }
    }

    override fun onDestroyView() {
        // Put back before super, so the custom listener no longer acts once this view is gone.
        UAirship.shared().setDeepLinkListener(previousDeepLinkListener)
        super.onDestroyView()
    }

    companion object {

        private const val KEY_MESSAGE_ID = "KEY_MESSAGE_ID"

        val TAG: String? = MessageCenterFragment::class.java.canonicalName

        /**
         * Creates a new instance of this fragment.
         *
         * @param messageId ID of the shown message (otherwise the message center overview is shown).
         */
        fun newInstance(messageId: String): MessageCenterFragment {
            val bundle = Bundle().apply {
                putString(KEY_MESSAGE_ID, messageId)
            }
            return MessageCenterFragment().apply {
                arguments = bundle
            }
        }
    }
}
