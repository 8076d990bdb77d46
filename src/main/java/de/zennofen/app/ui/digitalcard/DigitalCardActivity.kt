/*
 * Hosts a DigitalCardFragment in the default container layout. It passes on the KEY_SHOW_INFO
 * extra from the launching intent, which is false when missing.
 */
package de.zennofen.app.ui.digitalcard

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityDefaultBinding
import de.zennofen.app.ui.SubActivity

class DigitalCardActivity : SubActivity() {
    private lateinit var viewBinding: ActivityDefaultBinding

    var showInstruction: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_default)

        showInstruction = intent.getBooleanExtra(KEY_SHOW_INFO, false)

        // This runs on every onCreate, including after recreation, so a new fragment replaces any
        // restored one under the same tag and gets the flag again.
        val fragment = DigitalCardFragment()
        fragment.showInstruction = showInstruction

        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fl_container, fragment, DigitalCardFragment.TAG)
            commit()
        }
    }

    companion object {
        val TAG: String? = DigitalCardActivity::class.java.canonicalName
        const val KEY_SHOW_INFO = "KEY_SHOW_INFO"
    }
}
