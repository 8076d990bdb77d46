/*
 * Hosts the rating screen: it inflates the shared toolbar layout, sets the toolbar title and puts
 * a RatingFragment into the layout's container when the activity is created.
 */
package de.zennofen.app.ui.rating

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityDefaultToolbarBinding
import de.zennofen.app.ui.SubActivity

class RatingActivity : SubActivity() {

    private lateinit var viewBinding: ActivityDefaultToolbarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_default_toolbar)
        // The navigation button goes through the back dispatcher, so any registered back callbacks
        // run first. The inherited transition override is applied after that.
        with(viewBinding.toolbar) {
            title = getString(R.string.menu_itm_rating)
            setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
                overrideActivityTransition()
            }
        }

        // replace, not add, leaves one fragment in the container even when a restored one is
        // already there after re-creation.
        supportFragmentManager.beginTransaction().apply {
            val contentId = R.id.fl_container
            replace(contentId, RatingFragment(), RatingFragment.TAG)
            commit()
        }
    }
}
