/*
 * A consent dialog for a data-protection form. When its view is created it tracks the page,
 * requests the form from the data-protection repository, shows the form's document in a web view
 * and stores the form id on the repository. Accept submits the form under the id stored at click
 * time, shows a loading dialog until the result arrives, then dismisses; revoke only tracks and
 * dismisses. The submit therefore relies on the form load having finished first.
 */
package de.zennofen.app.ui.myaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentPermissionLayerBinding
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.GetDataProtectionFormsResponse
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.NetworkDataProtectionSettings
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.loading.LoadingDialogViewer

class PermissionLayerFragment : DialogFragment() {
    private var viewBinding: FragmentPermissionLayerBinding? = null
    var trackingViewName: String = ""
    /**
     * Callers can replace this before the view is created, since onViewCreated reads it for both
     * page and action tracking.
     */
    var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpEWEUpdateDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Initialize the data binding
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_permission_layer,
            container,
            false
        )

        // The binding stays nullable; every later access uses safe calls, so a missing binding
        // makes the listeners and text changes no-ops.
        return viewBinding?.root
    }

    override  fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        DCTrackingManager.trackPage(pageTrackingParameter)

        viewBinding?.btnAccept?.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.accept")

            // Post the users consent
            val dataResult: LiveData<out DataResource<*>> = AppRepositories.dataProtectionRepository.submitDataProtectionForm(
                AppRepositories.dataProtectionRepository.FORM_ID_NON_ACQUIRING_PARTNER
            )
            // Each tap starts a new observation. The host activity is cast to BaseActivity, so the
            // dialog must be shown from a BaseActivity or the cast throws.
            dataResult.observe(this) { responseResource ->
                when (responseResource.status) {
                    DataResource.Status.LOADING -> {
                        LoadingDialogViewer.getInstance().startLoadingDialog(this.activity as BaseActivity)
                    }
                    DataResource.Status.SUCCESS -> {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        dismiss()
                    }
                    // The error path also dismisses, so the user gets no retry inside this dialog.
                    DataResource.Status.ERROR -> {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        (this.activity as BaseActivity).showErrorDialog(
                            getString(R.string.error_txt_code_90)
                        )
                        dismiss()
                    }
                }
            }
        }

        // The layout text must be a plain String; a styled CharSequence would make this cast
        // throw.
        var htmlText = viewBinding?.tvText?.text as String
        htmlText = htmlText.replace("Einwilligungserklärung", "<span style=\"color:#56246F\" color=\"#56246F\"><b style=\"color:#56246F\">Einwilligungserklärung</b></span>")
        // HTML rendering collapses raw newlines, so each blank-line paragraph break becomes two
        // explicit line breaks before conversion.
        htmlText = htmlText.replace("\n\n", "<br><br>")
        viewBinding?.tvText?.text = Utils.fromHtml(htmlText)

        viewBinding?.btnRevoke?.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.decline")

            dismiss()
        }

        val networkDataProtectionSettings = NetworkDataProtectionSettings()
        networkDataProtectionSettings.permissionNonAcquiringPartner = "consented"

        // Load the consent document and remember its form id
        val dataResult: LiveData<out DataResource<*>> = AppRepositories.dataProtectionRepository.requestDataProtectionForm("NON_ACQUIRING_PARTNER")
        // The data is read without checking the status. A null payload while loading is skipped,
        // and only the first form counts. The document loads and the id is stored only when both
        // the id and the URL are non-empty; otherwise the previously stored id stays in place.
        dataResult.observe(this) { responseResource ->
            val getDataProtectionFormsResponse = responseResource.data as GetDataProtectionFormsResponse?

            getDataProtectionFormsResponse?.dataProtectionForms?.firstOrNull()?.let { dataProtectionForm ->
                if (dataProtectionForm.dataProtectionFormId.isNotEmpty()) {
                    if (dataProtectionForm.formText.htmlUrl.isNotEmpty()) {
                        viewBinding?.wvDocument?.loadUrl(dataProtectionForm.formText.htmlUrl)
                        AppRepositories.dataProtectionRepository.FORM_ID_NON_ACQUIRING_PARTNER = dataProtectionForm.dataProtectionFormId
                    }
                }
            }
        }
    }

    companion object {
        /**
         * This holds the fully qualified class name, for example
         * de.zennofen.app.ui.myaccount.PermissionLayerFragment.
         */
        val TAG = PermissionLayerFragment::class.java.canonicalName
    }
}
