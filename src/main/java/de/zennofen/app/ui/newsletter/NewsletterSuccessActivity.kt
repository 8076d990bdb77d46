/*
 * Shows NewsletterSuccessFragment in the same handler layout as the newsletter screen, with the
 * activity bound as handler.
 */
package de.zennofen.app.ui.newsletter

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityDefaultHandlerBinding
import de.zennofen.app.ui.SubActivity

class NewsletterSuccessActivity: SubActivity() {
    private lateinit var viewBinding: ActivityDefaultHandlerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_default_handler)
        viewBinding.handler = this

        // Skipped when state is restored, since the fragment manager already brings back the
        // fragment placed in fl_container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, NewsletterSuccessFragment(), NewsletterSuccessFragment.TAG)
                .commit()
        }
    }
}
