/*
 * Shows the user's data-protection permissions as a list of rows and lets the user open a detail
 * screen or a privacy web page for each row. onCreate builds the view model. onCreateView inflates
 * a data-binding layout. onViewCreated then starts observing the repository's settings for the
 * session's card number and wires every click handler. A successful load is copied into the view
 * model, and notifyChange makes the bound layout redraw. Rows replace the fullscreen container
 * with a PermissionDetailsFragment for one PermissionType, and privacy buttons open WebActivity
 * with a URL and a title.
 */
package de.zennofen.app.ui.myaccount

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentPermissionOverviewBinding
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.dataprotection.DataProtectionSettings
import de.zennofen.app.repositories.dc.repositories.dataprotection.PermissionType
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils

class PermissionOverviewFragment : BaseFragment() {

    companion object {
        val TAG: String? = PermissionOverviewFragment::class.java.name
    }

    /**
     * Set in onCreateView and reached only through safe calls, so the handlers and bindings do
     * nothing if inflation gave no binding.
     */
    private var viewBinding: FragmentPermissionOverviewBinding? = null
    /**
     * Assigned in onCreate, which the fragment lifecycle runs before onViewCreated and onResume,
     * the two places that read it.
     */
    private lateinit var viewModel: PermissionOverviewFragmentViewModel

    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpMyAccountPermissionsOverview

    private fun observeViewModel() {

        // The observer is tied to the view lifecycle and runs on every emission while the view
        // is active. Only SUCCESS changes the screen; ERROR and LOADING leave it
        // as it was.
        AppRepositories.getDataProtectionRepository().requestDataProtectionSettings(SessionManager.getUserCardNumber(), true).observe(viewLifecycleOwner) {
            when (it.status) {
                DataResource.Status.ERROR -> {}
                DataResource.Status.LOADING -> {}
                DataResource.Status.SUCCESS -> {

                    //extract data from resource
                    val dps: DataProtectionSettings? = it.data
                    // A success without data is treated as a failure: the dialog is shown and the
                    // view model keeps whatever settings it held before.
                    if (dps == null) {
                        showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    } else {
                        // Assigning the settings alone does not redraw the screen; notifyChange is
                        // what makes the bound layout re-read the view model.
                        viewModel.dataProtectionSettings = dps
                        viewModel.notifyChange()
                    }
                }

            }
        }
    }

    /**
     * Unlike startWebActivity, this opens the page without a network check and adds the
     * privacy-setting, overlay and my-account flags to the URL and title.
     */
    private fun openDataPrivacy() {
        val bundle = Bundle()
        bundle.putString("KEY_URL_TO_LOAD", getString(R.string.webview_url_privacyprotection_app))
        bundle.putBoolean("KEY_SHOW_PRIVACY_SETTING", true)
        bundle.putString("KEY_PAGE_TITLE", getString(R.string.legal_btn_privacy_terms_app))
        bundle.putBoolean("KEY_OVERLAY", true)
        bundle.putBoolean("KEY_IS_MY_ACCOUNT", true)

        val intent = Intent(activity, WebActivity::class.java)
        intent.putExtras(bundle)
        activity?.startActivity(
            intent,
            baseActivity?.animationBundle
        )
    }


    /**
     * The transaction is null when the fragment has no activity, and in that case every step below
     * is skipped and nothing is shown.
     */
    private fun showDataProtectionFragment(myFragment: PermissionDetailsFragment) {

        val transaction = activity?.supportFragmentManager?.beginTransaction()
        // The four animations are, in order, enter, exit, pop-enter and pop-exit, so going back
        // slides the overview in from the left.
        transaction?.setCustomAnimations(
            R.anim.slide_from_right,
            R.anim.slide_to_left,
            R.anim.slide_from_left,
            R.anim.slide_to_right
        )
        transaction?.replace(R.id.fl_fullscreen_container, myFragment, PermissionDetailsFragment.TAG)
        // Putting the details screen on the back stack lets the back button pop it and bring this
        // overview back.
        transaction?.addToBackStack(PermissionDetailsFragment.TAG)
        transaction?.commit()
    }

