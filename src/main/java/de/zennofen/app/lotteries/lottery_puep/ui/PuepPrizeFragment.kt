/*
 * Shows the prize layer for one PuepWinCode and wires its buttons to tracking, navigation and a
 * game callback. The secondary constructor hands in the code and the callback. The code goes into
 * the arguments; the callback is kept only in a field, so onCreate closes a layer that comes back
 * without it. onViewCreated picks one of two layouts: with no public promotion id it fills
 * headline, text and image from the code's prize info and lets setButtonState build buttons from
 * that prize's button config; otherwise it shows the locally stored coupon for the session's card,
 * or a not-found notice, with one back button. Closing paths pop the back stack, and onDestroyView
 * then posts the "closedFragment" result.
 */
package de.zennofen.app.lotteries.lottery_puep.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import de.zennofen.app.BuildConfig
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentPuepPrizeBinding
import de.zennofen.app.databinding.ViewCouponBinding
import de.zennofen.app.lotteries.lottery_puep.models.PuepWinCode
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.IOnBackPressed
import de.zennofen.app.ui.coupons.CouponsBaseFragment
import de.zennofen.app.ui.coupons.events.ActivateCouponEvent
import de.zennofen.app.ui.coupons.viewmodel.CouponViewModel
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

/**
 * The no-argument constructor is the one the fragment framework calls when it recreates the layer;
 * it sets no arguments and leaves onOpenGame unset.
 */
class PuepPrizeFragment() : CouponsBaseFragment(), IOnBackPressed {

	/**
	 * Puts the win code, which may be null, into the arguments bundle so it outlives recreation,
	 * while the callback is held only in memory.
	 */
	constructor(winCode: PuepWinCode?, onOpenGame: () -> Unit) : this() {
		arguments = bundleOf(KEY_WIN_CODE to winCode)
		this.onOpenGame = onOpenGame
	}

	// Read from the arguments, so the layer that the system recreates has the same code.
	private val winCode: PuepWinCode? by lazy { requireArguments().serializable<PuepWinCode>(KEY_WIN_CODE) }

	/**
	 * Not kept when the system recreates the layer (rotation, process restore); such a layer closes
	 * itself in onCreate.
	 */
	private lateinit var onOpenGame: () -> Unit

	/**
	 * Created fresh in onCreate and handed to the layout binding in onViewCreated; nothing else in
	 * this file reads it.
	 */
	private lateinit var viewModel: PuepPrizeFragmentViewModel
	override val frameLayoutID: Int
		get() = R.id.fl_container
	/**
	 * Set in onCreateView; each method that touches views reads it through a null check and does
	 * nothing when it is null.
	 */
	private var viewBinding: FragmentPuepPrizeBinding? = null

	override var trackingViewName: String = ""
	/**
	 * Starts as the shared dialog parameter; onCreate rewrites its page name and reassigns it, and
	 * every trackAction call in this file passes this property.
	 */
	override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpPuepPrizeDialog


	/**
	 * Pops the layer like the close icon does, but records no tracking action; the false result
	 * goes back to whatever calls IOnBackPressed.
	 */
	override fun onBackPressed(): Boolean {
		activity?.supportFragmentManager?.popBackStack()
		return false
	}


