// Stand-in for the not-served Airship SDK (com.urbanairship.messagecenter): the fragment showing one
// message of the MessageCenter stand-in's inbox: its body URL in a WebView (marked read once shown).
package com.urbanairship.messagecenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment

class MessageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webView = WebView(inflater.context)
        val message = MessageCenter.shared().inbox.getMessage(arguments?.getString(ARG_MESSAGE_ID))
        message?.messageBodyUrl?.let { webView.loadUrl(it) }
        message?.markRead()
        return webView
    }

    companion object {
        private const val ARG_MESSAGE_ID = "messageId"

        @JvmStatic
        fun newInstance(messageId: String?): MessageFragment = MessageFragment().apply {
            arguments = Bundle().apply { putString(ARG_MESSAGE_ID, messageId) }
        }
    }
}
