/*
 * Places an OfferistaFragment in the default layout, optionally started with info shown, and
 * exposes an activity-scoped view model through IOfferistaActivity.
 */
package de.zennofen.app.ui.offerista

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityDefaultBinding
import de.zennofen.app.ui.SubActivity
import de.zennofen.app.ui.offerista.common.IOfferistaActivity

class OfferistaActivity : SubActivity(), IOfferistaActivity {

	companion object {
		const val KEY_OPEN_INFO = "KEY_OPEN_INFO"
		val TAG: String = OfferistaActivity::class.java.name
	}

	private lateinit var viewBinding: ActivityDefaultBinding
	override lateinit var viewModel: OfferistaActivityViewModel
	private var openInfo = false

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_default)
		viewModel = ViewModelProvider(this)[OfferistaActivityViewModel::class.java]

		// If the tagged fragment survived recreation, it is kept as is and the intent extra is
		// never read, so openInfo stays false.
		val restoredFragment = supportFragmentManager.findFragmentByTag(OfferistaFragment.TAG)
		if (restoredFragment != null) {
			return
		}

		// A missing extra defaults to false. With true the fragment is built through
		// newInstance(openInfo = true), otherwise through its no-argument constructor.
		openInfo = intent.getBooleanExtra(KEY_OPEN_INFO, false)


		supportFragmentManager.beginTransaction()
				.replace(R.id.fl_container,
						if (openInfo) OfferistaFragment.newInstance(
								openInfo = true
						) else OfferistaFragment(),
						OfferistaFragment.TAG)
				.commit()
	}

}