	/**
	 * Runs before onViewCreated, so the page name and the viewModel are ready by the time the
	 * views are bound.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Recreated without its game callback: it closes, as its close icon does.
		if (!::onOpenGame.isInitialized) activity?.supportFragmentManager?.popBackStack()

		// Worked example: if the template were "prize.%s" and type_2 were "PRAEMIE_1", the page
		// name would become "prize.PRAEMIE_1".
		val ptpPuepPrizeDialog = DCTrackingManager.ptpPuepPrizeDialog
		// The original pageName template is filled with type_2. String.format writes a null
		// type_2 as the text "null". This assigns to the shared ptpPuepPrizeDialog object itself,
		// not to a copy.
		ptpPuepPrizeDialog.pageName = PAGE_NAME_TEMPLATE.format(winCode?.type_2)
		pageTrackingParameter = ptpPuepPrizeDialog

		viewModel = PuepPrizeFragmentViewModel()
	}

	/**
	 * Inflates without attaching to the container, because the fragment framework adds the
	 * returned root itself.
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// Inflate the layout for this fragment
		viewBinding = DataBindingUtil.inflate(
			inflater, R.layout.fragment_puep_prize, container, false
		)
		return viewBinding?.root

	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Without a binding the method stops here, leaving the layer with no close handler and no
		// content.
		val viewBinding = this.viewBinding ?: return

		viewBinding.viewModel = viewModel

		// The close icon records a negative click before popping; the back key pops without
		// recording anything.
		viewBinding.ivClose.setOnClickListener {
			DCTrackingManager.trackAction(
				pageTrackingParameter, "buttonClick.negative"
			)
			activity?.supportFragmentManager?.popBackStack()
		}

		// A null winCode also lands in this branch, since isNullOrEmpty is true for null; the safe
		// calls below then skip everything and the layer keeps its layout defaults, as it does
		// when getPrizeInfo gives null.
		if (winCode?.publicPromotionId.isNullOrEmpty()) {

			// The prize info supplies hdl, sub, drawableRes and btnConfig, read directly inside
			// the apply block; ivCouponNotFound is reused here as the prize image, not as a
			// not-found notice.
			winCode?.getPrizeInfo(requireContext())?.let { prizeInfo ->
				prizeInfo.apply {

					viewBinding.apply {
						tvHdl.visibility = View.VISIBLE
						tvTxt.visibility = View.VISIBLE
						ivCouponNotFound.visibility = View.VISIBLE
						tvHdl.text = Utils.fromHtml(Utils.htmlParser(hdl))
						tvTxt.text = Utils.fromHtml(Utils.htmlParser(sub))
						ivCouponNotFound.setImageResource(drawableRes)
					}

					// Buttons are set after the texts; setButtonState reads viewBinding again and
					// does nothing if it is gone.
					setButtonState(btnConfig)
				}

			}

		} else {
			winCode?.publicPromotionId?.let {
				// Only the locally stored coupon for the current card number is looked up; a null
				// result shows the not-found image and text instead of a card.
				AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(SessionManager.cardNumber, it)
					?.let { coupon ->
						addCouponView(coupon)
						hideFallbackCoupon()
					} ?: showFallbackCoupon()
				// This branch always gets just the back button, whatever button config the prize
				// info of the code would give.
				setButtonState(PuepWinCode.PuepPrizeButtonConfig.BACK_ONLY)
			}

		}
	}

	// initialize the corresponding button on each possible state
	private fun setButtonState(buttonConfig: PuepWinCode.PuepPrizeButtonConfig) {
		val viewBinding = this.viewBinding ?: return
		// Each listed case sets both buttons' visibility, text and click listeners from scratch;
		// any config not listed reaches the empty else and leaves the buttons as the layout
		// defines them. In the BACK_ cases the secondary button leads back; in the GAME_ cases it
		// opens the game, except GAME_AND_BACK, where the primary button leads back.
		when (buttonConfig) {
			PuepWinCode.PuepPrizeButtonConfig.BACK_ONLY -> {
				viewBinding.apply {
					btnPrimary.visibility = VISIBLE
					btnSecondary.visibility = GONE
					btnPrimary.text =
						requireContext().getString(R.string.lottery_puep_prize_layer_btn_back_winni)

					btnPrimary.setOnClickListener {
						DCTrackingManager.trackAction(
							pageTrackingParameter, "buttonClick.negative"
						)
						activity?.supportFragmentManager?.popBackStack()
					}
				}
			}
			PuepWinCode.PuepPrizeButtonConfig.BACK_AND_PRAEMIE -> {
				viewBinding.apply {
					btnPrimary.visibility = VISIBLE
					btnSecondary.visibility = VISIBLE
					btnPrimary.text =
						requireContext().getString(R.string.lottery_puep_prize_layer_btn_praemie)
					btnSecondary.text =
						requireContext().getString(R.string.lottery_puep_prize_layer_btn_back_winni)

					// Pops before tracking and navigating: popBackStack only queues the removal,
					// so the fragment is still attached when openBonusshop calls requireContext
					// and requireActivity.
					btnPrimary.setOnClickListener {
						activity?.supportFragmentManager?.popBackStack()
						DCTrackingManager.trackAction(
							pageTrackingParameter, "buttonClick.toBonusShopDiscount"
						)
						openBonusshop()
					}

					btnSecondary.setOnClickListener {
						DCTrackingManager.trackAction(
							pageTrackingParameter, "buttonClick.negative"
						)
						activity?.supportFragmentManager?.popBackStack()
					}
				}
			}
			PuepWinCode.PuepPrizeButtonConfig.BACK_AND_ONLINE_SHOPS -> {
				viewBinding.apply {
					btnPrimary.visibility = VISIBLE
					btnSecondary.visibility = VISIBLE
					btnPrimary.text =
						requireContext().getString(R.string.lottery_puep_prize_layer_btn_online_shops)
					btnSecondary.text =
						requireContext().getString(R.string.lottery_puep_prize_layer_btn_back_winni)

					btnPrimary.setOnClickListener {
						activity?.supportFragmentManager?.popBackStack()
						DCTrackingManager.trackAction(
							pageTrackingParameter,
							"buttonClick.toOnlineShops"
						)
						DeeplinkHandler.openDeeplink(
							requireActivity(),
							DeeplinkHandler.DeeplinkTarget.ONLINE_SHOPS
						)
					}

					btnSecondary.setOnClickListener {
						DCTrackingManager.trackAction(
							pageTrackingParameter, "buttonClick.negative"
						)
						activity?.supportFragmentManager?.popBackStack()
					}

				}

			}
			PuepWinCode.PuepPrizeButtonConfig.BACK_AND_PROSPEKTWELT -> {
				viewBinding.apply {
					btnPrimary.visibility = VISIBLE
					btnSecondary.visibility = VISIBLE
					btnPrimary.text =
						requireContext().getString(R.string.lottery_puep_prize_layer_btn_prospektwelt)
					btnSecondary.text =
						requireContext().getString(R.string.lottery_puep_prize_layer_btn_back_winni)
					btnPrimary.setOnClickListener {

						activity?.supportFragmentManager?.popBackStack()

						DCTrackingManager.trackAction(
							pageTrackingParameter,
							"buttonClick.toProspektWelt"
						)
						DeeplinkHandler.openDeeplink(
							requireActivity(),
							DeeplinkHandler.DeeplinkTarget.PROSPEKTWELT
						)
					}

					btnSecondary.setOnClickListener {
						DCTrackingManager.trackAction(
							pageTrackingParameter, "buttonClick.negative"
						)
						activity?.supportFragmentManager?.popBackStack()
					}

				}
			}
			PuepWinCode.PuepPrizeButtonConfig.BACK_AND_INSPIRATIONSWELT -> {
				viewBinding.apply {
					btnPrimary.visibility = VISIBLE
					btnSecondary.visibility = VISIBLE
					btnPrimary.text =
						requireContext().getString(R.string.lottery_puep_prize_layer_btn_inspirationswelt)
					btnSecondary.text =
						requireContext().getString(R.string.lottery_puep_prize_layer_btn_back_winni)
					btnPrimary.setOnClickListener {

						activity?.supportFragmentManager?.popBackStack()

						DCTrackingManager.trackAction(
							pageTrackingParameter,
							"buttonClick.toInspirationsWelt"
						)
						DeeplinkHandler.handle(
							requireActivity(),
							"dc://openview?name=inspirationsWelt"
						)
					}

					btnSecondary.setOnClickListener {
						DCTrackingManager.trackAction(
							pageTrackingParameter, "buttonClick.negative"
						)
						activity?.supportFragmentManager?.popBackStack()
					}

				}

			}
			PuepWinCode.PuepPrizeButtonConfig.BACK_AND_PARTNER -> {
				// Without a partner name this whole case is skipped, so neither button is
				// configured and both keep their layout state.
				buttonConfig.partner?.let { partner ->
					viewBinding.apply {
						btnPrimary.visibility = VISIBLE
						btnSecondary.visibility = VISIBLE
						btnPrimary.text =
							requireContext().getString(R.string.lottery_puep_prize_layer_btn_partner)
						btnSecondary.text =
							requireContext().getString(R.string.lottery_puep_prize_layer_btn_back_winni)
						btnPrimary.setOnClickListener {
							activity?.supportFragmentManager?.popBackStack()

							DCTrackingManager.trackAction(
								pageTrackingParameter,
								"buttonClick.toOnlineShops"
							)
							DeeplinkHandler.handle(
								activity,
								"dc://openview?name=onlineShopDetails&partnerName=$partner"
							)
						}

						btnSecondary.setOnClickListener {
							DCTrackingManager.trackAction(
								pageTrackingParameter, "buttonClick.negative"
							)
							activity?.supportFragmentManager?.popBackStack()
						}

					}
				}
			}
			PuepWinCode.PuepPrizeButtonConfig.BACK_AND_ESSO -> {
				viewBinding.apply {
					btnPrimary.visibility = VISIBLE
					btnSecondary.visibility = VISIBLE
					btnPrimary.text = requireContext().getString(R.string.lottery_puep_prize_layer_btn_esso)
					btnSecondary.text =
						requireContext().getString(R.string.lottery_puep_prize_layer_btn_back_winni)
					btnPrimary.setOnClickListener {
						activity?.supportFragmentManager?.popBackStack()

						DCTrackingManager.trackAction(
							pageTrackingParameter,
							"buttonClick.toEsso"
						)
						DeeplinkHandler.handle(
							activity,
							"dc://openview?name=storeFinder&partnerSubgroups=ESS"
						)
					}

					btnSecondary.setOnClickListener {
						DCTrackingManager.trackAction(
							pageTrackingParameter, "buttonClick.negative"
						)
						activity?.supportFragmentManager?.popBackStack()
					}

				}
			}
			PuepWinCode.PuepPrizeButtonConfig.BACK_AND_BLACK_WEEK -> {
				viewBinding.apply {
					btnPrimary.visibility = VISIBLE
					btnSecondary.visibility = VISIBLE
					btnPrimary.text =
						requireContext().getString(R.string.lottery_puep_prize_layer_btn_black_week)
					btnSecondary.text =
						requireContext().getString(R.string.lottery_puep_prize_layer_btn_back_winni)
					btnPrimary.setOnClickListener {
						activity?.supportFragmentManager?.popBackStack()

						DCTrackingManager.trackAction(
							pageTrackingParameter,
							"buttonClick.toBlackWeek"
						)
						DeeplinkHandler.handle(
							activity,
							"dc://openview?name=seasonalCampaign&identifier=blackweek"
						)
					}


					btnSecondary.setOnClickListener {
						DCTrackingManager.trackAction(
							pageTrackingParameter, "buttonClick.negative"
						)
						activity?.supportFragmentManager?.popBackStack()
					}

				}
			}
			// Here the primary button leads back, labelled with the back-to-code text, and records
			// a negative click; the secondary button opens the game.
			PuepWinCode.PuepPrizeButtonConfig.GAME_AND_BACK -> {
				viewBinding.apply {
					btnPrimary.visibility = VISIBLE
					btnSecondary.visibility = VISIBLE
					btnPrimary.text =
						requireContext().getString(R.string.lottery_puep_prize_layer_btn_back_code)
					btnSecondary.text =
						requireContext().getString(R.string.lottery_puep_prize_layer_btn_game)
					btnPrimary.setOnClickListener {
						DCTrackingManager.trackAction(
							pageTrackingParameter,
							"buttonClick.negative"
						)
						activity?.supportFragmentManager?.popBackStack()
					}
					btnSecondary.setOnClickListener {
						activity?.supportFragmentManager?.popBackStack()
						DCTrackingManager.trackAction(
							pageTrackingParameter,
							"buttonClick.toMiniGame"
						)
						// Calls the callback given to the constructor after the pop has been
						// queued, so the game opens while this layer is being removed.
						onOpenGame.invoke()
					}

				}
			}
			PuepWinCode.PuepPrizeButtonConfig.GAME_AND_PRAEMIE -> {
				viewBinding.apply {
					btnPrimary.visibility = VISIBLE
					btnSecondary.visibility = VISIBLE
					btnPrimary.text =
						requireContext().getString(R.string.lottery_puep_prize_layer_btn_praemie)
					btnSecondary.text =
						requireContext().getString(R.string.lottery_puep_prize_layer_btn_game)
					btnPrimary.setOnClickListener {
						activity?.supportFragmentManager?.popBackStack()

						DCTrackingManager.trackAction(
							pageTrackingParameter,
							"buttonClick.toBonusShopDiscount"
						)
						openBonusshop()
					}
					btnSecondary.setOnClickListener {
						activity?.supportFragmentManager?.popBackStack()

						DCTrackingManager.trackAction(
							pageTrackingParameter,
							"buttonClick.toMiniGame"
						)
						onOpenGame.invoke()
					}

				}
			}
			PuepWinCode.PuepPrizeButtonConfig.GAME_AND_ONLINE_SHOPS -> {
				viewBinding.apply {
					btnPrimary.visibility = VISIBLE
					btnSecondary.visibility = VISIBLE
					btnPrimary.text =
						requireContext().getString(R.string.lottery_puep_prize_layer_btn_online_shops)
					btnSecondary.text =
						requireContext().getString(R.string.lottery_puep_prize_layer_btn_game)

					btnPrimary.setOnClickListener {
						activity?.supportFragmentManager?.popBackStack()

						DCTrackingManager.trackAction(
							pageTrackingParameter,
							"buttonClick.toOnlineShops"
						)
						DeeplinkHandler.openDeeplink(
							requireActivity(),
							DeeplinkHandler.DeeplinkTarget.ONLINE_SHOPS
						)
					}
					btnSecondary.setOnClickListener {
						activity?.supportFragmentManager?.popBackStack()

						DCTrackingManager.trackAction(
							pageTrackingParameter,
							"buttonClick.toMiniGame"
						)
						onOpenGame.invoke()
					}

				}
			}
			PuepWinCode.PuepPrizeButtonConfig.GAME_AND_PROSPEKTWELT -> {
				viewBinding.apply {
					btnPrimary.visibility = VISIBLE
					btnSecondary.visibility = VISIBLE
					btnPrimary.text =
						requireContext().getString(R.string.lottery_puep_prize_layer_btn_prospektwelt)
					btnSecondary.text =
						requireContext().getString(R.string.lottery_puep_prize_layer_btn_game)
					btnPrimary.setOnClickListener {
						activity?.supportFragmentManager?.popBackStack()
						DCTrackingManager.trackAction(
							pageTrackingParameter,
							"buttonClick.toProspektWelt"
						)
						DeeplinkHandler.openDeeplink(
							requireActivity(),
							DeeplinkHandler.DeeplinkTarget.PROSPEKTWELT
						)
					}
					btnSecondary.setOnClickListener {
						activity?.supportFragmentManager?.popBackStack()

						DCTrackingManager.trackAction(
							pageTrackingParameter,
							"buttonClick.toMiniGame"
						)
						onOpenGame.invoke()
					}

				}
			}
			PuepWinCode.PuepPrizeButtonConfig.GAME_AND_INSPIRATIONSWELT -> {
				viewBinding.apply {
					btnPrimary.visibility = VISIBLE
					btnSecondary.visibility = VISIBLE
					btnPrimary.text =
						requireContext().getString(R.string.lottery_puep_prize_layer_btn_inspirationswelt)
					btnSecondary.text =
						requireContext().getString(R.string.lottery_puep_prize_layer_btn_game)
					btnPrimary.setOnClickListener {
						activity?.supportFragmentManager?.popBackStack()
						DCTrackingManager.trackAction(
							pageTrackingParameter,
							"buttonClick.toInspirationsWelt"
						)
						DeeplinkHandler.handle(
							requireActivity(),
							"dc://openview?name=inspirationsWelt"
						)
					}
					btnSecondary.setOnClickListener {
						activity?.supportFragmentManager?.popBackStack()

						DCTrackingManager.trackAction(
							pageTrackingParameter,
							"buttonClick.toMiniGame"
						)
						onOpenGame.invoke()
					}

				}
			}
			PuepWinCode.PuepPrizeButtonConfig.GAME_AND_PARTNER -> {
				buttonConfig.partner?.let { partner ->
					viewBinding.apply {
						btnPrimary.visibility = VISIBLE
						btnSecondary.visibility = VISIBLE
						btnPrimary.text =
							requireContext().getString(R.string.lottery_puep_prize_layer_btn_partner)
						btnSecondary.text =
							requireContext().getString(R.string.lottery_puep_prize_layer_btn_game)
						btnPrimary.setOnClickListener {
							activity?.supportFragmentManager?.popBackStack()
							DCTrackingManager.trackAction(
								pageTrackingParameter,
								"buttonClick.toOnlineShops"
							)
							DeeplinkHandler.handle(
								activity,
								"dc://openview?name=onlineShopDetails&partnerName=$partner"
							)
						}
						btnSecondary.setOnClickListener {
							activity?.supportFragmentManager?.popBackStack()

							DCTrackingManager.trackAction(
								pageTrackingParameter,
								"buttonClick.toMiniGame"
							)
							onOpenGame.invoke()
						}

					}
				}
			}
			// Uses the same seasonal campaign route as BACK_AND_BLACK_WEEK, only with a different
			// fixed identifier.
			PuepWinCode.PuepPrizeButtonConfig.GAME_AND_AFFILIATE -> {
				viewBinding.apply {
					btnPrimary.visibility = VISIBLE
					btnSecondary.visibility = VISIBLE
					btnPrimary.text =
						requireContext().getString(R.string.lottery_puep_prize_layer_btn_cross_affiliate)
					btnSecondary.text =
						requireContext().getString(R.string.lottery_puep_prize_layer_btn_game)
					btnPrimary.setOnClickListener {
						activity?.supportFragmentManager?.popBackStack()
						DCTrackingManager.trackAction(
							pageTrackingParameter,
							"buttonClick.toAffiliateOffer"
						)
						DeeplinkHandler.handle(
							activity,
							"dc://openview?name=seasonalCampaign&identifier=kaufrausch"
						)
					}
					btnSecondary.setOnClickListener {
						activity?.supportFragmentManager?.popBackStack()

						DCTrackingManager.trackAction(
							pageTrackingParameter,
							"buttonClick.toMiniGame"
						)
						onOpenGame.invoke()
					}

				}
			}
			else -> {}
		}
	}

	/**
	 * Inflates one coupon card straight into llCoupon with attachToRoot true, so each call appends
	 * another card; onViewCreated calls it at most once.
	 */
	private fun addCouponView(coupon: Coupon) {
		val binding = DataBindingUtil.inflate<ViewCouponBinding>(
			LayoutInflater.from(context), de.zennofen.app.R.layout.view_coupon, viewBinding?.llCoupon, true
		)

		// The card cannot be selected and is never marked as bookmarked; both activation and its
		// detail view track under the win-list coupon detail parameter, not the layer's own page
		// parameter.
		val couponViewModel = CouponViewModel.UnselectableCouponViewModel(
			context = requireContext(),
			coupon = coupon,
			isBookmarkedCoupon = false,
			couponTrackingParameter = DCTrackingManager.ptpPuepWinListCouponDetail,
			activationMethod = { couponButtonView, couponPosition, parameter ->
				// unregistered coupons are activated directly, all others go through the activation event
				if (coupon.status == CouponStatus.NRG) {
					activateCoupon(coupon, couponButtonView, couponPosition, parameter)
				} else {
					activateCouponEvent(ActivateCouponEvent(coupon, couponButtonView, couponPosition, parameter))
				}
			},
			onItemClicked = { showCouponDetails(coupon.publicPromotionId, DCTrackingManager.ptpPuepWinListCouponDetail) }
		)

		// The model gets the card's root view first, and only then is it bound to the card.
		couponViewModel.init(binding.root)
		binding.viewModel = couponViewModel
	}

