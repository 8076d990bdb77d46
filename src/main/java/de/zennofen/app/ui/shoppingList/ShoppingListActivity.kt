/*
 * Hosts the shopping list screens as Compose content inside a data-bound layout that draws edge to
 * edge. The Compose navigation gets callbacks that finish the activity and that show or dismiss
 * Snackbars anchored to the binding root. The current Snackbar is kept in a field so that a new
 * one, or a dismiss request, can reach it. Each time the activity resumes, it logs an open event.
 */
package de.zennofen.app.ui.shoppingList

import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityShoppingListBinding
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.ui.SubActivity
import de.zennofen.app.ui.shoppingList.navigation.ShoppingListNavigation
import de.zennofen.app.ui.theme.AppTheme

class ShoppingListActivity : SubActivity() {

    lateinit var viewBinding: ActivityShoppingListBinding
    /**
     * This is null until the first Snackbar is shown, and afterwards refers to the most recent
     * one.
     */
    private var snackbar: Snackbar? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the layout extend under the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_shopping_list)
        // The list screens; back on the first one closes the activity, and one snackbar shows at a time.
        viewBinding.composeView.setContent {
            AppTheme {
                ShoppingListNavigation(
                    onBackPressed = { finish() },
                    showSnackbar = { message, actionLabel, onActionPerformed ->
                        snackbar?.dismiss()
                        snackbar = Snackbar.make(viewBinding.root, message, Snackbar.LENGTH_LONG)
                            .setAction(actionLabel) { onActionPerformed?.invoke() }
                            .also { it.show() }
                    },
                    dismissSnackbar = { snackbar?.dismiss() },
                )
            }
        }
    }


    override fun onResume() {
        super.onResume()

        // This runs on every resume, so returning from another screen logs the event again.
        AppsFlyerTracker.trackEvent(applicationContext, "dc_open_itemlist")
    }
}
