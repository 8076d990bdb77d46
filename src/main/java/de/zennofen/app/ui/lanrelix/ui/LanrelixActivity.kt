/*
 * Fills the shared activity_default layout with a single LanrelixOverviewFragment and passes it
 * the KEY_OPEN_INFO flag read from the launching intent.
 */
package de.zennofen.app.ui.lanrelix.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityDefaultBinding
import de.zennofen.app.ui.SubActivity

/**
 * Hosts LanrelixOverviewFragment; a missing KEY_OPEN_INFO boolean extra reads as false.
 */
class LanrelixActivity: SubActivity() {

    private lateinit var viewBinding: ActivityDefaultBinding

    companion object {
        val TAG: String = LanrelixActivity::class.java.name
        const val KEY_OPEN_INFO = "KEY_OPEN_INFO"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_default)

        //Init the passed parameters
        val openInfoFragment = intent.getBooleanExtra(KEY_OPEN_INFO, false)

        //Init the fragment container view
        val ft = supportFragmentManager.beginTransaction()
        // Using replace rather than add removes any fragment already in fl_container. A recreated
        // activity therefore ends up with one fresh fragment tagged LanrelixOverviewFragment.TAG,
        // not a second one stacked on the restored copy.
        ft.replace(
                R.id.fl_container,
                LanrelixOverviewFragment.newInstance(openInfoFragment),
                LanrelixOverviewFragment.TAG
        )
        ft.commit()
    }

}
