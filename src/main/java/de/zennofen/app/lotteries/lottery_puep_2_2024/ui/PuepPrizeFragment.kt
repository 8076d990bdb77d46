/*
 * Shows a prize layer for a PUEP win code in one of three forms: the coupon linked to the code's
 * public promotion id, a fallback image and text when that coupon isn't stored locally, or a
 * headline, text and image taken from the code's prize info. The win code travels in the fragment
 * arguments, while the game callback lives only in memory and is set by the secondary constructor.
 * onViewCreated picks the form and then calls setButtonState, which turns a PuepPrizeButtonConfig
 * into button labels and click handlers. Every button pops this layer and logs a tracking action,
 * and most then open a deeplink, the bonus shop or the mini game. Each time the view is destroyed,
 * an empty "closedFragment" result is published.
 */
package de.zennofen.app.lotteries.lottery_puep_2_2024.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentPuepSaveAndWinPrizeBinding
import de.zennofen.app.databinding.ViewCouponBinding
import de.zennofen.app.lotteries.lottery_puep_2_2024.models.PuepWinCode
import de.zennofen.app.lotteries.lottery_puep_2_2024.models.PuepWinCode.PuepPrizeButtonConfig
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
 * The empty primary constructor lets the fragment manager recreate the layer by reflection, which
 * is why the game callback can be missing on such an instance.
 */
