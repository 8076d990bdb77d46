/*
 * Shows DevelopmentFragment in the fl_container of the default activity layout, stored under
 * DevelopmentFragment.TAG so it can be found by tag later.
 */
package de.zennofen.app.ui.development

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityDefaultBinding
import de.zennofen.app.ui.SubActivity

class DevelopmentActivity : SubActivity() {

    companion object {
        /**
         * Nullable because getCanonicalName returns null for classes without a canonical name.
         */
        val TAG: String? = DevelopmentActivity::class.java.getCanonicalName()
    }

    private lateinit var viewBinding: ActivityDefaultBinding

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates and sets the layout first, so fl_container exists when the fragment transaction
        // targets it.
        this.viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_default)
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Committed only on first creation, so after recreation the restored fragment is kept
        // under the same tag.
        transaction.replace(
            R.id.fl_container,
            DevelopmentFragment(),
            DevelopmentFragment.TAG
        )
        if (savedInstanceState == null) transaction.commit()
    }

}
