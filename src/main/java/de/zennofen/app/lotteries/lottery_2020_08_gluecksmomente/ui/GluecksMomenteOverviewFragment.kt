/*
 * Lottery overview screen with a pulsing participate button that opens the terms dialog of
 * GluecksMomenteLottery. Accepting the terms sends the newsletter choice and email through
 * LotteryRepository, and the returned resource drives a loading dialog. On success the participate
 * block fades out and the lottery page loads in a child WebViewFragment with SSO enabled. If the
 * conditions were accepted earlier, that last step runs directly from onViewCreated. On destroy,
 * all WebView cookies are removed.
 */
package de.zennofen.app.lotteries.lottery_2020_08_gluecksmomente.ui

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.BuildConfig
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryGluecksmomenteFragmentOverviewBinding
import de.zennofen.app.extensions.centerPoint
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2020_08_gluecksmomente.GluecksMomenteLottery
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.ui.web.WebViewFragment
import de.zennofen.app.utils.loading.LoadingDialogViewer

class GluecksMomenteOverviewFragment : BaseFragment() {

	/**
	 * Created in onCreate and handed to the layout in onViewCreated, so onCreate must run first.
	 */
	private lateinit var viewModel: GluecksMomenteOverviewFragmentViewModel
	private var viewBinding: LotteryGluecksmomenteFragmentOverviewBinding? = null

	override var trackingViewName = ""
	override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
			override fun <T : ViewModel> create(aClass: Class<T>): T {
				@Suppress("UNCHECKED_CAST")
				return GluecksMomenteOverviewFragmentViewModel() as T
			}
		})[GluecksMomenteOverviewFragmentViewModel::class.java]
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return DataBindingUtil.inflate<LotteryGluecksmomenteFragmentOverviewBinding>(
			inflater,
			R.layout.lottery_gluecksmomente_fragment_overview,
			container,
			false
		).also { viewBinding = it }?.root
	}

	override fun onDestroy() {
		super.onDestroy()
		// CookieManager is process-wide, so this clears the cookies of every WebView in the app,
		// not just this page. flush then persists the removal.
		CookieManager.getInstance().removeAllCookies(null)
		CookieManager.getInstance().flush()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		viewBinding?.viewModel = viewModel

		viewBinding?.toolbar?.setNavigationOnClickListener {
			activity?.onBackPressed()
		}

		// Pulse animation
		viewBinding?.btnParticipate?.pulseAnimation()?.start()

		// Here `it` is the clicked button. Its center point becomes the start position of the
		// loading dialog animation.
		viewBinding?.btnParticipate?.setOnClickListener {
			GluecksMomenteLottery.showTermsDialog(
				activity as BaseActivity,
				{ isNewsletterAccepted, email ->
					acceptLotteryConditions(isNewsletterAccepted, email, it.centerPoint())
				}
			)
		}

		// The page is shown only once the conditions are accepted; until then the participate
		// block asks for them.
		if (GluecksMomenteLottery.userAcceptedLotteryConditions) {
			viewBinding?.clParticipate?.fadeOut()
			fadeInWebView()
		}
	}

	private fun fadeInWebView() {
		var url = "https://www.bonus-app.example/e-coupons-aktionen/gluecksmoment?asInline=1"

		// Development builds load the same path from the integration host instead.
		if (BuildConfig.FLAVOR == "development") {
			url = "https://www-int.bonus-app.example/e-coupons-aktionen/gluecksmoment?asInline=1"
		}

		// The URL and the SSO flag travel to WebViewFragment as arguments.
		val args = Bundle()
		args.putString(WebActivity.KEY_URL_TO_LOAD, url)
		args.putBoolean(WebActivity.KEY_SSO, true)

		// Runs when the view is created with the conditions accepted, or after a successful
		// participation, replacing the page held under the same tag. commitAllowingStateLoss lets
		// the late network callback commit even after state has been saved.
		childFragmentManager
			.beginTransaction()
			?.setCustomAnimations(R.anim.fade_in, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.animate_nothing)
			?.replace(R.id.fl_container_webview, WebViewFragment.newInstance(args), WebViewFragment.TAG)
			?.commitAllowingStateLoss()
	}

	/**
	 * Each participation tap starts a new observation with the fragment as lifecycle owner.
	 * LOADING shows the dialog at animatePos, SUCCESS reveals the page, ERROR shows a message, and
	 * any other status is ignored.
	 */
	private fun acceptLotteryConditions(isNewsletterAccepted: Boolean, email: String?, animatePos: Point) {
		LotteryRepository.acceptConditions(GluecksMomenteLottery, isNewsletterAccepted, email).observe(this) { resource ->

			when (resource.status) {
				DataResource.Status.LOADING -> {
					LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity, true, true, animatePos)
				}
				DataResource.Status.SUCCESS -> {
					// The block swap runs in the success callback of the dialog, so it follows the
					// dialog's success ending.
					LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
						viewBinding?.clParticipate?.fadeOut()
						fadeInWebView()
					}
				}
				DataResource.Status.ERROR -> {
					// The dialog is closed neutrally before the error dialog appears, so the two
					// do not overlap.
					LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
					showErrorDialog(R.string.error_txt_somethingiswrong_android)
				}
				else -> {}
			}
		}
	}

	companion object {
		/**
		 * Fully qualified class name, used as a tag for this fragment.
		 */
		val TAG: String = GluecksMomenteOverviewFragment::class.java.name
	}

}