	/**
	 * Shows the not-found image and text when no local coupon matches the promotion id.
	 */
	private fun showFallbackCoupon() {
		viewBinding?.apply {
			ivCouponNotFound.visibility = VISIBLE
			tvCouponNotFound.visibility = VISIBLE
		}
	}

	/**
	 * Hides both parts of the not-found notice once a coupon card has been added.
	 */
	private fun hideFallbackCoupon() {
		viewBinding?.apply {
			ivCouponNotFound.visibility = GONE
			tvCouponNotFound.visibility = GONE
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Posted on every view teardown, whichever button caused it, and also when the system
		// recreates the layer; the empty bundle carries only the signal to listeners of
		// "closedFragment".
		setFragmentResult("closedFragment", bundleOf())
	}

	/**
	 * The clicks that call it record "buttonClick.toBonusShopDiscount" before the call.
	 */
	private fun openBonusshop() {
		// Uses the develop URL only when the build flavor equals "development" in any letter case;
		// every other flavor gets the live URL.
		val urlWithParams =  getString(
			if ("development".equals(BuildConfig.FLAVOR, ignoreCase = true))
				R.string.webview_url_bonusshop_sso_develop
			else
				R.string.webview_url_bonusshop_sso
		)

		SessionManager.bonusShopUrl = urlWithParams
		// The full string is stored and the part before the first "|" becomes the target; "A|B"
		// gives target "A", and a string without "|" is used whole.
		SessionManager.bonusShopTargetUrl = urlWithParams.split("|")[0]
		var name = ""
		// Only these two type_2 values map to a code; any other value, or a null winCode, sends an
		// empty code in the deeplink.
		if (winCode?.type_2 == "PRAEMIE_1") {
			name = "Winni-200"
		} else if (winCode?.type_2 == "PRAEMIE_2") {
			name = "Winni300"
		}

		DeeplinkHandler.handle(requireActivity(), "dc://openview?name=bonusShop&code=$name")
		// Finishes the host activity right after the deeplink is handed over, so the layer and its
		// activity both go away.
		requireActivity().finish()
	}


	companion object {
		val TAG: String = PuepPrizeFragment::class.java.name
		private const val KEY_WIN_CODE = "KEY_WIN_CODE"
		/**
		 * Read once, when the class is first initialised, which comes before any instance exists
		 * and so before an onCreate of this class writes a formatted name into the same shared
		 * object; each later layer therefore formats the name from this saved value.
		 */
		private val PAGE_NAME_TEMPLATE: String = DCTrackingManager.ptpPuepPrizeDialog.pageName
	}
}
