/*
 * Shows one inbox message passed in as serialized fragment arguments, and sends taps on its inline
 * link or its button to a destination. onCreate reads the arguments, prepares the page tracking
 * parameter and builds the view model. onViewCreated then binds that view model to the inflated
 * layout, wires the click handlers and sends the page view. Both click paths record an action and
 * then call handleDeeplink, which opens web links in another app or in WebActivity, or stores
 * other links in SessionManager.
 */
package de.zennofen.app.ui.inbox

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentMessageBinding
import de.zennofen.app.extensions.has
import de.zennofen.app.extensions.isIntentAvailable
import de.zennofen.app.extensions.setClickableText
import de.zennofen.app.repositories.dc.repositories.inbox.InboxMessage
import de.zennofen.app.repositories.dc.repositories.inbox.hasTextDeeplink
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.safeLet

class MessageFragment : BaseFragment() {

	companion object {
		private const val KEY_INBOX_MESSAGE = "KEY_INBOX_MESSAGE"
		private const val KEY_INBOX_MESSAGE_COUNT = "KEY_INBOX_MESSAGE_COUNT"

		val TAG: String? = MessageFragment::class.java.canonicalName
		/**
		 * Create instances only through this method, because onCreate fails if the message
		 * argument is missing.
		 */
		fun newInstance(inboxMessage: InboxMessage, multipleMessage: Boolean): MessageFragment {
			val arguments = Bundle()
			arguments.putSerializable(KEY_INBOX_MESSAGE, inboxMessage)
			arguments.putSerializable(KEY_INBOX_MESSAGE_COUNT, multipleMessage)

			return MessageFragment().apply {
				this.arguments = arguments
			}
		}
	}

	private var viewBinding: FragmentMessageBinding? = null
	private lateinit var viewModel: MessageFragmentViewModel

	private lateinit var inboxMessage: InboxMessage
	private var multipleMessage: Boolean = false

	override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
	override var trackingViewName: String = ""

	/**
	 * Automatic tracking is off because the page view is sent by hand in onViewCreated, after the
	 * page name holds the message title.
	 */
	override val disabledAutomaticTracking: Boolean = true

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		inboxMessage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			// The !! throws when the fragment was created without the message argument.
			arguments?.getSerializable(KEY_INBOX_MESSAGE, InboxMessage::class.java)!!
		} else {
			@Suppress("DEPRECATION")
			(arguments?.getSerializable(KEY_INBOX_MESSAGE) as? InboxMessage)!!
		}

		multipleMessage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			arguments?.getSerializable(KEY_INBOX_MESSAGE_COUNT, Boolean::class.javaObjectType)
		} else {
			@Suppress("DEPRECATION")
			(arguments?.getSerializable(KEY_INBOX_MESSAGE_COUNT) as? Boolean)
		} ?: false
		DCTrackingManager.ptpInboxDetail.apply {
			// Writes the message title into the pageName pattern of the shared ptpInboxDetail
			// object, then uses that object as this page's tracking parameter.
			pageName = String.format(pageName, inboxMessage.title)
			pageTrackingParameter = this
		}

		// Must run after inboxMessage is assigned, since the view model reads it.
		viewModel = MessageFragmentViewModel(requireContext(), inboxMessage)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false)
		return viewBinding?.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		viewBinding?.viewModel = viewModel
		viewBinding?.toolbar?.setNavigationOnClickListener {
			onBackPressedFragment()
		}

		if (inboxMessage.hasTextDeeplink()) {
			// The message text and its deeplink label go to setClickableText, whose click action
			// records the tap and then routes the message deeplink.
			safeLet(inboxMessage.message, inboxMessage.messageDeeplinkLabel) { message, deeplinkLabel ->
				viewBinding?.tvMessageText?.setClickableText(message, deeplinkLabel) {
					DCTrackingManager.trackAction(pageTrackingParameter, String.format("1", inboxMessage.messageDeeplinkLabel), hashMapOf("1" to (inboxMessage.messageDeeplink
							?: "")))
					handleDeeplink(inboxMessage.messageDeeplinkLabel, inboxMessage.messageDeeplink)
				}
			}
		} else {
			viewBinding?.tvMessageText?.text = inboxMessage.message
		}

		viewBinding?.btnMessage?.setOnClickListener {
			// The action name is "buttonClick." plus the label; a null deeplink is tracked as an
			// empty string.
			DCTrackingManager.trackAction(pageTrackingParameter, String.format("buttonClick.%s", inboxMessage.buttonDeeplinkLabel), hashMapOf("1" to (inboxMessage.buttonDeeplink
					?: "")))
			handleDeeplink(inboxMessage.buttonDeeplinkLabel, inboxMessage.buttonDeeplink)
		}

		DCTrackingManager.trackPage(pageTrackingParameter)
	}

	// Web links open externally or in the web view; anything else is handed to the session as an app deeplink
	private fun handleDeeplink(label: String?, deeplink: String?) {
		// A null deeplink becomes an empty string, so the checks below always get a non-null
		// value.
		var deeplink = deeplink ?: ""
		if (URLUtil.isHttpsUrl(deeplink) || URLUtil.isHttpUrl(deeplink)) {
			var intent: Intent? = null
			if (deeplink.contains("#USERID#")) {
				// The #USERID# placeholder is replaced with Utils.clickOutUserId, and the link
				// opens in another app only when isIntentAvailable finds a handler; otherwise
				// nothing happens.
				deeplink = deeplink.replace("#USERID#", Utils.clickOutUserId)
				intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
				if (intent?.let { context?.isIntentAvailable(it) } == true) {
					startActivity(intent)
				}
			} else if (deeplink == context?.getString(R.string.deeplink_playstore)) {
				// The Play Store link opens directly, with no handler check.
				startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)))
			} else {
				intent = Intent(activity, WebActivity::class.java)
				intent.putExtra("KEY_URL_TO_LOAD", deeplink)
				intent.putExtra("KEY_PAGE_TITLE", label)
				intent.putExtra("KEY_OVERLAY", true)
				startActivity(intent, baseActivity?.animationBundle)
			}
		} else {
			// Non-web deeplinks are left in SessionManager for later handling; base targets also
			// finish the hosting activity.
			SessionManager.deeplinkString = deeplink
			if (deeplink.isBaseTarget()) {
				activity?.finish()
			}
		}
	}

	private fun String.isBaseTarget(): Boolean {
		// True when has matches any of the four markers, for example a link ending in "=coupon".
		return has("=coupon") || has("=digital") || has("=online") || has("=bonus")
	}
}
