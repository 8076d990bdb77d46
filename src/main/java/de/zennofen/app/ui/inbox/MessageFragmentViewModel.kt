/*
 * Exposes the title, the button label and visibility, and the image address of one inbox message
 * as bindable values for the message layout, reading each from the message whenever it is
 * requested.
 */
package de.zennofen.app.ui.inbox

import android.content.Context
import androidx.databinding.Bindable
import com.facebook.common.util.UriUtil
import de.zennofen.app.extensions.getImageResource
import de.zennofen.app.extensions.isValidUrl
import de.zennofen.app.repositories.dc.repositories.inbox.InboxMessage
import de.zennofen.app.repositories.dc.repositories.inbox.hasButtonDeeplink
import de.zennofen.app.ui.BaseViewModel

class MessageFragmentViewModel(private val context: Context, private val inboxMessage: InboxMessage): BaseViewModel() {

	@get:Bindable
	val title: String
		get() = inboxMessage.title

	@get:Bindable
	val buttonLabel: String?
		get() = if (inboxMessage.hasButtonDeeplink()) inboxMessage.buttonDeeplinkLabel
		else ""
	@get:Bindable
	val buttonVisibility: Boolean
		get() = inboxMessage.hasButtonDeeplink()

	@get:Bindable
	val imageUrl: String
		get() = inboxMessage.image?.run {
			// Valid URLs pass through unchanged; other values are looked up with getImageResource
			// and turned into a resource URI; a null image gives an empty string.
			if (isValidUrl()) this
			else UriUtil.getUriForResourceId(context.getImageResource(this)).toString()
		} ?: ""
}
