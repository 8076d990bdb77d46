/*
 * Shows the legal-information screen. It sets the layout through data binding, makes the toolbar's
 * navigation button go back, and places a RightsFragment in the container.
 */
package de.zennofen.app.ui.rights

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityRightsBinding
import de.zennofen.app.ui.SubActivity

/**
 * Für die rechtlichen Informationen
 */
class RightsActivity : SubActivity() {

    private lateinit var viewBinding: ActivityRightsBinding

    /**
     * Network changes are ignored here, because the fragment checks connectivity itself when a
     * link is tapped.
     */
    override fun onChangeNetworkState(isConnected: Boolean) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_rights)

        viewBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        supportFragmentManager.beginTransaction().replace(R.id.fl_rights_container, RightsFragment(), RightsFragment.TAG).commit()
    }
}
