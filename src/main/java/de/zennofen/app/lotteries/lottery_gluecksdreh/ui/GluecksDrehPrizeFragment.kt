/*
 * Shows the prize won on a lottery spin as an overlay that opens and closes with a circular reveal
 * animation, and submits the chosen prize through LotteryRepository. onCreate rebuilds its state
 * from the arguments written by newInstance and tracks the page. onViewCreated wires the two
 * buttons and, when the view model allows no further rotation, submits the prize at once without a
 * spinner. selectPrize observes the submission with the view lifecycle and then notifies the
 * listener, closes through closeFragment, or shows an error and sets selectionFailed so that the
 * keep button submits again.
 */
package de.zennofen.app.lotteries.lottery_gluecksdreh.ui

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryGluecksdrehFragmentPrizeBinding
import de.zennofen.app.extensions.circularExit
import de.zennofen.app.extensions.circularReveal
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_gluecksdreh.BaseGluecksDrehLottery
import de.zennofen.app.lotteries.lottery_gluecksdreh.network.selectGluecksDrehPrize
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.winType
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.IOnBackPressed
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.RevealAnimationSetting

/**
 * The lottery comes in through the constructor, while every other input comes from the arguments
 * Bundle that newInstance builds.
 */
class GluecksDrehPrizeFragment(private val lottery: Lottery) : BaseFragment(), IOnBackPressed {

  /**
   * Set in onCreateView; every access uses safe calls, so nothing happens when the view has not
   * been created.
   */
  private var viewBinding: LotteryGluecksdrehFragmentPrizeBinding? = null
  private lateinit var viewModel: GluecksDrehPrizeFragmentViewModel
  /**
   * Set by the host. selectedPrize follows a successful submission, and selectedRotation follows
   * the play-again button or a back press.
   */
  var prizeSelectionListener: GluecksDrehPrizeSelectionListener? = null
  private var revealSettings: RevealAnimationSetting? = null
  /**
   * Set only on an ERROR result. Once true, the keep button skips the short-spinner shortcut and
   * submits the prize again.
   */
  private var selectionFailed = false

  /**
   * Prefix of every action name; e.g. keeping a COUPON win tracks
   * "buttonClick.overlay.coupon.keepPrize".
   */
  private val bcOverlay = "buttonClick.overlay"
  override var trackingViewName = ""
  override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = lottery.ptpOverlay
  /**
   * The page is tracked by hand at the end of onCreate, after the page name has received its
   * win-type suffix.
   */
  override val disabledAutomaticTracking = true

  interface GluecksDrehPrizeSelectionListener {
    fun selectedPrize()
    fun selectedRotation()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val arguments = arguments
    // From API 33 the typed getSerializable overload is used; older versions use the deprecated
    // untyped call with a safe cast, so a missing or mismatched value yields null.
    revealSettings = arguments?.let {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        it.getSerializable(KEY_REVEAL_ANIMATION_SETTING, RevealAnimationSetting::class.java)
      } else {
        @Suppress("DEPRECATION")
        it.getSerializable(KEY_REVEAL_ANIMATION_SETTING) as? RevealAnimationSetting
      }
    }

