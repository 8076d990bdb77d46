/*
 * Shows one data protection document in an embedded web view, lets the user print it, and switches
 * its approval status on the server. newInstance packs the arguments, and onCreate unpacks them
 * into a view model that takes this fragment as its listener. onViewCreated binds that view model,
 * adds a print item when allowed, and adds a WebViewFragment that loads the document URL. While
 * resumed, the fragment listens on the default EventBus and fades the action container in only
 * when the finished page matches the document. updateDataProtectionDocument sets the new status,
 * tracks it, sends it to the repository, and restores the old status if the update fails.
 */
package de.zennofen.app.ui.myaccount

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentDataProtectionDocumentBinding
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments.DataProtectionApprovalStatus
import de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments.DataProtectionDocument
import de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments.DataProtectionType
import de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments.url
import de.zennofen.app.repositories.results.error.DCException
import de.zennofen.app.repositories.results.error.ErrorCode
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.tracking.TrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.dialogs.DCLoadingDialogFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.ui.web.WebViewFragment
import de.zennofen.app.ui.web.events.OnPageFinishedEvent
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.utils.safeLet
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Fragment for displaying [DataProtectionDocument]s.
 */
class DataProtectionDocumentFragment : BaseFragment(), DataProtectionDocumentFragmentViewModel.DataProtectionDocumentFragmentListener {
    /**
     * Argument keys written by newInstance and read back in onCreate, so both sides must use the
     * same constants.
     */
    companion object {
        private const val KEY_DATA_PROTECTION_DOCUMENT_TYPE = "KEY_DATA_PROTECTION_DOCUMENT_TYPE"
        private const val KEY_TRACKING_VIEW_NAME = "KEY_TRACKING_VIEW_NAME"
        private const val KEY_PAGE_TRACKING_PARAMETER = "KEY_PAGE_TRACKING_PARAMETER"
        private const val KEY_TOOLBAR_TITLE = "KEY_TOOLBAR_TITLE"
        private const val KEY_INFO_TEXT = "KEY_INFO_TEXT"
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param dataProtectionDocumentType Type of [DataProtectionDocument] to show.
         * @param trackingViewName View name to use for tracking.
         * @param pageTrackingParameter Tracking parameter for tracking.
         *
         * @return A new instance of fragment DataProtectionDocumentFragment.
         */
        fun newInstance(dataProtectionDocumentType: DataProtectionType, trackingViewName: String, pageTrackingParameter: DCTrackingManager.PageTrackingParameter, @StringRes toolbarTitle: Int, @StringRes infoText: Int): DataProtectionDocumentFragment {
            // The toolbar title and info text travel as string resource ids and are only turned
            // into text in onCreate, once a context exists.
            val bundle = Bundle()
            bundle.putSerializable(KEY_DATA_PROTECTION_DOCUMENT_TYPE, dataProtectionDocumentType)
            bundle.putString(KEY_TRACKING_VIEW_NAME, trackingViewName)
            bundle.putSerializable(KEY_PAGE_TRACKING_PARAMETER, pageTrackingParameter)
            bundle.putInt(KEY_TOOLBAR_TITLE, toolbarTitle)
            bundle.putInt(KEY_INFO_TEXT, infoText)
            val fragment = DataProtectionDocumentFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Both tracking values are filled from the arguments in onCreate; a missing view name becomes
     * an empty string and a missing parameter becomes null.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingViewName: String = ""
    private lateinit var viewBinding: FragmentDataProtectionDocumentBinding
    private lateinit var viewModel: DataProtectionDocumentFragmentViewModel
    /**
     * Assigned only in onViewCreated, and only when the view model has a document; printDocument
     * and the revoke reload both read it.
     */
    private lateinit var webviewFragment: WebViewFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // get arguments
        trackingViewName = arguments?.getString(KEY_TRACKING_VIEW_NAME) ?: ""
        pageTrackingParameter = arguments?.getSerializable(KEY_PAGE_TRACKING_PARAMETER) as? DCTrackingManager.PageTrackingParameter
        // Each text falls back to an empty string when the arguments or the context are null.
        val toolbarTitle = this.arguments?.let { context?.getString(it.getInt(KEY_TOOLBAR_TITLE)) ?: "" } ?: ""
        val infoText = this.arguments?.let { context?.getString(it.getInt(KEY_INFO_TEXT)) ?: "" } ?: ""
        // The document type is the only argument with no default: when it is absent, creation
        // stops with IllegalArgumentException.
        val type = (arguments?.getSerializable(KEY_DATA_PROTECTION_DOCUMENT_TYPE) as DataProtectionType?)
            ?: throw IllegalArgumentException("missing argument")
        // assign view model
        viewModel = DataProtectionDocumentFragmentViewModel(context!!, toolbarTitle, infoText, type, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // assign view binding
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_data_protection_document, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding gets the view model here because onCreate, which builds it, always runs
        // before the view exists.
        viewBinding.viewModel = viewModel

        // set return action
        viewBinding.toolbar.setNavigationOnClickListener {
            // Back navigation pops the activity's fragment back stack instead of finishing the
            // activity.
            activity?.supportFragmentManager?.popBackStack()
        }

        // add print menu item
        if (viewModel.isPrintButtonVisible()) {
            // The print item is added only when the view model reports it visible; it calls
            // printDocument.
            viewBinding.toolbar.addMenuIcon(ToolbarItem(
                    drawableResId = R.drawable.ic_print_white,
                    textResId = R.string.general_lbl_print,
                    onClick = { printDocument() }
            ))
        }

        // init web view fragment with document to show
        viewModel.dataProtectionDocument?.let { protectionDocument ->
            val bundle = Bundle()
            // Plain string keys that WebViewFragment reads from its arguments; only the URL key
            // comes from a shared constant.
            bundle.putInt("webviewLayoutId", R.layout.view_webview)
            bundle.putString(WebActivity.KEY_URL_TO_LOAD, protectionDocument.url(context!!))
            bundle.putBoolean("KEY_FIT_TEXT", false)
            bundle.putBoolean("KEY_PADDING_BOTTOM", true)
            webviewFragment = WebViewFragment.newInstance(bundle)
            val transaction = childFragmentManager.beginTransaction()
            // replace with a fixed tag swaps out any web view fragment already in the container
            // instead of stacking a second one.
            transaction.replace(R.id.fl_container_webview, webviewFragment, WebViewFragment.TAG)
            transaction.commit()
        } ?: run {
            // With no document there is nothing to load, so the web view fragment is never created
            // and an internal error dialog is shown instead.
            baseActivity?.showInternalErrorDialog(ErrorCode.ANDROID_DEV_001)
        }
    }

    override fun onResume() {
        super.onResume()
        // Registration is paired with the unregister in onPause, so page events are handled only
        // while the fragment is resumed.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Prints a [DataProtectionDocument].
     */
    fun printDocument() {
        // show printing activity
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Printing runs only on KitKat or later; on older versions the method does nothing.
            // The print service is taken from the BaseActivity's primaryContext.
            val printContext = (activity as? BaseActivity)?.primaryContext
            // When safeLet yields null, the error dialog after the block is shown; the block ends
            // with the print call. With documentId "42" the adapter job is "ZennoFen_42" and the
            // print job is "de.zennofen.appZennoFen_42", with no separator between the two parts.
            safeLet(activity, printContext, webviewFragment.webView) { _, activityContext, webView ->
                val jobName = "ZennoFen_" + (viewModel.dataProtectionDocument?.documentId ?: "document")
                // get a PrintManager instance
                (activityContext.getSystemService(Context.PRINT_SERVICE) as PrintManager)
                    .print("de.zennofen.app" + jobName, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // From Lollipop on, the adapter takes the job name; the older overload
                        // takes no argument.
                        webView.createPrintDocumentAdapter(jobName)
                    } else {
                        webView.createPrintDocumentAdapter()
                    }, PrintAttributes.Builder().build())
            }
                ?: showErrorDialog(R.string.error_txt_somethingiswrong_android)
        }
    }

    /**
     * Handles the event when the [OnPageFinishedEvent] event has been received.
     *
     * @param onPageFinishedEvent Event instance.
     */
    @Subscribe
    fun onOnPageFinishedEvent(onPageFinishedEvent: OnPageFinishedEvent) {
        val url = onPageFinishedEvent.url
        // Without a document this is the empty string, which every URL contains, so the action
        // container is then always faded in.
        val documentUrl = viewModel.dataProtectionDocument?.url(context!!) ?: ""
        // if correct url is displayed
        if (url.contains(documentUrl)) {
            context.run {
                val animation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
                animation.setAnimationListener(object: Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        // The container is made visible when the fade-in starts, so the animation
                        // is seen rather than running on a hidden view.
                        viewBinding.llContainerAction.visibility = View.VISIBLE
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                    }
                })
                viewBinding.llContainerAction.startAnimation(animation)
            }

        } else {
            context.run {
                // Any other page, such as one reached through a link, fades the action container
                // out.
                val animation = AnimationUtils.loadAnimation(context, R.anim.fade_out)
                animation.setAnimationListener(object: Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }
                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                    override fun onAnimationEnd(animation: Animation?) {
                        // Hidden only once the fade-out finishes, not before.
                        viewBinding.llContainerAction.visibility = View.GONE
                    }
                })
                viewBinding.llContainerAction.startAnimation(animation)
            }
        }
    }

    override fun updateDataProtectionDocument(dataProtectionDocument: DataProtectionDocument?) {
        // A null document is ignored.
        val document = dataProtectionDocument ?: return
        // handle connected
        context?.run {
            // When offline, the method stops before any status change, tracking or request. When
            // the context is null, the check is skipped.
            if (!isNetworkConnected()) {
                showOfflineDialog()
                return
            }
        }

        // update document and track event
        val previousStatus = document.approvalStatus
        // Any status other than GRA becomes GRA and is tracked as accept; GRA becomes REV and is
        // tracked as revoke.
        if (document.approvalStatus != DataProtectionApprovalStatus.GRA) {
            val additionalCustomProperties = when(document.type) {
                // Only NLT documents send an extra custom property map with the accept action;
                // every other type passes null.
                DataProtectionType.NLT -> { hashMapOf("8" to "registrierung.newsletter") }
                else -> null
            }
            TrackingManager.trackActionButtonClick(trackingViewName, "accept")
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.accept", additionalCustomProperties)
            // The status is changed on the document object before the server confirms it; the
            // ERROR branch undoes this.
            document.approvalStatus = DataProtectionApprovalStatus.GRA
        } else {
            TrackingManager.trackActionButtonClick(trackingViewName, "revoke")
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.revoke")
            document.approvalStatus = DataProtectionApprovalStatus.REV
        }

        // The update is sent for the session's card number as a one-element list and observed with
        // this fragment as lifecycle owner, so results stop arriving once the fragment is
        // destroyed.
        AppRepositories.dataProtectionDocumentRepository.updateDataProtectionDocuments(SessionManager.getCardNumber(), listOf(document)).observe(this, Observer {
            when (it.status) {
                DataResource.Status.LOADING -> {
                    // The loading dialog is started on every LOADING emission.
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity, true, false, null)
                }
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogSuccess(object: DCLoadingDialogFragment.DismissListener {
                        override fun dismissed() {
                            // Refreshing happens only after the success dialog is dismissed, so
                            // the bound view changes after the user has seen the confirmation.
                            viewModel.update()
                            // reload the document if it was revoked
                            if (document.approvalStatus == DataProtectionApprovalStatus.REV) {
                                // The URL is recomputed from the view model's current document; if
                                // that document is null, an empty URL is loaded.
                                webviewFragment.webView?.loadUrl(viewModel.dataProtectionDocument?.url(context!!) ?: "")
                            }
                        }
                    })
                }
                DataResource.Status.ERROR -> {
                    // On failure the dialog closes neutrally, the old status is restored and shown
                    // through the view model, and the activity handles the converted error.
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    document.approvalStatus = previousStatus
                    viewModel.update()
                    baseActivity?.handleException(DCException.fromResourceError(it.error))
                }
                else -> {
                }
            }
        })
    }
}
