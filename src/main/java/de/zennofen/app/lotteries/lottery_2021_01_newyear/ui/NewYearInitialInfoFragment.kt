/*
 * Shows the New Year lottery's intro overlay, animates its images and reports close or confirm to
 * the LotteryOverlay listener. Once the view is created, a 650 ms delay starts the intro
 * animation. The last intro image then hands over to a repeating fade-in and fade-out of the three
 * prize images. The terms path runs through the lottery's terms dialog into
 * acceptLotteryConditions, which observes the repository result and keeps the loading dialog in
 * step with each status.
 */
package de.zennofen.app.lotteries.lottery_2021_01_newyear.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryNewyear2021InitialInfoBinding
import de.zennofen.app.extensions.centerPoint
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2021_01_newyear.NewYearLottery
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.results.error.DCException
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.loading.LoadingDialogViewer

class NewYearInitialInfoFragment : BaseFragment(), LotteryOverlay {

    /**
     * Set in onCreateView and read only through safe calls, so any step that runs while it is null
     * does nothing.
     */
    private var viewBinding: LotteryNewyear2021InitialInfoBinding? = null

    override var listener: LotteryOverlay.LotteryOverlayListener? = null

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = NewYearLottery.ptpInitialInfo

    override var trackingViewName: String =  "202101-neujahr.StartDialog"

    override var trackingName: String = "202101-neujahr.StartDialog"

    /**
     * Observes with this fragment as lifecycle owner, so updates stop once the fragment is
     * destroyed. LOADING shows a loading dialog centred on the given view. SUCCESS with true
     * confirms to the listener and leaves that dialog running. SUCCESS with any other value, or
     * ERROR, stops the dialog and shows an error. A null status falls into the empty else branch.
     */
    private fun acceptLotteryConditions(view: View, acceptedNewsletter: Boolean, email: String?) {
        LotteryRepository.acceptConditions(
                lottery = NewYearLottery,
                newsletterAccepted = acceptedNewsletter,
                email = email
        ).observe(this, { resource ->
            when (resource?.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance()
                            .startLoadingDialog(baseActivity, true, true, view.centerPoint())
                }
                DataResource.Status.SUCCESS -> {
                    // The data is compared with true, so a null result counts as a failure.
                    if (resource.data == true) {
                        listener?.onConfirm()
                    } else {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        baseActivity?.showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    }
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    baseActivity?.showErrorDialog(DCException.fromResourceError(resource.error))
                }
                else -> {}
            }
        })
    }

    // fades the prizes in one after another, then hands over to fadeOutPrizes (and back) in a loop
    private fun fadeInPrizes() {
        viewBinding?.ivNetto?.let { it.fadeIn(500, 0) }
        viewBinding?.ivPunkte?.let { it.fadeIn(500, 400) }
        // The delays are 0, 400 and 800 ms and each fade lasts 500 ms, so this image finishes at
        // 1300 ms. Only its completion schedules the fade-out 750 ms later, which gives 2050 ms
        // per phase.
        viewBinding?.ivEdeka?.let { it.fadeIn(500, 800) {
            Handler(dcMainLooper).postDelayed( {fadeOutPrizes()}, 750)
        } }
    }

    /**
     * Uses the same timings as fadeInPrizes. The two methods post each other on the main looper,
     * so one full in-and-out cycle takes 4100 ms and then repeats.
     */
    private fun fadeOutPrizes() {
        viewBinding?.ivNetto?.let { it.fadeOut(500, 0) }
        viewBinding?.ivPunkte?.let { it.fadeOut(500, 400) }
        viewBinding?.ivEdeka?.let { it.fadeOut(500, 800) {
            Handler(dcMainLooper).postDelayed( {fadeInPrizes()}, 750)
        } }
    }

    /**
     * baseActivity is asserted non-null. The first lambda receives the newsletter choice and the
     * email and starts the acceptance request. The second lambda is empty, so cancelling does
     * nothing here.
     */
    private fun showTermsDialog(view: View) {
        NewYearLottery.showTermsDialog(baseActivity!!,
                { newsletter, email ->
                    acceptLotteryConditions(view, newsletter, email)
                },
                {
                }
        )
    }

    /**
     * The stem fades in at 200 ms and the clover at 600 ms. The clover finishes at 1100 ms and
     * then starts the prize loop. The button pulses once its own fade-in ends.
     */
    private fun startAnimation() {
        viewBinding?.btnHereWeGo?.let { it.fadeIn {
            val animator = viewBinding?.btnHereWeGo?.pulseAnimation()
            animator?.start()
        } }
        viewBinding?.ivStiel?.let { it.fadeIn(500, 200) }
        viewBinding?.ivKleeblatt?.let { it.fadeIn(500, 600) {
            fadeInPrizes()
        } }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.lottery_newyear_2021_initial_info,
            container,
            false
        )
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.ivClose?.setOnClickListener {
            listener?.onClose()
        }

        // The start button confirms directly without going through the terms dialog.
        viewBinding?.btnHereWeGo?.setOnClickListener {
            listener?.onConfirm()
        }

        Handler(dcMainLooper).postDelayed( {
            startAnimation()
        }, 650)
    }
}
