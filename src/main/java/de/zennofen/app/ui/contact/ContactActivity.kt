/*
 * Hosts ContactFragment inside the shared toolbar layout, with the contact form string as the
 * title. Any reason subject passed in KEY_REASON_SUBJECT goes on to the fragment.
 */
package de.zennofen.app.ui.contact

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityDefaultToolbarBinding
import de.zennofen.app.ui.SubActivity

class ContactActivity : SubActivity() {

    private lateinit var viewBinding: ActivityDefaultToolbarBinding

    companion object {
        const val KEY_REASON_SUBJECT = "KEY_REASON_SUBJECT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_default_toolbar)

        viewBinding.toolbar.title = getString(R.string.legal_btn_contact_form)
        viewBinding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
            overrideActivityTransition()
        }

        // Without the extra, the fragment gets an empty subject rather than null.
        val subject: String = intent.getStringExtra(KEY_REASON_SUBJECT) ?: ""
        // Each onCreate, recreation included, replaces the container content with a new fragment
        // built from the current intent.
        val fragmentTransaction = supportFragmentManager.beginTransaction()

        fragmentTransaction.replace(
            R.id.fl_container,
            ContactFragment.newInstance(subject),
            ContactFragment.TAG
        )
        fragmentTransaction.commit()
    }

}
