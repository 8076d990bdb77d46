package de.zennofen.app.ui.shoppingList

import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityShoppingListBinding
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.ui.SubActivity

class ShoppingListActivity : SubActivity() {

    lateinit var viewBinding: ActivityShoppingListBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content draws behind the system bars, so the layout must apply window insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_shopping_list)
    }


    override fun onResume() {
        super.onResume()

        // Sent on every resume, so returning from another screen counts again.
        AppsFlyerTracker.trackEvent(applicationContext, "dc_open_itemlist")
    }
}
