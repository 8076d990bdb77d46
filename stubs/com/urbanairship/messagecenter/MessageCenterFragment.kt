// Stand-in for the not-served Airship SDK (com.urbanairship.messagecenter): the message center's
// overview, the titles of the MessageCenter stand-in's inbox messages; a tap asks the app to show that message.
package com.urbanairship.messagecenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment

class MessageCenterFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val messages = MessageCenter.shared().inbox.messages
        return ListView(inflater.context).apply {
            adapter = ArrayAdapter(inflater.context, android.R.layout.simple_list_item_1, messages.map { it.title })
            setOnItemClickListener { _, _, position, _ -> MessageCenter.shared().showMessageCenter(messages[position].messageId) }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(messageId: String?): MessageCenterFragment = MessageCenterFragment()
    }
}
