/*
 * Hosts DigitalCardLocationFragment in its own activity. onCreate binds the layout, titles the
 * toolbar and wires its navigation icon to back dispatch followed by the transition override. It
 * then places a new location fragment into the container.
 */
package de.zennofen.app.ui.digitalcard

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityLocationBinding
import de.zennofen.app.ui.SubActivity

class DigitalCardLocationActivity: SubActivity() {

    private lateinit var viewBinding: ActivityLocationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Handle views
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_location)

        viewBinding.toolbar.title = getString(R.string.menu_itm_location)
        viewBinding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
            // Runs right after back dispatch so the closing transition uses the custom override.
            overrideActivityTransition()
        }

        // Show the fragment
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The tag matches the fragment's own TAG, so the fragment can be found by it later.
        fragmentTransaction.replace(R.id.fl_location_container, DigitalCardLocationFragment(), DigitalCardLocationFragment.TAG)
        fragmentTransaction.commit()
    }
}
