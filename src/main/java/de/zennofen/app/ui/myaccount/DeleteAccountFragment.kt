/*
 * Lets the signed-in user ask for their account to be deleted (a dismissal) or withdraw a pending
 * request. On each resume it asks the user repository for the dismissal status. A successful
 * answer fills the reason spinner from the server and picks which panels to show. The delete
 * button is enabled by a valid email, asks for confirmation, then posts the demand; the storno
 * button posts the revoke. Each request's LiveData drives the shared loading dialog, and
 * pageTrackingParameter is switched between the delete and storno states so that later tracking
 * calls name the panel currently shown.
 */
package de.zennofen.app.ui.myaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import de.zennofen.app.databinding.FragmentDeleteAccountBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.helper.MemberHelper
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.user.User
import de.zennofen.app.repositories.results.error.DCException
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.renrifen.tools.R
import de.renrifen.tools.adapter.PairSpinnerAdapter

class DeleteAccountFragment : BaseFragment() {

    companion object {
        val TAG: String? = DeleteAccountFragment::class.java.name
    }

    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpMyAccountDelete
    /**
     * Automatic tracking is off here; the page is tracked by hand once the status result arrives,
     * so the reported parameter matches the panel actually shown.
     */
    override val disabledAutomaticTracking: Boolean = true

