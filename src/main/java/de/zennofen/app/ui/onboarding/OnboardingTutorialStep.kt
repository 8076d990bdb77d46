package de.zennofen.app.ui.onboarding

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentOnboardingStepLottieBinding
import de.zennofen.app.databinding.FragmentOnboardingTutorialStep1Binding
import de.zennofen.app.databinding.FragmentOnboardingTutorialStep2Binding
import de.zennofen.app.databinding.FragmentOnboardingTutorialStep3Binding
import de.zennofen.app.databinding.FragmentOnboardingTutorialStep4Binding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.views.viewpager.ViewPagerFragmentLifecycle

/**
 * A fragment for onboarding tutorial steps.
 *
 * This class extends [ViewPagerFragmentLifecycle] to manage the lifecycle of an onboarding step,
 * including loading a Lottie animation and handling tracking.
 *
 * @param ViewBinding The type of the layout-specific binding (e.g., `FragmentOnboardingTutorialStep1Binding`).
 */
abstract class OnboardingTutorialStep<ViewBinding : ViewDataBinding> : ViewPagerFragmentLifecycle() {

    abstract val layoutResId: Int

    /**
     * String resource shown in tvSubtitle under the animation. It is resolved through the
     * fragment's context once the view exists.
     */
    abstract val lottieSubtitleResId: Int

    /**
     * Its value is the asset file name handed to the Lottie view in onViewCreated.
     */
    abstract val lottieAsset: LottieAsset

    /**
     * An enum representing the different Lottie animation assets available for the onboarding steps.
     * Each constant defines the path to a specific animation JSON file in the assets folder.
     */
    enum class LottieAsset(val value: String) {
        /** Path for the first onboarding step animation. */
        STEP_01("DC_2025_Onboarding_Screen_01.json"),
        /** Path for the second onboarding step animation. */
        STEP_02("DC_2025_Onboarding_Screen_02.json"),
        /** Path for the third onboarding step animation. */
        STEP_03("DC_2025_Onboarding_Screen_03.json"),
        /** Path for the fourth onboarding step animation. */
        STEP_04("DC_2025_Onboarding_Screen_04.json")
    }

    // Argument key of the tracking parameter for Screen/View Tracking
    open val ptp = "KEY_PAGE_TRACKING_PARAMETER"
    /**
     * Read from the arguments under the ptp key in onCreate. It stays null when there are no
     * arguments or no PageTrackingParameter is stored under that key.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingViewName: String = ""
    override val disabledAutomaticTracking = true

    private var viewBinding: FragmentOnboardingStepLottieBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 added the typed getSerializable overload. Older versions only have the untyped
        // call, so the safe cast yields null on a wrong type instead of throwing.
        pageTrackingParameter = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                args.getSerializable(ptp, DCTrackingManager.PageTrackingParameter::class.java)
            else
                args.getSerializable(ptp) as? DCTrackingManager.PageTrackingParameter
        }
    }

    /**
     * Inflates and returns the root view for this fragment, providing the lifecycle callback
     * for creating the [FragmentOnboardingStepLottieBinding].
     *
     * @param inflater The [LayoutInflater] object that can be used to inflate any views in the fragment.
     * @param container If non-null, this is the parent view that the fragment's UI should be attached to.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state.
     * @return The root [View] of the onboarding step layout associated with [FragmentOnboardingStepLottieBinding].
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Every step inflates the same Lottie layout. attachToRoot is false because the framework
        // attaches the returned view itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_step_lottie, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.let { binding ->
            binding.tvSubtitle.setText(context?.getString(lottieSubtitleResId))
            binding.lottieView.let { lottieView ->
                lottieView.speed = Utils.getLottieAnimationSpeed(1.0f)
                lottieView.setAnimation(lottieAsset.value)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Also starts playback on an ordinary resume. playLottie ignores the call if the animation
        // is already running.
        onResumeFragment()
    }

    override fun onResumeFragment() {
        playLottie(true)
    }

    override fun onPauseFragment() {
        playLottie(false)
    }

    /**
     * Does nothing while the binding is null, so it is harmless before the view exists. Starting
     * never restarts a running animation. Stopping rewinds to frame 0, so the next start begins
     * from the first frame. An animation that is not running keeps its current frame.
     */
    private fun playLottie(play: Boolean) {
        viewBinding?.lottieView?.let { lottieView ->
            if (play) {
                if (lottieView.isAnimating.not()) {
                    lottieView.playAnimation()
                }
            } else {
                if (lottieView.isAnimating) {
                    // Cancel first so the animation stops advancing, then set frame 0 and pause to
                    // hold the first frame.
                    lottieView.cancelAnimation()
                    lottieView.frame = 0 // 0 for start state of animation
                    lottieView.pauseAnimation()
                }
            }
        }
    }

    /**
     * This method is called whenever the visibility of the fragment changes in a [ViewPager].
     * It pauses and plays the animation, depending on the selected status.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // This can run before onCreateView; playLottie then does nothing.
        playLottie(menuVisible)
    }

    /** Implementation of [OnboardingTutorialStep] for the first onboarding step. */
    class Step1Fragment : OnboardingTutorialStep<FragmentOnboardingTutorialStep4Binding>() {
        override val layoutResId = R.layout.fragment_onboarding_tutorial_step4
        override val lottieSubtitleResId = R.string.onboarding_subtitle_step_1_2025
        override val lottieAsset: LottieAsset = LottieAsset.STEP_01
    }

    /** Implementation of [OnboardingTutorialStep] for the second onboarding step. */
    class Step2Fragment : OnboardingTutorialStep<FragmentOnboardingTutorialStep1Binding>() {
        override val layoutResId = R.layout.fragment_onboarding_tutorial_step1
        override val lottieSubtitleResId = R.string.onboarding_subtitle_step_2_2025
        override val lottieAsset: LottieAsset = LottieAsset.STEP_02
    }

    /** Implementation of [OnboardingTutorialStep] for the third onboarding step. */
    class Step3Fragment : OnboardingTutorialStep<FragmentOnboardingTutorialStep2Binding>() {
        override val layoutResId = R.layout.fragment_onboarding_tutorial_step2
        override val lottieSubtitleResId = R.string.onboarding_subtitle_step_3_2025
        override val lottieAsset: LottieAsset = LottieAsset.STEP_03
    }

    /** Implementation of [OnboardingTutorialStep] for the fourth onboarding step. */
    class Step4Fragment : OnboardingTutorialStep<FragmentOnboardingTutorialStep3Binding>() {
        override val layoutResId = R.layout.fragment_onboarding_tutorial_step3
        override val lottieSubtitleResId = R.string.onboarding_subtitle_step_4_2025
        override val lottieAsset: LottieAsset = LottieAsset.STEP_04
    }
}
