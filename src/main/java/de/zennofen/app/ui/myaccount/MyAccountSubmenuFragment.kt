/*
 * Shows the account submenu and turns menu choices into activity launches. The view model is
 * created once in onCreate, the binding is inflated in onCreateView, and the view model is
 * attached in onViewCreated, so it must not be touched before that. Clicks in the layout reach the
 * view model, which calls startActivity(menuEntry) back on this fragment. That method maps each
 * entry to an activity and launches it through startNextActivity. startNextActivity shows an
 * offline dialog instead of launching when no network is available.
 */
package de.zennofen.app.ui.myaccount

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentMyAccountSubmenuBinding
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.ui.more.models.MenuEntry
import de.zennofen.app.ui.points.MyPointsActivity
import de.zennofen.app.ui.rating.RatingActivity

class MyAccountSubmenuFragment : BaseFragment(), MyAccountSubmenuFragmentViewModel.MyAccountSubmenuListener {

    private var viewBinding: FragmentMyAccountSubmenuBinding? = null
    private lateinit var viewModel: MyAccountSubmenuFragmentViewModel
    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpMyAccountOverview

    companion object {
        val TAG: String? = MyAccountSubmenuFragment::class.java.canonicalName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is built in onCreate rather than onCreateView, so it lasts through view
        // recreation for as long as this fragment instance lives.
        viewModel = MyAccountSubmenuFragmentViewModel(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_account_submenu, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding's layout expressions read from this view model, so it is set once the view
        // exists.
        viewBinding?.viewModel = viewModel

        // The toolbar's navigation icon goes back through the base fragment rather than finishing
        // the activity directly.
        viewBinding?.toolbar?.setNavigationOnClickListener {
            onBackPressedFragment()
        }
    }

    override fun startActivity(menuEntry: MenuEntry.MenuItemType) {

        // Only POINTS, MY_ACCOUNT and RATING start an activity; any other entry is ignored.
        when (menuEntry) {
            MenuEntry.MenuItemType.POINTS -> {
                val intent = Intent(activity, MyPointsActivity::class.java)
                startNextActivity(intent)
            }
            MenuEntry.MenuItemType.MY_ACCOUNT -> {
                val intent = Intent(activity, MyAccountActivity::class.java)
                startNextActivity(intent)
            }
            MenuEntry.MenuItemType.RATING -> {
                val intent = Intent(activity, RatingActivity::class.java)
                startNextActivity(intent)
            }
            else -> {
            }
        }
    }

    /**
     * Tracks the logout click, then opens the bottom navigation activity with KEY_LOGOUT set to
     * true.
     */
    private fun logout() {
        DCTrackingManager.trackAction(DCTrackingManager.ptpMenu, "buttonClick.logout")
        val intent = Intent(activity, BottomNavigationActivity::class.java)
        intent.putExtra("KEY_LOGOUT", true)
        // This resolves to the platform startActivity(Intent), not the MenuItemType overload
        // above, so it skips the connectivity check.
        startActivity(intent)
    }

    private fun startNextActivity(intent: Intent) {
        // If there is no context, the check is skipped and the launch goes ahead.
        if (context != null && !context!!.isNetworkConnected()) {
            (activity as BaseActivity).showOfflineDialog()
            return
        }
        startActivity(intent)
        // The slide animation is set right after launching, so the new screen enters from the
        // right.
        activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }
}
