/*
 * Hosts the account overview screen. In onCreate it creates a MyAccountOverviewFragmentViewModel
 * with itself as listener, in onCreateView it inflates a data-binding layout, and in onViewCreated
 * it hands the view model to the binding. showFragment, its listener method, swaps a requested
 * screen into the activity's full-screen container as a back-stack step.
 */
package de.zennofen.app.ui.myaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentMyAccountOverviewBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class MyAccountOverviewFragment : BaseFragment(),
    MyAccountOverviewFragmentViewModel.MyAccountOverviewListener {
  companion object {
    val TAG = MyAccountOverviewFragment::class.java.canonicalName
  }

  private lateinit var viewModel: MyAccountOverviewFragmentViewModel
  /**
   * Null until onCreateView inflates the layout, hence the safe calls.
   */
  private var viewBinding: FragmentMyAccountOverviewBinding? = null

  override var trackingViewName: String = ""
  override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpMyAccountOverview

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel = MyAccountOverviewFragmentViewModel(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_account_overview, container, false)

    return viewBinding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewBinding?.viewModel = viewModel
    viewBinding?.let {
      it.toolbar?.setNavigationOnClickListener { onBackPressedFragment() }
    }
  }

  /**
   * Does nothing when there is no activity, as every transaction call is null-safe. Animations are
   * given as enter, exit, pop-enter and pop-exit, so going back slides the other way. The
   * fragment's canonical class name serves as both its tag and its back-stack entry name.
   */
  override fun showFragment(fragment: Fragment) {
    val fragmentManager = activity?.supportFragmentManager
    val fragmentTransaction =
      if (activity != null && fragmentManager != null) fragmentManager.beginTransaction() else null

    fragmentTransaction?.setCustomAnimations(R.anim.slide_from_right,
      R.anim.slide_to_left,
      R.anim.slide_from_left,
      R.anim.slide_to_right)

    fragmentTransaction?.replace(R.id.fl_fullscreen_container,
      fragment,
      fragment::class.java.canonicalName)

    fragmentTransaction?.addToBackStack(fragment::class.java.canonicalName)

    fragmentTransaction?.commit()
  }
}
