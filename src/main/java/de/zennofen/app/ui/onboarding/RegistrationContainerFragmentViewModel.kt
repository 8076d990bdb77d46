/*
 * Drives the three-bubble step indicator and the header text of a registration flow whose length
 * depends on the chosen registration method: WITH_CARD has two headed steps, any other method has
 * three. init must run first with the fragment's root view, because it fetches the existing data
 * binding and every later method dereferences it with !!. updateBubblesForward and
 * updateBubblesBackward pick an animation from the step being left, then move
 * currentRegistrationStep by one and notify the binding. The binding then re-reads
 * registrationStepText for the header.
 */
package de.zennofen.app.ui.onboarding

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import de.zennofen.app.BR
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentRegistrationContainerBinding

/**
 * ViewModel for the registration container.
 * Manages the animations of the bubble indicators and the dynamic display of the headers based on the user's chosen path.
 */
class RegistrationContainerFragmentViewModel(private val context: Context, @get:Bindable val registrationMethod: RegistrationMethodFragment.RegistrationMethod) : BaseObservable() {

    /**
     * Looked up, not inflated, in init; it stays null until init runs, and any bubble update
     * before that throws.
     */
    private var viewBinding: FragmentRegistrationContainerBinding? = null

    /**
     * Step index starting at 1; it is 0 only before init. The header getter maps it to a string
     * and yields an empty string for any step outside the known ones.
     */
    private var currentRegistrationStep = 0

    private var bubbleScaleSmall: Float = 0.8f // small/inactive size
    private var bubbleAlphaActive = 1.0f // visible
    private var bubbleAlphaInactive = 0.5f // less visible

    /**
     * Initializes the ViewModel by binding the data to the view and setting up the initial state of the bubbles.
     */
    fun init(view: View) {
        // getBinding returns the binding already attached to this view, so the view must have been
        // inflated through data binding.
        viewBinding = DataBindingUtil.getBinding(view)

        initBubbles()
    }

    /**
     * Sets the knob states to their initial configuration at start.
     */
    private fun initBubbles() {
        currentRegistrationStep = 1

        // Two-step path: only the third bubble starts small and faded, while the first two keep
        // their layout size and alpha.
        if (registrationMethod == RegistrationMethodFragment.RegistrationMethod.WITH_CARD) {
            viewBinding!!.let { binding ->
                // Third knob smaller
                binding.vBubble3.animate()
                    .scaleX(bubbleScaleSmall)
                    .scaleY(bubbleScaleSmall)
                    .setDuration(0)
                    .start()
                // animate() on the same view hands back the same animator, so this alpha change
                // reuses the zero duration set just above and starts by itself on the next frame.
                binding.vBubble3.animate()
                    .alpha(bubbleAlphaInactive)
            }
        } else {
            // Three-step path: bubbles two and three start small and faded, leaving only the first
            // at full size.
            viewBinding!!.let { binding ->
                // second and third knob smaller
                binding.vBubble2.animate()
                    .scaleX(bubbleScaleSmall)
                    .scaleY(bubbleScaleSmall)
                    .setDuration(0)
                    .start()

                binding.vBubble2.animate()
                    .alpha(bubbleAlphaInactive)

                binding.vBubble3.animate()
                    .scaleX(bubbleScaleSmall)
                    .scaleY(bubbleScaleSmall)
                    .setDuration(0)
                    .start()

                binding.vBubble3.animate()
                    .alpha(bubbleAlphaInactive)
            }
        }
    }

    /**
     * Header text for the current registration step.
     */
    @get:Bindable
    val registrationStepText: String
        get() {
            // Example: WITH_CARD at step 1 yields the personal-data header, while the other path
            // at step 1 asks for a motive and only reaches personal data at step 2.
            if (registrationMethod == RegistrationMethodFragment.RegistrationMethod.WITH_CARD) {
                return when (currentRegistrationStep) {
                    1 -> context.getString(R.string.registration_hdl_personaldata)
                    2 -> context.getString(R.string.registration_hdl_complete)
                    else -> ""
                }
            } else {
                return when (currentRegistrationStep) {
                    1 -> context.getString(R.string.registration_hdl_selectmotive)
                    2 -> context.getString(R.string.registration_hdl_personaldata)
                    3 -> context.getString(R.string.registration_hdl_complete)
                    else -> ""
                }
            }
        }

