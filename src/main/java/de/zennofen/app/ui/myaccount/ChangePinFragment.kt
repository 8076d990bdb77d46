/*
 * Lets the user change the card PIN. Three text listeners enable the save button only while
 * checkInput passes. A save tap starts the button's loading animation, and its callback runs
 * onClickSave, which sends the request with the session's card number once the view model reports
 * every field valid. The returned resource stream drives a loading dialog, then either a success
 * alert that pops the back stack or the activity's exception handling. The view model is created
 * in onCreate with this fragment as listener and initialised last in onViewCreated.
 */
package de.zennofen.app.ui.myaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentChangePinBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.results.error.DCException
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.animationbutton.AnimationButtonAnimationEvent
import de.renrifen.tools.views.HMTEditText

class ChangePinFragment : BaseFragment(), ChangePinFragmentViewModel.ChangePinFragmentListener {

    private lateinit var viewBinding: FragmentChangePinBinding
    private lateinit var viewModel: ChangePinFragmentViewModel

    override var trackingViewName: String = ""
    /**
     * Used by trackAction in onClickSave to attribute the save click to this page.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.ptpMyAccountChangePin


    companion object {
        val TAG: String? = ChangePinFragment::class.java.name
    }

    /**
     * Each call observes a new stream tied to viewLifecycleOwner, so its observer is dropped when
     * the view is destroyed.
     */
    private fun changePin(oldPin: String, newPin: String) {
        val data =
            AppRepositories.userRepository.changePin(SessionManager.getCardNumber(), oldPin, newPin)
        data.observe(viewLifecycleOwner, Observer { resource ->
            when (resource.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
                }

                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    // A true event marks the button animation as successful.
                    viewBinding.btnSave.finishedAnimationEvent(AnimationButtonAnimationEvent(true))
                    // The button stays disabled after success until a text listener re-evaluates
                    // the fields.
                    viewBinding.btnSave.disableButton(true)
                    viewModel.resetFields()
                    baseActivity?.runOnUiThread {
                        baseActivity?.showAlertDialog(
                            R.string.myaccount_dialog_change_pin_success_hdl,
                            R.string.myaccount_dialog_change_pin_success_txt,
                            R.string.general_lbl_ok,
                            {
                                // Confirming the success alert leaves the screen.
                                activity?.supportFragmentManager?.popBackStack()
                            })
                    }
                }

                DataResource.Status.ERROR -> {
                    // A false event ends the button animation as failed, and the resource error is
                    // converted to a DCException for the activity to handle.
                    viewBinding.btnSave.finishedAnimationEvent(AnimationButtonAnimationEvent(false))
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    baseActivity?.handleException(DCException.fromResourceError(resource.error))
                }

                else -> {}
            }
        })
    }

    /**
     * Returns true only when all three fields hold exactly four characters, the new PIN differs
     * from the old and the repeat matches the new; for example old 1234, new 5678, repeat 5678
     * passes, while repeat 5679 fails.
     */
    private fun checkInput(editTextView: HMTEditText): Boolean {
        return (editTextView.toString().length > 0 &&
                viewBinding.etOldPin.text.length > 0 &&
                viewBinding.etOldPin.text.length == 4 &&
                viewBinding.etNewPin.text.length > 0 &&
                viewBinding.etNewPin.text.length == 4 &&
                viewBinding.etRepeatPin.text.length > 0 &&
                viewBinding.etRepeatPin.text.length == 4 &&
                viewBinding.etNewPin.text != viewBinding.etOldPin.text &&
                viewBinding.etNewPin.text == viewBinding.etRepeatPin.text)
    }

    internal fun onClickSave() {
        // Tracking and the request happen only after the view model accepts the fields; otherwise
        // the tap does nothing here.
        if (viewModel.allFieldsValid()) {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.save")

            changePin(
                viewBinding.etOldPin.text,
                viewBinding.etNewPin.text
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ChangePinFragmentViewModel(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_pin, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.setViewModel(viewModel)

        // The keyboard is closed before navigating back.
        viewBinding.toolbar.setNavigationOnClickListener {
            context?.ensureKeyboardClosed(activity?.currentFocus)
            onBackPressedFragment()
        }

        // Each field re-runs the full check on every edit, so changing any one field can
        // re-disable the button.
        viewBinding.etOldPin.setOnTextChangeListener { _ ->
            viewBinding.btnSave.disableButton(!checkInput(viewBinding.etOldPin))
        }
        viewBinding.etNewPin.setOnTextChangeListener { _ ->
            viewBinding.btnSave.disableButton(!checkInput(viewBinding.etNewPin))
        }
        viewBinding.etRepeatPin.setOnTextChangeListener { _ ->
            viewBinding.btnSave.disableButton(!checkInput(viewBinding.etRepeatPin))
        }

        // The same label is used for every state, and the save runs inside the loading-animation
        // callback.
        viewBinding.btnSave.initAnimation(
            R.string.general_lbl_speichern,
            R.string.general_lbl_speichern,
            R.string.general_lbl_speichern,
            true
        ) { _ ->
            viewBinding.btnSave.startLoadingAnimation {
                onClickSave()
            }
        }

        // The button starts disabled until the listeners find valid input.
        viewBinding.btnSave.disableButton(true)

        viewModel.init(view)
    }
}