    /**
     * Read once when the fragment is created; its email, if any, prefills and locks the email
     * field in onViewCreated.
     */
    private var user: User? = AppRepositories.userRepository.getLocalUser()
    private lateinit var viewBinding: FragmentDeleteAccountBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            de.zennofen.app.R.layout.fragment_delete_account,
            container,
            false
        )
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Each resume calls postDismissalStatus again and adds a new observer bound to
        // viewLifecycleOwner, so the observer is removed together with the view.
        AppRepositories.userRepository.postDismissalStatus().observe(viewLifecycleOwner) {
            when (it.status) {
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    // On error no message is shown and the panels stay as laid out; the page is
                    // still tracked, with the plain delete parameter.
                    DCTrackingManager.trackPage(DCTrackingManager.ptpMyAccountDelete)
                }
                DataResource.Status.LOADING -> {
                    // baseActivity is force-unwrapped, so this throws if the fragment is detached
                    // when loading starts.
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
                }
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    it.data?.apply {
                        // A request already pending switches to the storno-only panel; otherwise
                        // the intro and reason form stay as laid out.
                        if (getAsJsonPrimitive("dismissalRequested").asBoolean) {
                            pageTrackingParameter = DCTrackingManager.ptpMyAccountDeleteStorno
                            switchDismissal(false)
                        } else {
                            pageTrackingParameter = DCTrackingManager.ptpMyAccountDelete
                        }
                        // Each reason pairs a server key with its display text; the keys are not
                        // sent back later, since the demand uses the spinner position instead.
                        val reasons = mutableListOf<Pair<String, String>>()
                        getAsJsonArray("dismissalReasons").forEach {
                            val key = it.asJsonObject.getAsJsonPrimitive("key").asString
                            val text = it.asJsonObject.getAsJsonPrimitive("text").asString
                            reasons.add(Pair(key, text))
                        }
                        viewBinding.spReason.adapter = PairSpinnerAdapter(
                            context,
                            R.layout.view_spinner_item,
                            reasons.toTypedArray()
                        )
                        // Starting at the first reason means a reason is always selected before
                        // the delete button can be pressed.
                        viewBinding.spReason.setSelection(0)
                        DCTrackingManager.trackPage(pageTrackingParameter)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.setNavigationOnClickListener {
            context?.ensureKeyboardClosed(activity?.currentFocus)
            onBackPressedFragment()
        }

        // re-evaluate the delete button whenever a reason is selected
        viewBinding.spReason.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // The chosen reason does not affect enabling; only the email validity decides, as in
            // the text listener below.
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                viewBinding.btnDeleteAccount.isEnabled = MemberHelper.isEmailValid(requireContext(), viewBinding.etEmail.text)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        // evaluate if email address is given and disable the email field
        if (user?.email.isNullOrBlank()) {
            // With no stored email the field stays editable and the button remains off until a
            // valid address is typed.
            viewBinding.btnDeleteAccount.isEnabled = false
        } else {
            viewBinding.etEmail.setText(user?.email)
            // A known email is locked and drawn in the hint colour, so the demand always uses the
            // stored address.
            viewBinding.etEmail.isEnabled = false
            viewBinding.etEmail.editTextView.setTextColor(ContextCompat.getColor(requireContext(), de.zennofen.app.R.color.default_input_hint_color))
        }

        // enable the delete button only for a valid email address
        viewBinding.etEmail.setOnTextChangeListener { editable ->
            viewBinding.btnDeleteAccount.isEnabled = MemberHelper.isEmailValid(requireContext(), viewBinding.etEmail.text)
        }

        viewBinding.btnDeleteAccount.setOnClickListener {
            // The action label uses the zero-based position, e.g. the third reason is tracked as
            // "r2".
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.send.r${viewBinding.spReason.selectedItemPosition}")
            // The demand is sent only from the dialog's positive button; cancel does nothing
            // further.
            baseActivity?.showAlertDialog(
                de.zennofen.app.R.string.myaccount_delete_dialog_hdl,
                de.zennofen.app.R.string.myaccount_delete_dialog_txt,
                de.zennofen.app.R.string.myaccount_delete_dialog_btn,
                {
                    // confirmed to perform dismissal
                    dismissalDemand()
                },
                negativeButtonResId = de.zennofen.app.R.string.general_lbl_cancel
            )
        }

        viewBinding.btnDeleteStorno.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.send.termination-cancelled")
            dismissalRevoke()
        }
    }

    private fun dismissalDemand() {
        // The reason code is one-based, e.g. the third spinner item (position 2) is sent as "r3",
        // one higher than the tracking label.
        AppRepositories.userRepository.postDismissalDemand("r${viewBinding.spReason.selectedItemPosition + 1}", viewBinding.etEmail.text)
            .observe(viewLifecycleOwner) {
                when (it.status) {
                    DataResource.Status.ERROR -> {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        // Unlike the status request, a failure here is handed to the activity's
                        // exception handling.
                        baseActivity?.handleException(DCException.fromResourceError(it.error))
                    }
                    DataResource.Status.LOADING -> {
                        LoadingDialogViewer.getInstance(0L).startLoadingDialog(baseActivity!!)
                    }
                    DataResource.Status.SUCCESS -> {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        it.data?.apply {
                            // A non-empty dismissalDate marks the demand as accepted and shows the
                            // storno panel; an empty one leaves the form in place.
                            if (getAsJsonPrimitive("dismissalDate").asString.isNotEmpty()) {
                                pageTrackingParameter = DCTrackingManager.ptpMyAccountDeleteStorno
                                switchDismissal(false)
                            }
                        }
                    }
                }
            }
    }

    private fun dismissalRevoke() {
        AppRepositories.userRepository.postDismissalRevoke().observe(viewLifecycleOwner) {
            when (it.status) {
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    baseActivity?.handleException(DCException.fromResourceError(it.error))
                }
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance(0L).startLoadingDialog(baseActivity!!)
                }
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    // The panel resets only when the response carries data; an empty success keeps
                    // the storno panel visible.
                    it.data?.apply {
                        // get back to first state (intro)
                        pageTrackingParameter = DCTrackingManager.ptpMyAccountDelete
                        switchDismissal(true)
                    }
                }
            }
        }
    }

    /**
     * true shows intro and dismissal form and hides storno; false does the reverse, so storno is
     * never visible together with the other two.
     */
    private fun switchDismissal(intro: Boolean) {
        viewBinding.llIntro.visibility = if (intro) View.VISIBLE else View.GONE
        viewBinding.llDismissal.visibility = if (intro) View.VISIBLE else View.GONE
        viewBinding.llStorno.visibility = if (intro) View.GONE else View.VISIBLE
    }
}
