/*
 * Shows one lottery win as an overlay that opens and closes with a circular animation. newInstance
 * puts the win and the reveal settings into the arguments. onCreate reads them, builds the view
 * model and sets the tracking page name from the win type. onCreateView and closeFragment then use
 * the revealSettings and viewModel that onCreate set, so onCreate must run first.
 */
package de.zennofen.app.lotteries.lottery_2019_11_nut.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryNutFragmentWinBinding
import de.zennofen.app.extensions.circularExit
import de.zennofen.app.extensions.circularReveal
import de.zennofen.app.lotteries.lottery_2019_11_nut.NutLottery
import de.zennofen.app.lotteries.lottery_2019_11_nut.models.getNutWinType
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.views.RevealAnimationSetting

class NutWinFragment : BaseFragment() {


	/* ******************************************************************** */
	/* region Tracking                                                      */
	/* ******************************************************************** */

	override var trackingViewName = ""
	/**
	 * Starting value only: onCreate sets it again for the four known win types or clears it to
	 * null for any other type.
	 */
	override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = NutLottery.ptpOverlay

	// endregion Tracking




	private lateinit var viewModel: NutWinFragmentViewModel

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Reads back the settings stored by newInstance; onCreateView uses them for the reveal and
		// closeFragment for the exit.
		revealSettings = arguments?.getSerializable(KEY_REVEAL_ANIMATION_SETTING) as RevealAnimationSetting
		// When the settings call this listener, the overview fragment registered under
		// NutOverviewFragment.TAG is told to refresh with true, if it is present and of that type.
		revealSettings!!.revealListener = {
			activity?.supportFragmentManager?.findFragmentByTag(NutOverviewFragment.TAG)?.let {fragment ->
				if (fragment is NutOverviewFragment) {
					fragment.updateUI(true)
				}
			}
		}

		// A custom factory is needed because the view model takes constructor arguments; the
		// application context is passed so the view model holds no reference to the activity.
		viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
			@Suppress("UNCHECKED_CAST")
			override fun <T : ViewModel> create(aClass: Class<T>) =
				NutWinFragmentViewModel(context = requireContext().applicationContext, nutWin = arguments?.getSerializable(KEY_NUT_WIN) as LotteryWin) as T
		}).get(NutWinFragmentViewModel::class.java)

		// tracking page name
		val pageNamePostfix = when (viewModel.nutWin.getNutWinType()) {
			WinType.CHANCE -> "chance"
			WinType.POINTS -> "points"
			WinType.COUPON -> "coupon"
			WinType.BONUSSHOP -> "bonusshop"
			else -> {
				// Any other win type gets no page tracking, and the early return skips the
				// page-name formatting below.
				trackingViewName = ""
				pageTrackingParameter = null
				return
			}
		}
		pageTrackingParameter = NutLottery.ptpOverlay
		// The shared pageName is used as a format pattern with the postfix inserted; for example,
		// if it held "overlay_%s", a COUPON win would give "overlay_coupon".
		pageTrackingParameter!!.pageName = String.format(pageTrackingParameter!!.pageName, pageNamePostfix)
	}

	private var revealSettings: RevealAnimationSetting? = null
	private var viewBinding: LotteryNutFragmentWinBinding? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_nut_fragment_win, container, false)
		viewBinding?.root?.circularReveal(revealSettings)

		return viewBinding?.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// model
		viewBinding?.viewModel = viewModel

		// Only this button leaves the overlay for the web page; the other two close it.
		viewBinding?.btnBonusshop?.setOnClickListener {
			showBonusShop()
		}

		viewBinding?.btnProceed?.setOnClickListener {
			closeFragment()
		}
		viewBinding?.ivClose?.setOnClickListener {
			closeFragment()
		}
	}

	private fun showBonusShop() {
		val intent =Intent(activity, WebActivity::class.java)
		// Opens the win's own url in WebActivity with a fixed title and the KEY_SSO flag set to
		// true.
		intent.putExtra(WebActivity.KEY_URL_TO_LOAD, viewModel.nutWin.url)
		intent.putExtra(WebActivity.KEY_PAGE_TITLE, getString(R.string.lottery_nut_webview_bonusshop_offer_hdl))
		intent.putExtra(WebActivity.KEY_SSO, true)
		startActivity(intent)

		// Called right after startActivity so the new activity slides in from the right.
		activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
	}

	private fun closeFragment() {
		// The back stack is popped inside the callback given to circularExit rather than straight
		// away.
		viewBinding?.root?.circularExit(revealSettings) {
			activity?.supportFragmentManager?.popBackStackImmediate()
		}
	}

	companion object {

		/**
		 * The class name also serves as the tag for this fragment.
		 */
		val TAG: String = NutWinFragment::class.java.name

		private const val KEY_NUT_WIN = "KEY_NUT_WIN"
		private const val KEY_REVEAL_ANIMATION_SETTING = "KEY_REVEAL_ANIMATION_SETTING"

		/**
		 * Both values are stored as Serializable arguments and read back in onCreate.
		 */
		fun newInstance(nutWin: LotteryWin, revealAnimationSetting: RevealAnimationSetting?): NutWinFragment {
			val args = Bundle().apply {
				putSerializable(KEY_NUT_WIN, nutWin)
				putSerializable(KEY_REVEAL_ANIMATION_SETTING, revealAnimationSetting)
			}
			val fragment = NutWinFragment()
			fragment.arguments = args
			return fragment
		}
	}


}