    val context = requireContext()
    val lotteryWin =
      arguments?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          it.getSerializable(KEY_LOTTERY_WIN, LotteryWin::class.java)
        } else {
          @Suppress("DEPRECATION") it.getSerializable(KEY_LOTTERY_WIN) as? LotteryWin
        }
      }!!
    // getInt returns 0 when the key is missing, so the fallback of 1 applies only when there are
    // no arguments at all; the same holds for the false fallback on the next line.
    val rotationCount = arguments?.getInt(KEY_ROTATION_COUNT) ?: 1
    val selectRotationButtonEnabled = arguments?.getBoolean(KEY_SELECT_ROTATION_BUTTON_ENABLED) ?: false
    viewModel = GluecksDrehPrizeFragmentViewModel(lottery, context, lotteryWin, rotationCount, selectRotationButtonEnabled)

    // The base page name gets a suffix by win type; e.g. base "p" with a CHANCE win gives
    // "p.chance", while any win type not listed gives an empty name.
    trackingViewName = lottery.ptpOverlay.pageName
    trackingViewName = when (viewModel.lotteryWin.winType) {
      WinType.CHANCE -> "$trackingViewName.chance"
      WinType.COUPON -> "$trackingViewName.coupon"
      WinType.BONUSSHOP -> "$trackingViewName.bonusShopOffer"
      WinType.RABATT -> "$trackingViewName.bonusShopDiscount"
      WinType.POINTS, WinType.CREDIT, WinType.PKT_2, WinType.PKT_3, WinType.PKT_5, WinType.PKT_10 -> "$trackingViewName.points"
      else -> ""
    }
    pageTrackingParameter?.pageName = trackingViewName
    DCTrackingManager.trackPage(pageTrackingParameter)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_gluecksdreh_fragment_prize, container, false)
    // The reveal animation starts on the freshly inflated root before that root is returned to the
    // container.
    viewBinding?.root?.let { it.circularReveal(revealSettings) }
    return viewBinding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewBinding?.viewModel = viewModel
    viewBinding?.btnPrimary?.setOnClickListener {
      val actionTrackingName = "$bcOverlay.${getWinTypeActionTracking()}.keepPrize"
      DCTrackingManager.trackAction(pageTrackingParameter, actionTrackingName)

      // Without a further rotation, the prize was already submitted from onViewCreated. Unless that
      // submission failed, keeping only shows a short spinner and closes after 250 ms.
      if (!viewModel.rotationButtonEnabled && !selectionFailed) {
        LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
        Handler(dcMainLooper).postDelayed(
          {
            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
            closeFragment()
          },
          250L
        )
        return@setOnClickListener
      }

      // The connectivity check only runs when the prize is submitted from this click.
      context?.let {
        if (!it.isNetworkConnected()) {
          showOfflineDialog()
          return@setOnClickListener
        }
      }

      selectPrize(true)
    }
    // Does nothing unless the view model allows another rotation.
    viewBinding?.btnSecondary?.setOnClickListener {
      if (viewModel.rotationButtonEnabled) {
        val actionTrackingName = "$bcOverlay.${getWinTypeActionTracking()}.playAgain"
        DCTrackingManager.trackAction(pageTrackingParameter, actionTrackingName)

        viewBinding?.root?.let {
          it.circularExit(revealSettings) {
            try {
              // popBackStackImmediate throws IllegalStateException once the fragment manager has
              // saved its state; the exception is logged, not rethrown.
              activity?.supportFragmentManager?.popBackStackImmediate()
            } catch (e: IllegalStateException) {
              Log.e(TAG, "IllegalStateException", e)
            }
          }
        }
        // Called as soon as the exit animation is started, without waiting for the back stack to
        // be popped.
        prizeSelectionListener?.selectedRotation()
      }
    }

    // This automatic submission is tracked as a keepPrize action although no button was pressed,
    // and it runs without a spinner.
    if (!viewModel.rotationButtonEnabled) {
      val actionTrackingName = "$bcOverlay.${getWinTypeActionTracking()}.keepPrize"
      DCTrackingManager.trackAction(pageTrackingParameter, actionTrackingName)
      selectPrize(false)
    }
  }

  private fun selectPrize(showLoadingSpinner: Boolean) {
    // The lottery must be a BaseGluecksDrehLottery, or this cast throws ClassCastException.
    LotteryRepository.selectGluecksDrehPrize(lottery as BaseGluecksDrehLottery, viewModel.lotteryWin, viewModel.rotationCount)
      .observe(viewLifecycleOwner) {
        when (it.status) {
          DataResource.Status.LOADING -> if (showLoadingSpinner) LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
          DataResource.Status.SUCCESS -> {
            // After the automatic submission, the overlay stays open until the user presses keep;
            // otherwise it closes once the selection succeeds.
            if (!showLoadingSpinner) {
              prizeSelectionListener?.selectedPrize()
            } else {
              LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
              prizeSelectionListener?.selectedPrize()
              closeFragment()
            }
          }
          // The spinner is stopped in both modes, including the automatic submission, which never
          // started one.
          DataResource.Status.ERROR -> {
            selectionFailed = true
            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
            showErrorDialog(R.string.error_txt_somethingiswrong_android)
          }
        }
      }
  }

  /**
   * A back press always counts as a request for another rotation, even when the rotation button is
   * disabled. It pops without the exit animation and without catching IllegalStateException, then
   * returns true.
   */
  override fun onBackPressed(): Boolean {
    prizeSelectionListener?.selectedRotation()
    activity?.supportFragmentManager?.popBackStackImmediate()
    return true
  }

  private fun closeFragment() {
    // Posts an empty result under "requestKey" before the exit animation starts, so a listener
    // registered for that key hears about the close first.
    setFragmentResult("requestKey", bundleOf())
    viewBinding?.root?.let {
      it.circularExit(revealSettings) {
        viewBinding?.root?.visibility = View.GONE
        try {
          activity?.supportFragmentManager?.popBackStackImmediate()
        } catch (e: IllegalStateException) {
          Log.e(TAG, "IllegalStateException", e)
        }
      }
    }
  }

  /**
   * Unlike the page name built in onCreate, any win type not listed here maps to "points".
   */
  private fun getWinTypeActionTracking() = when (viewModel.lotteryWin.winType) {
    WinType.CHANCE -> "chance"
    WinType.COUPON -> "coupon"
    WinType.BONUSSHOP -> "bonusShopOffer"
    WinType.RABATT -> "bonusShopDiscount"
    else -> "points"
  }

  companion object {
    private const val KEY_LOTTERY_WIN = "KEY_LOTTERY_WIN"
    private const val KEY_ROTATION_COUNT = "KEY_ROTATION_COUNT"
    private const val KEY_SELECT_ROTATION_BUTTON_ENABLED = "KEY_SELECT_ROTATION_BUTTON_ENABLED"
    private const val KEY_REVEAL_ANIMATION_SETTING = "KEY_REVEAL_ANIMATION_SETTING"
    val TAG: String = GluecksDrehPrizeFragment::class.java.name

    /**
     * Builds the arguments that onCreate reads back. revealAnimationSetting may be null, and that
     * null is then passed on to both the reveal and the exit animation.
     */
    fun newInstance(lottery: Lottery, lotteryWin: LotteryWin, rotationCount: Int, selectRotationButtonEnabled: Boolean, revealAnimationSetting: RevealAnimationSetting?): GluecksDrehPrizeFragment {
      val arguments = Bundle()
      arguments.putSerializable(KEY_LOTTERY_WIN, lotteryWin)
      arguments.putInt(KEY_ROTATION_COUNT, rotationCount)
      arguments.putSerializable(KEY_SELECT_ROTATION_BUTTON_ENABLED, selectRotationButtonEnabled)
      arguments.putSerializable(KEY_REVEAL_ANIMATION_SETTING, revealAnimationSetting)
      return GluecksDrehPrizeFragment(lottery).apply { this.arguments = arguments }
    }
  }
}
