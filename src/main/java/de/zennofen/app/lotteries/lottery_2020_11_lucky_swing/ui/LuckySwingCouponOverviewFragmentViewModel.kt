/*
 * Tracks the code typed on the lucky swing coupon overview and drives its redeem button.
 * onCodeChanged marks a code of exactly six characters valid, closes the keyboard and starts the
 * button's pulse; any other length stops the pulse and rewinds it. init must run first with the
 * fragment's binding, because the keyboard, pulse and reset steps all go through that binding and
 * do nothing while it is null.
 */
package de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.ui

import android.animation.ObjectAnimator
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import de.zennofen.app.databinding.FragmentLuckySwingCouponOverviewBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.extensions.pulseAnimation

/**
 * The code the member types on the overview: valid once it has six characters, which enables the
 * redeem button (bound to [codeValid]) and lets it pulse.
 */
class LuckySwingCouponOverviewFragmentViewModel : ViewModel() {

    var potentialCode: String = ""
    var codeValid: ObservableBoolean = ObservableBoolean(false)

    private var viewBinding: FragmentLuckySwingCouponOverviewBinding? = null
    private var pulseAnimator: ObjectAnimator? = null

    fun init(viewBinding: FragmentLuckySwingCouponOverviewBinding?) {
        this.viewBinding = viewBinding
        pulseAnimator = viewBinding?.btnRedeemCode?.pulseAnimation()
    }

    fun onCodeChanged(code: String) {
        potentialCode = code
        codeValid.set(code.length == 6)

        if (codeValid.get()) {
            viewBinding?.root?.let { it.context?.ensureKeyboardClosed(it) }
            pulseAnimator?.start()
        } else {
            pulseAnimator?.end()
            // end() leaves the animator at its end value, so the play time is set back to zero to
            // return the button to its start value.
            pulseAnimator?.currentPlayTime = 0
        }
    }

    fun resetCode() {
        potentialCode = ""
        pulseAnimator?.end()
        viewBinding?.etCodeLeft?.setText("")
        viewBinding?.root?.requestFocus()
    }
}
