/*
 * Hosts BonusShopFragment inside the shared toolbar layout. onCreate reads the URL, page title,
 * coupon code and SKU from the intent extras. It then sets the toolbar title and places a new
 * fragment built from those values into fl_container under its TAG.
 */
package de.zennofen.app.ui.bonusshop

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityDefaultToolbarBinding
import de.zennofen.app.ui.SubActivity

class BonusShopActivity : SubActivity() {

    private lateinit var viewBinding: ActivityDefaultToolbarBinding

    companion object {
        const val KEY_URL_TO_LOAD = "KEY_URL_TO_LOAD"
        const val KEY_PAGE_TITLE = "KEY_PAGE_TITLE"
        const val KEY_COUPON_CODE = "KEY_COUPON_CODE"
        const val KEY_SKU = "KEY_SKU"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_default_toolbar)

        // A missing URL, coupon code or SKU becomes an empty string, so newInstance always
        // receives non-null values.
        val urlToLoad = intent.getStringExtra(KEY_URL_TO_LOAD) ?: ""
        // Without a title extra, the toolbar shows the bonus shop bottom navigation label.
        val pageTitle =
            intent.getStringExtra(KEY_PAGE_TITLE) ?: getString(R.string.bottom_navigation_item_bonus_shop)
        val couponCode = intent.getStringExtra(KEY_COUPON_CODE) ?: ""
        val sku = intent.getStringExtra(KEY_SKU) ?: ""
        viewBinding.toolbar.title  = pageTitle

        // Going back through onBackPressedDispatcher lets any registered back callbacks run before
        // the transition is applied.
        viewBinding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
            overrideActivityTransition()
        }

        // This runs on every onCreate, recreation included, so a restored fragment is replaced by
        // a new one built from the same extras.
        val fragmentTransaction = supportFragmentManager.beginTransaction()

        fragmentTransaction.replace(R.id.fl_container, BonusShopFragment.newInstance(
            urlToLoad = urlToLoad,
            couponCode = couponCode,
            sku = sku
        ), BonusShopFragment.TAG)
        fragmentTransaction.commit()
    }
}