class PuepPrizeFragment() :
    CouponsBaseFragment(), IOnBackPressed {

  /**
   * Puts the win code in the arguments bundle so it outlives recreation, but assigns the callback
   * directly, so only an instance built through this constructor has it. A null winCode is
   * accepted: neither branch in onViewCreated then runs, and setButtonState is never called.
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
   * Container id that this class supplies to CouponsBaseFragment.
   */
  override val frameLayoutID = R.id.fl_container

  /**
   * Nullable because the binding is only valid between onCreateView and onDestroyView. Every
   * helper reaches it through viewBinding?. and does nothing once it is cleared.
   */
  private var viewBinding: FragmentPuepSaveAndWinPrizeBinding? = null
  /**
   * Built directly in onCreate instead of through a provider, so each new instance gets a fresh
   * one and nothing is kept across recreation.
   */
  private lateinit var viewModel: PuepPrizeFragmentViewModel

  companion object {
    /**
     * Fully qualified class name, usable as a fragment tag or back-stack name.
     */
    val TAG = PuepPrizeFragment::class.java.name
    /**
     * Bundle key under which the secondary constructor stores the win code and the lazy winCode
     * property reads it back.
     */
    private const val KEY_WIN_CODE = "KEY_WIN_CODE"
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Recreated without its game callback: it closes, as its close icon does.
    if (!::onOpenGame.isInitialized) activity?.supportFragmentManager?.popBackStack()

    // pageName is used as a format pattern and filled with type_2. For example, "prize_%s" with
    // "PRAEMIE_1" becomes "prize_PRAEMIE_1", and a null type_2 is written as "null".
    val ptpPrizeDialog = DCTrackingManager.ptpPuepSaveAndWinPrizeDialog
    // The formatted name is written back into the object held by DCTrackingManager, not into a
    // copy, and the same object becomes this layer's tracking parameter.
    ptpPrizeDialog.pageName = String.format(ptpPrizeDialog.pageName, this.winCode?.type_2)
    pageTrackingParameter = ptpPrizeDialog

    // Must exist before onViewCreated, which binds it into the layout.
    this.viewModel = PuepPrizeFragmentViewModel()
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // attachToRoot is false because the fragment manager attaches the returned root to the
    // container itself.
    viewBinding =
        DataBindingUtil.inflate(
            inflater, R.layout.fragment_puep_save_and_win_prize, container, false)
    return viewBinding?.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Sent through the parent fragment manager on every view teardown, whether from a button, the
    // close icon or back. Listeners for that key learn that the layer went away but get no data.
    setFragmentResult("closedFragment", bundleOf())
    // Dropping the reference lets the view tree be collected while the fragment instance may still
    // be around.
    viewBinding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewBinding?.let { binding: FragmentPuepSaveAndWinPrizeBinding ->
      binding.viewModel = viewModel

      // The close icon is tracked as "buttonClick.negative", the same action as the back buttons
      // in setButtonState.
      binding.ivClose.setOnClickListener {
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")
        activity?.supportFragmentManager?.popBackStack()
      }
      // check and present prize, its coupon or fallback
      this.winCode?.publicPromotionId?.takeIf { it.isNotEmpty() }?.let { publicPromotionId: String ->
        AppRepositories.couponRepository
            .getLocalCouponWithPublicPromotionId(SessionManager.getUserCardNumber(), publicPromotionId)
            ?.let { couponEntity: Coupon ->
              addCouponView(couponEntity)
              // A coupon found for the user's card number replaces the fallback views. With no
              // match, the ?: run branch shows the fallback image and text instead. An empty or
              // null promotion id skips this whole branch.
              hideFallbackCoupon()
            }
            ?: run { showFallbackCoupon() }
        // The coupon path always ends with a single back button, whatever the prize info would
        // say. The return stops the prize-info branch below from also running.
        setButtonState(PuepPrizeButtonConfig.BACK_ONLY)
        return
      }

      // Reached only when the win code has no non-empty publicPromotionId. If getPrizeInfo returns
      // null, nothing is bound and setButtonState is not called.
      this.winCode?.let { winCode: PuepWinCode ->
        winCode
            .getPrizeInfo(requireContext())
            ?.let { prizeInfo: PuepWinCode.PuepCodePrizeInfo ->
              val hdl = prizeInfo.hdl
              val sub = prizeInfo.sub
              val ivSrc = prizeInfo.drawableRes
              val btnConfig = prizeInfo.btnConfig

              binding.let {
                it.tvHdl.visibility = View.VISIBLE
                it.tvTxt.visibility = View.VISIBLE
                // ivCouponNotFound also serves as the prize image here, so it is made visible and
                // given the prize drawable instead of the fallback picture.
                it.ivCouponNotFound.visibility = View.VISIBLE
                // Headline and subtext go through Utils.htmlParser and then Utils.fromHtml, so
                // both may contain markup.
                it.tvHdl.text = Utils.fromHtml(Utils.htmlParser(hdl))
                it.tvTxt.text = Utils.fromHtml(Utils.htmlParser(sub))
                it.ivCouponNotFound.setImageResource(ivSrc)
              }
              // The button layout comes from the prize info, not from a fixed choice as in the
              // coupon path.
              setButtonState(btnConfig)
            }
      }
    }
  }

  /**
   * Inflates one coupon row and attaches it straight into llCoupon (attachToRoot true), so each
   * call adds another row. The action button activates coupons with status NRG through
   * activateCoupon and sends every other status through an ActivateCouponEvent. Tapping the coupon
   * opens its details under the win-list tracking parameter.
   */
  private fun addCouponView(coupon: Coupon) {
    val viewCouponBinding: ViewCouponBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(getContext()), R.layout.view_coupon, viewBinding?.llCoupon, true)
    val coupon_view_model =
        CouponViewModel.UnselectableCouponViewModel(
            coupon,
            DCTrackingManager.ptpPuepSaveAndWinWinListCouponDetail,
            { button, tie ->
              when (coupon.status) {
                CouponStatus.NRG -> activateCoupon(coupon, button, tie)
                else -> activateCouponEvent(ActivateCouponEvent(coupon, button, tie))
              }
            },
            {
              showCouponDetails(
                  coupon.publicPromotionId, DCTrackingManager.ptpPuepSaveAndWinWinListCouponDetail)
            })
    // The view model is initialised with the inflated root before it is set on the binding.
    coupon_view_model.init(viewCouponBinding.root)
    viewCouponBinding.viewModel = coupon_view_model
  }

  /**
   * Both views are toggled together. ivCouponNotFound is also the prize image in the prize-info
   * path, so the two paths share it.
   */
  private fun showFallbackCoupon() {
    viewBinding?.run {
      ivCouponNotFound.visibility = View.VISIBLE
      tvCouponNotFound.visibility = View.VISIBLE
    }
  }

  private fun hideFallbackCoupon() {
    viewBinding?.run {
      ivCouponNotFound.visibility = View.GONE
      tvCouponNotFound.visibility = View.GONE
    }
  }

  /**
   * Maps each config to the texts and listeners of btnPrimary and btnSecondary, always setting
   * both visibilities unless a partner is missing. popBackStack only queues the pop, so calls
   * placed after it in the same handler still run while the fragment is attached. This is why
   * requireActivity and onOpenGame can follow it. Tracking happens either before or after the pop,
   * depending on the branch.
   */
  private fun setButtonState(buttonConfig: PuepPrizeButtonConfig) {
    viewBinding?.let { binding: FragmentPuepSaveAndWinPrizeBinding ->
      when (buttonConfig) {
        // The only config with one button. btnSecondary is hidden and btnPrimary acts as back.
        PuepPrizeButtonConfig.BACK_ONLY -> {
          binding.btnPrimary.visibility = View.VISIBLE
          binding.btnSecondary.visibility = View.GONE
          binding.btnPrimary.text =
              requireContext().getString(R.string.lottery_puep_prize_layer_btn_back_winni)

          binding.btnPrimary.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")
            activity?.supportFragmentManager?.popBackStack()
          }
        }
        PuepPrizeButtonConfig.BACK_AND_ONLINE_SHOPS -> {
          binding.btnPrimary.visibility = View.VISIBLE
          binding.btnSecondary.visibility = View.VISIBLE
          binding.btnPrimary.text =
              requireContext().getString(R.string.lottery_puep_prize_layer_btn_online_shops)
          binding.btnSecondary.text =
              requireContext().getString(R.string.lottery_puep_prize_layer_btn_back_winni)

          binding.btnPrimary.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toOnlineShop")
            DeeplinkHandler.openDeeplink(
                requireActivity(), DeeplinkHandler.DeeplinkTarget.ONLINE_SHOPS)
          }
          binding.btnSecondary.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")
            activity?.supportFragmentManager?.popBackStack()
          }
        }
        PuepPrizeButtonConfig.BACK_AND_PROSPEKTWELT -> {
          binding.btnPrimary.visibility = View.VISIBLE
          binding.btnSecondary.visibility = View.VISIBLE
          binding.btnPrimary.text =
              requireContext().getString(R.string.lottery_puep_prize_layer_btn_prospektwelt)
          binding.btnSecondary.text =
              requireContext().getString(R.string.lottery_puep_prize_layer_btn_back_winni)

          binding.btnPrimary.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toProspektWelt")
            DeeplinkHandler.openDeeplink(
                requireActivity(), DeeplinkHandler.DeeplinkTarget.PROSPEKTWELT)
          }
          binding.btnSecondary.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")
            activity?.supportFragmentManager?.popBackStack()
          }
        }
        PuepPrizeButtonConfig.BACK_AND_INSPIRATIONSWELT -> {
          binding.btnPrimary.visibility = View.VISIBLE
          binding.btnSecondary.visibility = View.VISIBLE
          binding.btnPrimary.text =
              requireContext().getString(R.string.lottery_puep_prize_layer_btn_inspirationswelt)
          binding.btnSecondary.text =
              requireContext().getString(R.string.lottery_puep_prize_layer_btn_back_winni)

          binding.btnPrimary.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toInspirationsWelt")
            DeeplinkHandler.handle(requireActivity(), "dc://openview?name=inspirationsWelt")
          }
          binding.btnSecondary.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")
            activity?.supportFragmentManager?.popBackStack()
          }
        }
        PuepPrizeButtonConfig.BACK_AND_PARTNER -> {
          // Without a partner name, nothing in this branch runs, so both buttons keep their layout
          // state and have no listeners set here.
          buttonConfig.partner?.let { partner: String ->
            binding.btnPrimary.visibility = View.VISIBLE
            binding.btnSecondary.visibility = View.VISIBLE
            binding.btnPrimary.text =
                requireContext().getString(R.string.lottery_puep_prize_layer_btn_partner)
            binding.btnSecondary.text =
                requireContext().getString(R.string.lottery_puep_prize_layer_btn_back_winni)

            binding.btnPrimary.setOnClickListener {
              activity?.supportFragmentManager?.popBackStack()
              DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toOnlineShop")
              DeeplinkHandler.handle(
                  activity, "dc://openview?name=onlineShopDetails&partnerName=$partner")
            }
            binding.btnSecondary.setOnClickListener {
              DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")
              activity?.supportFragmentManager?.popBackStack()
            }
          }
        }
        PuepPrizeButtonConfig.BACK_AND_ESSO -> {
          binding.btnPrimary.visibility = View.VISIBLE
          binding.btnSecondary.visibility = View.VISIBLE
          binding.btnPrimary.text =
              requireContext().getString(R.string.lottery_puep_prize_layer_btn_esso)
          binding.btnSecondary.text =
              requireContext().getString(R.string.lottery_puep_prize_layer_btn_back_winni)

          binding.btnPrimary.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toEsso")
            // Opens the store finder filtered to the ESS partner subgroup.
            DeeplinkHandler.handle(
                activity, "dc://openview?name=storeFinder&partnerSubgroups=ESS")
          }
          binding.btnSecondary.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")
            activity?.supportFragmentManager?.popBackStack()
          }
        }
        PuepPrizeButtonConfig.BACK_AND_BLACK_WEEK -> {
          binding.btnPrimary.visibility = View.VISIBLE
          binding.btnSecondary.visibility = View.VISIBLE
          binding.btnPrimary.text =
              requireContext().getString(R.string.lottery_puep_prize_layer_btn_black_week)
          binding.btnSecondary.text =
              requireContext().getString(R.string.lottery_puep_prize_layer_btn_back_winni)

          binding.btnPrimary.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toBlackWeek")
            DeeplinkHandler.handle(
                activity, "dc://openview?name=seasonalCampaign&identifier=blackweek")
          }
          binding.btnSecondary.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")
            activity?.supportFragmentManager?.popBackStack()
          }
        }
        PuepPrizeButtonConfig.BACK_AND_PRAEMIE -> {
          binding.btnPrimary.visibility = View.VISIBLE
          binding.btnSecondary.visibility = View.VISIBLE
          binding.btnPrimary.text =
              requireContext().getString(R.string.lottery_puep_prize_layer_btn_praemie)
          binding.btnSecondary.text =
              requireContext().getString(R.string.lottery_puep_prize_layer_btn_back_winni)

          binding.btnPrimary.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toBonusShop")
            // openBonusshop finishes the host activity, so this button closes more than just the
            // layer.
            openBonusshop()
          }
          binding.btnSecondary.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")
            activity?.supportFragmentManager?.popBackStack()
          }
        }
        // Here the primary button is the back button (labelled back to code), and the game moves
        // to the secondary button.
        PuepPrizeButtonConfig.GAME_AND_BACK -> {
          binding.btnPrimary.visibility = View.VISIBLE
          binding.btnSecondary.visibility = View.VISIBLE
          binding.btnPrimary.text =
              requireContext().getString(R.string.lottery_puep_prize_layer_btn_back_code)
          binding.btnSecondary.text =
              requireContext().getString(R.string.lottery_puep_prize_layer_btn_game)

          binding.btnPrimary.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")
            activity?.supportFragmentManager?.popBackStack()
          }
          binding.btnSecondary.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toMiniGame")
            // onOpenGame is lateinit, so calling it unset throws
            // UninitializedPropertyAccessException. onCreate pops recreated instances for this
            // reason.
            onOpenGame()
          }
        }
        // Same bonus-shop path as BACK_AND_PRAEMIE, with the game in place of back on the
        // secondary button.
        PuepPrizeButtonConfig.GAME_AND_PRAEMIE -> {
          binding.btnPrimary.visibility = View.VISIBLE
          binding.btnSecondary.visibility = View.VISIBLE
          binding.btnPrimary.text =
              requireContext().getString(R.string.lottery_puep_prize_layer_btn_praemie)
          binding.btnSecondary.text =
              requireContext().getString(R.string.lottery_puep_prize_layer_btn_game)

          binding.btnPrimary.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toBonusShop")
            openBonusshop()
          }
          binding.btnSecondary.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toMiniGame")
            onOpenGame()
          }
        }
        PuepPrizeButtonConfig.GAME_AND_ONLINE_SHOPS -> {
          binding.btnPrimary.visibility = View.VISIBLE
          binding.btnSecondary.visibility = View.VISIBLE
          binding.btnPrimary.text =
              requireContext().getString(R.string.lottery_puep_prize_layer_btn_online_shops)
          binding.btnSecondary.text =
              requireContext().getString(R.string.lottery_puep_prize_layer_btn_game)

          binding.btnPrimary.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toOnlineShop")
            DeeplinkHandler.openDeeplink(
                requireActivity(), DeeplinkHandler.DeeplinkTarget.ONLINE_SHOPS)
          }
          binding.btnSecondary.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toMiniGame")
            onOpenGame()
          }
        }
        PuepPrizeButtonConfig.GAME_AND_PROSPEKTWELT -> {
          binding.btnPrimary.visibility = View.VISIBLE
          binding.btnSecondary.visibility = View.VISIBLE
          binding.btnPrimary.text =
              requireContext().getString(R.string.lottery_puep_prize_layer_btn_prospektwelt)
          binding.btnSecondary.text =
              requireContext().getString(R.string.lottery_puep_prize_layer_btn_game)

          binding.btnPrimary.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toProspektWelt")
            DeeplinkHandler.openDeeplink(
                requireActivity(), DeeplinkHandler.DeeplinkTarget.PROSPEKTWELT)
          }
          binding.btnSecondary.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toMiniGame")
            onOpenGame()
          }
        }
        PuepPrizeButtonConfig.GAME_AND_INSPIRATIONSWELT -> {
          binding.btnPrimary.visibility = View.VISIBLE
          binding.btnSecondary.visibility = View.VISIBLE
          binding.btnPrimary.text =
              requireContext().getString(R.string.lottery_puep_prize_layer_btn_inspirationswelt)
          binding.btnSecondary.text =
              requireContext().getString(R.string.lottery_puep_prize_layer_btn_game)

          binding.btnPrimary.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toInspirationsWelt")
            DeeplinkHandler.handle(requireActivity(), "dc://openview?name=inspirationsWelt")
          }
          binding.btnSecondary.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toMiniGame")
            onOpenGame()
          }
        }
        // Same partner guard as BACK_AND_PARTNER: with a null partner, neither button is
        // configured.
        PuepPrizeButtonConfig.GAME_AND_PARTNER -> {
          buttonConfig.partner?.let { partner: String ->
            binding.btnPrimary.visibility = View.VISIBLE
            binding.btnSecondary.visibility = View.VISIBLE
            binding.btnPrimary.text =
                requireContext().getString(R.string.lottery_puep_prize_layer_btn_partner)
            binding.btnSecondary.text =
                requireContext().getString(R.string.lottery_puep_prize_layer_btn_game)

            binding.btnPrimary.setOnClickListener {
              activity?.supportFragmentManager?.popBackStack()
              DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toOnlineShop")
              DeeplinkHandler.handle(
                  activity, "dc://openview?name=onlineShopDetails&partnerName=$partner")
            }
            binding.btnSecondary.setOnClickListener {
              activity?.supportFragmentManager?.popBackStack()
              DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toMiniGame")
              onOpenGame()
            }
          }
        }
        // Tracked as an affiliate offer but opened as the "kaufrausch" seasonal campaign.
        PuepPrizeButtonConfig.GAME_AND_AFFILIATE -> {
          binding.btnPrimary.visibility = View.VISIBLE
          binding.btnSecondary.visibility = View.VISIBLE
          binding.btnPrimary.text =
              requireContext().getString(R.string.lottery_puep_prize_layer_btn_cross_affiliate)
          binding.btnSecondary.text =
              requireContext().getString(R.string.lottery_puep_prize_layer_btn_game)

          binding.btnPrimary.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toAffiliateOffer")
            DeeplinkHandler.handle(
                activity, "dc://openview?name=seasonalCampaign&identifier=kaufrausch")
          }
          binding.btnSecondary.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toMiniGame")
            onOpenGame()
          }
        }
        // The secondary button uses the back_game label, and unlike the other game branches it
        // tracks before popping.
        PuepPrizeButtonConfig.GAME_AND_SPIELEWELT -> {
          binding.btnPrimary.visibility = View.VISIBLE
          binding.btnSecondary.visibility = View.VISIBLE
          binding.btnPrimary.text =
              requireContext().getString(R.string.lottery_puep_prize_layer_btn_spielewelt)
          binding.btnSecondary.text =
              requireContext().getString(R.string.lottery_puep_prize_layer_btn_back_game)

          binding.btnPrimary.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toGameWorld")
            DeeplinkHandler.openDeeplink(requireActivity(), DeeplinkHandler.DeeplinkTarget.GAME_WORLD)
          }
          binding.btnSecondary.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toMiniGame")
            activity?.supportFragmentManager?.popBackStack()
            onOpenGame()
          }
        }
      }
    }
  }

  private fun openBonusshop() {
    val url =
        getString(
            if ("development".equals("playstore", true)) {
              R.string.webview_url_bonusshop_sso_develop
            } else {
              R.string.webview_url_bonusshop_sso
            })

    SessionManager.setBonusShopUrl(url)
    // split always returns at least one element, so index 0 cannot fail.
    SessionManager.setBonusShopTargetUrl(url.split("|")[0])
    // "PRAEMIE_1" maps to "Winni-200" and "PRAEMIE_2" to "Winni300". Any other or null type_2
    // yields an empty code, giving "…&code=".
    val bonusShopCode =
        when (this.winCode?.type_2) {
          "PRAEMIE_1" -> {
            "Winni-200"
          }
          "PRAEMIE_2" -> {
            "Winni300"
          }
          else -> ""
        }
    DeeplinkHandler.handle(requireActivity(), "dc://openview?name=bonusShop&code=$bonusShopCode")
    // Finishing the whole host activity right after dispatching the deeplink closes the screen
    // under this layer as well.
    requireActivity().finish()
  }

  /**
   * Pops this layer itself and reports false to whoever dispatched the back press.
   */
  override fun onBackPressed(): Boolean {
    activity?.supportFragmentManager?.popBackStack()
    return false
  }

  /**
   * Left empty, so this layer sets no tracking view name.
   */
  override var trackingViewName: String = ""

  /**
   * Starts as the same shared object that onCreate formats and reassigns, so the value is the same
   * either way.
   */
  override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
      DCTrackingManager.ptpPuepSaveAndWinPrizeDialog
}
