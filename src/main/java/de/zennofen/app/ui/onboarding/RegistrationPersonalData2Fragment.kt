/*
 * Runs the address step of registration and publishes the updated user under the result key
 * "data2". newInstance stores the user and the registration method as arguments. onCreate reads
 * them, chooses the address tracking page and builds the view model, passing it the user, this
 * fragment as listener, the method, the tracking page and a result callback. onViewCreated binds
 * the layout, may prefill and adjust fields, then calls init. The view model opens web pages
 * through the two startWebActivity overloads.
 */
package de.zennofen.app.ui.onboarding

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentRegistrationPersonalData2Binding
import de.zennofen.app.repositories.dc.repositories.user.User
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.Utils

class RegistrationPersonalData2Fragment : BaseFragment(), RegistrationPersonalData2FragmentViewModel.RegistrationPersonalData2FragmentListener {

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingViewName = ""

    private lateinit var viewModel: RegistrationPersonalData2FragmentViewModel

    private lateinit var registrationMethod: RegistrationMethodFragment.RegistrationMethod

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // The registration method is required, or the !! throws. Both SDK branches read the same
        // key.
        registrationMethod = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args?.getSerializable(KEY_REGISTRATION_METHOD, RegistrationMethodFragment.RegistrationMethod::class.java)
        } else {
            @Suppress("DEPRECATION")
            args?.getSerializable(KEY_REGISTRATION_METHOD) as? RegistrationMethodFragment.RegistrationMethod
        }!!
        // The when is exhaustive over the enum, so a new registration method needs its own address
        // tracking page here.
        pageTrackingParameter = when (registrationMethod) {
            RegistrationMethodFragment.RegistrationMethod.WITHOUT_CARD -> DCTrackingManager.ptpRegistrationSelectCardAddress
            RegistrationMethodFragment.RegistrationMethod.WITH_CARD -> DCTrackingManager.ptpRegistrationRegisterCardAddress
        }
        // The tracking page chosen above is passed in, so it has to be set before this call. The
        // trailing lambda publishes the updated user under "data2" with bundle key "user".
        viewModel = RegistrationPersonalData2FragmentViewModel(
            requireContext(),
            (
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        args?.getSerializable(KEY_USER, User::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        args?.getSerializable(KEY_USER) as? User
                    }
            )!!,
            this,
            registrationMethod,
            pageTrackingParameter,
        ) { updatedUser ->
            setFragmentResult(
                "data2",
                bundleOf(
                    "user" to updatedUser,
                ),
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_registration_personal_data_2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If bind returns null, the method returns early and init is never called.
        val binding = DataBindingUtil.bind<FragmentRegistrationPersonalData2Binding>(view) ?: return
        binding.viewModel = viewModel
        // Development builds type sample address values straight into the fields before init runs.
        if (Utils.isDevelopmentFlavor()) {
            binding.etStreet.setText("Musterstraße")
            binding.etStreetNumber.setText("1")
            binding.etCity.setText("Musterstadt")
            binding.etZip.setText("12345")
        }
        // When Utils.isNoneDCCountry() is true, the postcode field gets a text keyboard with the
        // visible-password variation, so it accepts letters as well as digits.
        if (Utils.isNoneDCCountry()) {
            binding.etZip.editTextView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        }
        viewModel.init(view)
    }

    /**
     * Opens the URL as an overlay page. The given parameter's pageName is used as a format string
     * with this screen's page name as argument, so "%s/terms" with "address" becomes
     * "address/terms", and a null page name inserts "null". The passed object itself is changed
     * before it goes into the intent.
     */
    override fun startWebActivity(url: String, title: String, pageTrackingParameter: DCTrackingManager.PageTrackingParameter) {
        val intent = Intent(activity, WebActivity::class.java)
        // The extras travel under plain string keys, so renaming one here changes what WebActivity
        // receives under that name.
        intent.putExtra("KEY_URL_TO_LOAD", url)
        intent.putExtra("KEY_PAGE_TITLE", title)
        intent.putExtra("KEY_OVERLAY", true)
        pageTrackingParameter.pageName = String.format(pageTrackingParameter.pageName, this.pageTrackingParameter?.pageName)
        intent.putExtra("KEY_PAGE_TRACKING_PARAMETER", pageTrackingParameter)
        startActivity(intent, baseActivity?.animationBundle)
    }

    /**
     * Opens the same overlay page without a tracking parameter.
     */
    override fun startWebActivity(url: String, title: String) {
        val intent = Intent(activity, WebActivity::class.java)
        intent.putExtra("KEY_URL_TO_LOAD", url)
        intent.putExtra("KEY_PAGE_TITLE", title)
        intent.putExtra("KEY_OVERLAY", true)
        startActivity(intent, baseActivity?.animationBundle)
    }

    companion object {

        val TAG: String? = RegistrationPersonalData2Fragment::class.java.canonicalName

        private const val KEY_USER = "KEY_USER"
        private const val KEY_REGISTRATION_METHOD = "KEY_REGISTRATION_METHOD"

        /**
         * Returns the concrete type, with both arguments that onCreate requires stored as
         * Serializable values.
         */
        fun newInstance(
            user: User,
            registrationMethod: RegistrationMethodFragment.RegistrationMethod,
        ): RegistrationPersonalData2Fragment {
            return RegistrationPersonalData2Fragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_USER, user)
                    putSerializable(KEY_REGISTRATION_METHOD, registrationMethod)
                }
            }
        }
    }
}