    private fun startWebActivity(url: String, titleResID: Int) {

        // A null context also counts as offline, so the dialog is shown and no web page is opened.
        if (context?.isNetworkConnected() != true) {
            showOfflineDialog()
        } else {
            val data = Bundle()
            data.putString("KEY_URL_TO_LOAD", url)
            data.putString("KEY_PAGE_TITLE", getString(titleResID))
            // If the fragment is detached there is no activity, and the click silently does
            // nothing.
            activity?.let {
                val intent: Intent = Intent(activity, WebActivity::class.java)
                intent.putExtras(data)
                it.startActivity(intent, baseActivity?.animationBundle)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A custom factory is needed because the view model takes a Context. The application
        // context is passed so the view model never holds the activity.
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return PermissionOverviewFragmentViewModel(requireContext().applicationContext) as T
            }
        }
        // Scoped to this fragment, so the same instance is returned after a configuration change
        // and the loaded settings are kept.
        viewModel =  ViewModelProvider(this, factory).get(PermissionOverviewFragmentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_permission_overview, container, false)
        return viewBinding?.root
    }

    override fun onResume() {
        super.onResume()
        // Redraws the bindings each time the screen comes back, for example after a details screen
        // is popped off the back stack.
        viewModel.notifyChange()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // observe view model
        observeViewModel()
        // The observer is registered before the binding gets its view model, but the binding reads
        // the current values when assigned, so no emission is lost.
        viewBinding?.viewModel = viewModel

        //closing the current fragment if toolbar navigation button is pressed.
        viewBinding?.toolbar?.setNavigationOnClickListener {
            onBackPressedFragment()
        }

        //setup onclick listener online marketing
        viewBinding?.vPermissionOnlineMarketing?.root?.setOnClickListener {
            // Only this row passes an explicit tracking parameter; the other rows call newInstance
            // with the permission type alone.
            showDataProtectionFragment(
                PermissionDetailsFragment.newInstance(
                    PermissionType.ONLINE_MARKETING,
                    DCTrackingManager.ptpMyAccountPermissionOnlineMarketing
                )
            )
        }

        // open online marketing privacy info
        viewBinding?.btnOnlineMarketingPrivacy?.setOnClickListener {
            startWebActivity(getString(R.string.webview_url_ewe_permissionOnlineMarketingUrl), R.string.myaccount_permission_overview_online_marketing_privacy_btn)
        }

        //setup onclick listener customized adverts
        viewBinding?.vPermissionCustomizedAdverts?.root?.setOnClickListener {
            showDataProtectionFragment(PermissionDetailsFragment.newInstance(PermissionType.CUSTOMIZED_ADVERTS))
        }

        // open customized adverts privacy info
        viewBinding?.btnCustomizedAdvertsPrivacy?.setOnClickListener {
            startWebActivity(getString(R.string.webview_url_ewe_permissionCustomizedAdvertsUrl), R.string.myaccount_permission_overview_customized_adverts_privacy_btn)
        }

        //setup onclick listener newsletter
        viewBinding?.vPermissionNewsletter?.root?.setOnClickListener {
            showDataProtectionFragment(PermissionDetailsFragment.newInstance(PermissionType.NEWSLETTER))

        }

        // open newsletter privacy info
        viewBinding?.btnNewsletterPrivacy?.setOnClickListener {
            startWebActivity(getString(R.string.webview_url_ewe_communicationNewsletterUrl), R.string.myaccount_permission_overview_newsletter_privacy_btn)
        }

        // setup data privacy
        viewBinding?.btnDataPrivacy?.setOnClickListener {
            openDataPrivacy()
        }

        //setup onclick listener data tracking
        viewBinding?.vPermissionDataTracking?.root?.setOnClickListener {
            showDataProtectionFragment(PermissionDetailsFragment.newInstance(PermissionType.DIGITAL_DATA))
        }

        //setup onclick listener push
        viewBinding?.vPermissionPush?.root?.setOnClickListener {
            // Push details open only when Play services are available; otherwise the activity's
            // Google error is shown and no navigation happens.
            if (Utils.isGooglePlayServicesAvailable()) {
                showDataProtectionFragment(PermissionDetailsFragment.newInstance(PermissionType.PUSH))
            } else {
                baseActivity?.showGoogleError()
            }
        }

        //setup onclick listener location data
        viewBinding?.vPermissionLocationData?.root?.setOnClickListener {
            showDataProtectionFragment(PermissionDetailsFragment.newInstance(PermissionType.LOCATION_DATA))
        }

        //setup onclick listener camera
        viewBinding?.vPermissionCamera?.root?.setOnClickListener {
            showDataProtectionFragment(PermissionDetailsFragment.newInstance(PermissionType.CAMERA))
        }
    }
}