    /**
     * Moves the knob state backward.
     */
    fun updateBubblesBackward() {
        // Each branch is chosen by the step being left, checked before the counter moves. For
        // example, on the three-step path at step 3, bubble 2 grows back to full size and bubble 3
        // shrinks.
        if (registrationMethod == RegistrationMethodFragment.RegistrationMethod.WITH_CARD) {
            if (currentRegistrationStep == 2) {
                viewBinding!!.let { binding ->
                    binding.vBubble2.animate()
                        .scaleX(1.0f) // scale up to normal size
                        .scaleY(1.0f)
                        .setDuration(350)
                        .start()

                    // Reuses the 350 ms duration set on this view's animator just above, so scale
                    // and fade run together.
                    binding.vBubble2.animate()
                        .alpha(bubbleAlphaActive)

                    binding.vBubble3.animate()
                        .scaleX(bubbleScaleSmall) // scale down to small size
                        .scaleY(bubbleScaleSmall)
                        .setDuration(350)
                        .start()

                    binding.vBubble3.animate()
                        .alpha(bubbleAlphaInactive)

                    // Only faded, not rescaled, so bubble 1 keeps whatever scale it already had.
                    binding.vBubble1.animate()
                        .alpha(bubbleAlphaInactive)
                }
            }
        } else {
            if (currentRegistrationStep == 2) {
                viewBinding!!.let { binding ->
                    binding.vBubble1.animate()
                        .scaleX(1.0f) // scale up to normal size
                        .scaleY(1.0f)
                        .setDuration(350)
                        .start()

                    binding.vBubble1.animate()
                        .alpha(bubbleAlphaActive)

                    binding.vBubble2.animate()
                        .scaleX(bubbleScaleSmall) // scale down to small size
                        .scaleY(bubbleScaleSmall)
                        .setDuration(350)
                        .start()

                    binding.vBubble2.animate()
                        .alpha(bubbleAlphaInactive)

                    binding.vBubble3.animate()
                        .alpha(bubbleAlphaInactive)
                }
            } else if (currentRegistrationStep == 3) {
                viewBinding!!.let { binding ->
                    binding.vBubble2.animate()
                        .scaleX(1.0f) // scale up to normal size
                        .scaleY(1.0f)
                        .setDuration(350)
                        .start()

                    binding.vBubble2.animate()
                        .alpha(bubbleAlphaActive)

                    binding.vBubble3.animate()
                        .scaleX(bubbleScaleSmall) // scale down to small size
                        .scaleY(bubbleScaleSmall)
                        .setDuration(350)
                        .start()

                    binding.vBubble3.animate()
                        .alpha(bubbleAlphaInactive)

                    binding.vBubble1.animate()
                        .alpha(bubbleAlphaInactive)
                }
            }
        }
        // Decrements even when no branch above matched. For example, going backward at step 1
        // gives 0 and an empty header, with the bubbles untouched.
        currentRegistrationStep--
        notifyPropertyChanged(BR.registrationStepText)
    }

    /**
     * Moves the knob state forward.
     */
    fun updateBubblesForward() {
        // Example for WITH_CARD leaving step 1: bubble 3 grows to full size and opacity over 350
        // ms, bubble 2 shrinks and fades, and bubble 1 fades.
        if (registrationMethod == RegistrationMethodFragment.RegistrationMethod.WITH_CARD) {
            if (currentRegistrationStep == 1) {
                viewBinding!!.let { binding ->
                    binding.vBubble3.animate()
                        .scaleX(1.0f) // scale up to normal size
                        .scaleY(1.0f)
                        .setDuration(350)
                        .start()

                    binding.vBubble3.animate()
                        .alpha(bubbleAlphaActive)

                    binding.vBubble2.animate()
                        .scaleX(bubbleScaleSmall) // scale down to small size
                        .scaleY(bubbleScaleSmall)
                        .setDuration(350)
                        .start()

                    binding.vBubble2.animate()
                        .alpha(bubbleAlphaInactive)

                    binding.vBubble1.animate()
                        .alpha(bubbleAlphaInactive)
                }
            }
        } else {
            if (currentRegistrationStep == 1) {
                // Leaving step 1 on the three-step path: bubble 2 becomes the large, opaque one
                // and bubble 1 shrinks to 0.8 scale at 0.5 alpha.
                viewBinding!!.let { binding ->
                    binding.vBubble2.animate()
                        .scaleX(1.0f) // scale up to normal size
                        .scaleY(1.0f)
                        .setDuration(350)
                        .start()

                    binding.vBubble2.animate()
                        .alpha(bubbleAlphaActive)

                    binding.vBubble1.animate()
                        .scaleX(bubbleScaleSmall) // scale down to small size
                        .scaleY(bubbleScaleSmall)
                        .setDuration(350)
                        .start()

                    binding.vBubble1.animate()
                        .alpha(bubbleAlphaInactive)

                    binding.vBubble3.animate()
                        .alpha(bubbleAlphaInactive)
                }
            } else if (currentRegistrationStep == 2) {
                // Leaving step 2: bubble 3 becomes active and bubble 2 shrinks, which mirrors the
                // backward branch for step 3.
                viewBinding!!.let { binding ->
                    binding.vBubble3.animate()
                        .scaleX(1.0f) // scale up to normal size
                        .scaleY(1.0f)
                        .setDuration(350)
                        .start()

                    binding.vBubble3.animate()
                        .alpha(bubbleAlphaActive)

                    binding.vBubble2.animate()
                        .scaleX(bubbleScaleSmall) // scale down to small size
                        .scaleY(bubbleScaleSmall)
                        .setDuration(350)
                        .start()

                    binding.vBubble2.animate()
                        .alpha(bubbleAlphaInactive)

                    binding.vBubble1.animate()
                        .alpha(bubbleAlphaInactive)
                }
            }
        }
        // Increments unconditionally. For example, going forward at WITH_CARD step 2 reaches 3,
        // for which the getter returns an empty header and no bubble moves.
        currentRegistrationStep++
        notifyPropertyChanged(BR.registrationStepText)
    }
}
