/*
 * Shows the lottery's overview screen and routes from it to the city, office and instruction
 * screens. onCreate obtains the view model, onCreateView inflates the data-bound layout, and
 * onViewCreated then hands the view model to the binding, wires the toolbar and the two
 * tile/button pairs, and performs a one-time jump requested through the arguments. Every route
 * goes through showFragment, which commits a back-stack transaction into fl_container on the
 * activity's fragment manager.
 */
package de.zennofen.app.lotteries.lottery_2019_09_crime.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryCrimeFragmentOverviewBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class CrimeOverviewFragment : BaseFragment() {
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingViewName: String = ""

    /**
     * Set in onCreateView; every use goes through ?., so calls made before inflation do nothing.
     */
    private var viewBinding: LotteryCrimeFragmentOverviewBinding? = null
    /**
     * Assigned in onCreate, which runs before onViewCreated reads it.
     */
    private lateinit var viewModel: CrimeOverviewFragmentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The provider keeps one instance per fragment, so the factory only runs when none is
        // stored yet; it passes the application context so that the retained view model holds no
        // activity.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T: ViewModel> create(aClass: Class<T>): T {
                // aClass is ignored, and the cast holds because only
                // CrimeOverviewFragmentViewModel is ever requested from this provider.
                return CrimeOverviewFragmentViewModel(requireContext().applicationContext) as T
            }
        }).get(CrimeOverviewFragmentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_crime_fragment_overview, container, false)

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.viewModel = viewModel

        viewBinding?.toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }
        viewBinding?.toolbar?.addMenuIcon(ToolbarItem(
            drawableResId = R.drawable.ic_info_white,
            textResId = R.string.lottery_toolbar_instruction,
            onClick = { showFragment(CrimeInstructionFragment()) }
        ))

        // Each tile and its button lead to the same screen; every click creates a new fragment and
        // a new back-stack entry.
        viewBinding?.clLeft?.setOnClickListener { showFragment(CrimeCityFragment()) }
        viewBinding?.clRight?.setOnClickListener { showFragment(CrimeOfficeFragment()) }
        viewBinding?.btnCity?.setOnClickListener { showFragment(CrimeCityFragment()) }
        viewBinding?.btnOffice?.setOnClickListener { showFragment(CrimeOfficeFragment()) }

        // Only "city" and "office" trigger a jump; a missing, null or other value keeps the
        // overview in place.
        when (arguments?.getString(KEY_NAVIGATE_TO_IDENTIFIER, null)) {
            "city" -> showFragment(CrimeCityFragment())
            "office" -> showFragment(CrimeOfficeFragment())
        }
        // Removed so that the jump is not repeated when this view is created again, for example
        // after returning from the opened screen.
        arguments?.remove(KEY_NAVIGATE_TO_IDENTIFIER)
    }

    private fun showFragment(fragment: Fragment) {
        // This is null when the fragment is detached from an activity; in that case every later
        // step is skipped through ?. and nothing is shown.
        val fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()
        when (fragment) {
            is CrimeInstructionFragment -> {
                // The order is enter, exit, pop enter, pop exit: the instruction screen slides up
                // over the overview, which stays in place because it is added rather than
                // replaced, and slides back down on back.
                fragmentTransaction?.setCustomAnimations(
                    R.anim.slide_from_bottom,
                    R.anim.animate_nothing,
                    R.anim.animate_nothing,
                    R.anim.slide_to_bottom
                )
                fragmentTransaction?.add(R.id.fl_container, fragment, fragment::class.java.name)
            }
            is CrimeCityFragment,
            is CrimeOfficeFragment -> {
                // Going forward, the new screen comes in from the right and the old one leaves to
                // the left; going back reverses both.
                fragmentTransaction?.setCustomAnimations(
                    R.anim.slide_from_right,
                    R.anim.slide_to_left,
                    R.anim.slide_from_left,
                    R.anim.slide_to_right
                )
                fragmentTransaction?.replace(R.id.fl_container, fragment, fragment::class.java.name)
            }
        }
        fragmentTransaction?.addToBackStack(fragment::class.java.name)
        // Does not throw when the activity state has already been saved; in that case the
        // transaction is not kept in the saved state.
        fragmentTransaction?.commitAllowingStateLoss()
    }

    companion object {
        /**
         * Argument key whose value, "city" or "office", opens that screen once.
         */
        const val KEY_NAVIGATE_TO_IDENTIFIER = "KEY_NAVIGATE_TO_IDENTIFIER"
    }
}
