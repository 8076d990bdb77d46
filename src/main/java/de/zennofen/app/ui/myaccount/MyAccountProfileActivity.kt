/*
 * Opens the account profile screen, building MyAccountProfileFragment from the starting intent's
 * extras. The fragment is added to fl_container only on a fresh start, so a recreated activity
 * keeps its restored fragment.
 */
package de.zennofen.app.ui.myaccount

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityDefaultBinding
import de.zennofen.app.ui.SubActivity

class MyAccountProfileActivity : SubActivity() {

    private var openChatBot: Boolean = false
    private lateinit var viewBinding: ActivityDefaultBinding
    private var redirectFragment: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bind layout
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_default)
        redirectFragment = intent.getStringExtra(KEY_FRAGMENT_REDIRECT) ?: ""
        openChatBot = intent.getBooleanExtra(KEY_OPEN_CHAT_BOT, false)
        //Load profile fragment
        val myAccountProfileFragment = if (redirectFragment == "SourcePoint") {
            MyAccountProfileFragment.newInstance(true)
        } else if (openChatBot) {
            MyAccountProfileFragment.newInstanceChatBot()
        } else {
            MyAccountProfileFragment.newInstance(redirectFragment)
        }
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().replace(R.id.fl_container, myAccountProfileFragment, MyAccountProfileFragment.TAG).commit()
    }

    companion object {
        // Intent Params
        const val KEY_FRAGMENT_REDIRECT = "KEY_FRAGMENT_REDIRECT"
        const val KEY_OPEN_SOURCE_POINT = "KEY_OPEN_SOURCE_POINT"
        const val KEY_OPEN_CHAT_BOT = "KEY_OPEN_CHAT_BOT"
    }
}
