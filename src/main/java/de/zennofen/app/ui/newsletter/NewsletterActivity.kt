/*
 * Hosts NewsletterFragment inside the shared default handler layout and binds the activity itself
 * as the layout's handler.
 */
package de.zennofen.app.ui.newsletter

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityDefaultHandlerBinding
import de.zennofen.app.ui.SubActivity

class NewsletterActivity: SubActivity() {

    private lateinit var viewBinding: ActivityDefaultHandlerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_default_handler)
        viewBinding.handler = this

        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // existing fragment and a second replace would build another instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, NewsletterFragment(), NewsletterFragment.TAG)
                .commit()
        }
    }
}
