/*
 * Shows a hint overlay for a hidden object, which opens with a circular reveal and closes with a
 * fade. onCreate reads the arguments written by newInstance into a view model built by a custom
 * factory. onCreateView inflates the binding and starts the reveal, and onViewCreated binds the
 * view model and wires up the buttons. When a prize is present, the coupon list refreshes in the
 * background and the main button links to the coupons. Otherwise it links to the office view.
 */
package de.zennofen.app.lotteries.lottery_2019_09_crime.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryCrimeFragmentHintBinding
import de.zennofen.app.extensions.circularReveal
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.lotteries.lottery_2019_09_crime.models.CrimePrize
import de.zennofen.app.lotteries.lottery_2019_09_crime.models.HiddenObject
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.views.RevealAnimationSetting

class CrimeHintFragment : BaseFragment() {

    override var trackingViewName = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    private lateinit var viewModel: CrimeHintFragmentViewModel
    private var revealSettings: RevealAnimationSetting? = null
    private var viewBinding: LotteryCrimeFragmentHintBinding? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast leaves the reveal settings null when the argument is missing or of another
        // type.
        revealSettings =
                arguments?.getSerializable(KEY_REVEAL_ANIMATION_SETTING) as? RevealAnimationSetting
        // The factory ignores modelClass and always builds CrimeHintFragmentViewModel. The hidden
        // object is cast with a plain as, so it must be present in the arguments, as newInstance
        // ensures. A missing prize simply becomes null.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return CrimeHintFragmentViewModel(
                        requireContext().applicationContext,
                        arguments?.getSerializable(KEY_HIDDEN_OBJECT) as HiddenObject,
                        arguments?.getSerializable(KEY_CRIME_PRIZE) as? CrimePrize
                ) as T
            }
        }).get(CrimeHintFragmentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_crime_fragment_hint, container, false)
        // The reveal starts on the root before it is returned. It receives the settings read in
        // onCreate, which may be null.
        viewBinding?.root?.circularReveal(revealSettings)

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is assigned only after the view exists, so the layout's bindings evaluate
        // against it from then on.
        viewBinding?.viewModel = viewModel

        // A coupon refresh is worthwhile only when a prize exists, because coupon visibility is
        // exactly prize != null.
        if(viewModel.getCouponVisible()) {
            // refresh coupons in background
            AppRepositories.couponRepository.refreshCouponList(SessionManager.getCardNumber())
                .loadInBackground()
        }

        viewBinding?.ivClose?.setOnClickListener {
            closeFragment()
        }
        viewBinding?.btnNext?.setOnClickListener {
            closeFragment()
        }
        // One button serves two targets. It goes to the coupon deep link when a prize exists and
        // to this lottery's office view otherwise, matching the label from getBtnText.
        viewBinding?.btnOfficeOrCouponCenter?.setOnClickListener {
            if(viewModel.getCouponVisible()) {
                DeeplinkHandler.handle(baseActivity, getString(R.string.deeplink_coupons))
            }
            else{
                DeeplinkHandler.handle(baseActivity, "dc://openview?name=crime2019&identifier=office")
            }
        }
    }

    /**
     * The pop runs in the fade's completion callback, so the fragment stays on the activity's back
     * stack until the animation ends. popBackStackImmediate then removes the top entry
     * synchronously.
     */
    private fun closeFragment() {
        viewBinding?.root?.fadeOut {
            activity?.supportFragmentManager?.popBackStackImmediate()
        }
    }

    companion object{

        val TAG: String = CrimeHintFragment::class.java.name

        private const val KEY_REVEAL_ANIMATION_SETTING: String = "KEY_REVEAL_ANIMATION_SETTING"
        private const val KEY_HIDDEN_OBJECT: String = "KEY_HIDDEN_OBJECT"
        private const val KEY_CRIME_PRIZE: String = "KEY_CRIME_PRIZE"

        /**
         * All three values are stored as serializable arguments so they survive fragment
         * recreation. A null prize or null reveal settings are stored and read back as null.
         */
        fun newInstance(hiddenObject: HiddenObject, crimePrize: CrimePrize?, revealAnimationSetting: RevealAnimationSetting?): CrimeHintFragment {

            val args = Bundle()
            args.putSerializable(KEY_HIDDEN_OBJECT, hiddenObject)
            args.putSerializable(KEY_REVEAL_ANIMATION_SETTING, revealAnimationSetting)
            args.putSerializable(KEY_CRIME_PRIZE, crimePrize)

            val fragment =
                    CrimeHintFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
