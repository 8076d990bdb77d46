/*
 * Shows the bonus shop prize screen for one SafariHiddenObject. It opens with a circular reveal
 * and closes with a circular exit. newInstance packs the object and the reveal setting into the
 * arguments, and onCreate reads them back. onCreateView inflates the layout and starts the reveal,
 * then onViewCreated fills the texts by the object's key and wires the buttons. The offer button
 * goes to showBonusShop, which writes URLs to SessionManager and opens WebActivity. The close icon
 * and the next button both go through closeFragment.
 */
package de.zennofen.app.lotteries.lottery_safari.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.LotterySafariFragmentPrizeBonusshopBinding
import de.zennofen.app.extensions.circularExit
import de.zennofen.app.extensions.circularReveal
import de.zennofen.app.extensions.getHtmlString
import de.zennofen.app.lotteries.lottery_safari.SafariLottery
import de.zennofen.app.lotteries.lottery_safari.models.SafariHiddenObject
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.views.RevealAnimationSetting

class SafariPrizeBonusshopFragment : BaseFragment() {
    companion object {
        val TAG: String? = SafariPrizeBonusshopFragment::class.java.name

        private const val KEY_REVEAL_ANIMATION_SETTING = "KEY_REVEAL_ANIMATION_SETTING"
        /**
         * Despite its name, this key stores the SafariHiddenObject that onCreate reads back with
         * the same key.
         */
        private const val KEY_SAFARI_CALENDAR_ITEM = "KEY_SAFARI_CALENDAR_ITEM"

        /**
         * The hidden object is required later by onCreate, while the reveal setting may be null
         * and is stored as such in the arguments bundle.
         */
        fun newInstance(safariHiddenObject: SafariHiddenObject, revealAnimationSetting: RevealAnimationSetting?): SafariPrizeBonusshopFragment {
            return SafariPrizeBonusshopFragment().apply {
                arguments = bundleOf(KEY_SAFARI_CALENDAR_ITEM to safariHiddenObject, KEY_REVEAL_ANIMATION_SETTING to revealAnimationSetting)
            }
        }
    }

    /**
     * Assigned in onCreateView, so the listeners and closeFragment that read it only work once the
     * view exists.
     */
    private lateinit var viewBinding: LotterySafariFragmentPrizeBonusshopBinding

    private var revealAnimationSetting: RevealAnimationSetting? = null
    private lateinit var safariHiddenObject: SafariHiddenObject

    override var trackingViewName: String = "202206-safari.MainScreen.Prize.Bonusshop"

    /**
     * The pageName of the object from SafariLottery.ptpPrizesName is used as a format pattern and
     * filled with "bonusshop". That object then serves as this fragment's page tracking parameter.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = SafariLottery.ptpPrizesName.also {
        it.pageName = it.pageName.format("bonusshop")
    }

    override val disabledAutomaticTracking: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The reveal setting may be null. The hidden object is required: its !! throws if the fragment
        // was built without newInstance, or if the stored value has another type, since both paths then yield null.
        // API 33 and up uses the typed getSerializable overload.
        revealAnimationSetting = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getSerializable(KEY_REVEAL_ANIMATION_SETTING, RevealAnimationSetting::class.java)
            // Deprecation ignored because we deal with a <TIRAMISU version here
            else @Suppress("DEPRECATION") arguments?.getSerializable(KEY_REVEAL_ANIMATION_SETTING) as? RevealAnimationSetting
        )


        safariHiddenObject = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getSerializable(KEY_SAFARI_CALENDAR_ITEM, SafariHiddenObject::class.java)
            // Deprecation ignored because we deal with a <TIRAMISU version here
            else @Suppress("DEPRECATION") arguments?.getSerializable(KEY_SAFARI_CALENDAR_ITEM) as? SafariHiddenObject
        )!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated without attaching to the container, and the reveal animation
        // starts on its root with the setting from the arguments, which may be null.
        viewBinding = DataBindingUtil.inflate<LotterySafariFragmentPrizeBonusshopBinding>(inflater, R.layout.lottery_safari_fragment_prize_bonusshop, container, false).also {
            it.root.circularReveal(revealAnimationSetting)
        }

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        viewBinding.let {

            it.ivClose.setOnClickListener {
                closeFragment()
            }

            // Keys "2", "5" and "12" get the redeem button label, and "18" and "21" get the
            // go-to-offer label. Each of these five keys uses its own bonus shop text. Any other
            // key keeps the headline, text and label from the layout and only wires the offer
            // button.
            when (safariHiddenObject.key) {
                "2" -> {
                    viewBinding.let {
                        it.tvHdl.text = context?.getString(R.string.lottery_safari_coupon_hdl)
                        it.tvTxt.text = context?.getHtmlString(R.string.lottery_safari_prize_bonusshop_0)
                        it.btnGoToOffer.text = context?.getString(R.string.lottery_safari_prize_bonusshop_btn_redeem)
                        it.btnGoToOffer.setOnClickListener {
                            showBonusShop()
                        }
                    }
                }

                "5" -> {
                    viewBinding.let {
                        it.tvHdl.text = context?.getString(R.string.lottery_safari_coupon_hdl)
                        it.tvTxt.text = context?.getHtmlString(R.string.lottery_safari_prize_bonusshop_3)
                        it.btnGoToOffer.text = context?.getString(R.string.lottery_safari_prize_bonusshop_btn_redeem)
                        it.btnGoToOffer.setOnClickListener {
                            showBonusShop()
                        }
                    }
                }

                "12" -> {
                    viewBinding.let {
                        it.tvHdl.text = context?.getString(R.string.lottery_safari_coupon_hdl)
                        it.tvTxt.text = context?.getHtmlString(R.string.lottery_safari_prize_bonusshop_4)
                        it.btnGoToOffer.text = context?.getString(R.string.lottery_safari_prize_bonusshop_btn_redeem)
                        it.btnGoToOffer.setOnClickListener {
                            showBonusShop()
                        }
                    }
                }

                "18" -> {
                    viewBinding.let {
                        it.tvHdl.text = context?.getString(R.string.lottery_safari_coupon_hdl)
                        it.tvTxt.text = context?.getHtmlString(R.string.lottery_safari_prize_bonusshop_1)
                        it.btnGoToOffer.text = context?.getString(R.string.lottery_safari_prize_bonusshop_btn_go_to_offer)
                        it.btnGoToOffer.setOnClickListener {
                            showBonusShop()
                        }
                    }
                }

                "21" -> {
                    viewBinding.let {
                        it.tvHdl.text = context?.getString(R.string.lottery_safari_coupon_hdl)
                        it.tvTxt.text = context?.getHtmlString(R.string.lottery_safari_prize_bonusshop_2)
                        it.btnGoToOffer.text = context?.getString(R.string.lottery_safari_prize_bonusshop_btn_go_to_offer)
                        it.btnGoToOffer.setOnClickListener {
                            showBonusShop()
                        }
                    }
                }

                else -> {
                    viewBinding.btnGoToOffer.setOnClickListener {
                        showBonusShop()
                    }
                }
            }

            // The next button closes the screen the same way as the close icon.
            it.btnNext.setOnClickListener {
                closeFragment()
            }
        }
    }

    /**
     * The exit animation runs first. Only in its completion callback is the root hidden and the
     * back stack popped. If popBackStack throws, popBackStackImmediate is tried instead. Both
     * calls are skipped when the fragment has no activity.
     */
    private fun closeFragment() {
        viewBinding.root.circularExit(revealAnimationSetting) {
            viewBinding.root.visibility = View.GONE

            try {
                activity?.supportFragmentManager?.popBackStack()
            } catch (exception: Exception) {
                activity?.supportFragmentManager?.popBackStackImmediate()
            }
        }
    }

    private fun showBonusShop() {
        // A null URL becomes an empty string, which does not contain "praemien", so that case
        // takes the else branch below.
        val bonusShopUrl = safariHiddenObject.bonusShopUrl.orEmpty()
        val title = getString(R.string.lottery_safari_webview_bonusshop_offer_hdl)

        val intent = Intent(activity, WebActivity::class.java)
        // The page title is set the same way in both branches, before the URL-dependent extras are
        // added.
        intent.putExtra("KEY_PAGE_TITLE", title)

        // For a URL containing "praemien", the URL itself is kept in SessionManager as the target,
        // while the web view loads the SSO URL with KEY_SSO set and a per-key coupon code.
        if (bonusShopUrl.contains("praemien")) {
            SessionManager.bonusShopTargetUrl = bonusShopUrl
            val url = if("development".equals("playstore", true)) getString(R.string.webview_url_bonusshop_sso_develop) else getString(R.string.webview_url_bonusshop_sso)
            SessionManager.bonusShopUrl = url
            intent.putExtra("KEY_SSO", true)
            intent.putExtra("KEY_URL_TO_LOAD", url)
            // Key "21" passes an empty coupon code, and a key not listed here adds no
            // KEY_COUPON_CODE extra at all.
            when (safariHiddenObject.key) {
                "2" -> {
                    intent.putExtra("KEY_COUPON_CODE", "DCSafari200")
                }

                "5" -> {
                    intent.putExtra("KEY_COUPON_CODE", "DCSafariSocks")
                }

                "12" -> {
                    intent.putExtra("KEY_COUPON_CODE", "DCSafariFreundin")
                }

                "18" -> {
                    intent.putExtra("KEY_COUPON_CODE", "DCSafariKoffer")
                }

                "21" -> {
                    intent.putExtra("KEY_COUPON_CODE", "")
                }
            }
        } else {
            // Without "praemien", only the SSO URL is loaded. KEY_SSO and a coupon code are not
            // set, and the target URL in SessionManager is left as it was.
            val url = if("development".equals("playstore", true)) getString(R.string.webview_url_bonusshop_sso_develop) else getString(R.string.webview_url_bonusshop_sso)
            SessionManager.bonusShopUrl = url
            intent.putExtra("KEY_URL_TO_LOAD", url)
        }

        // The animation bundle comes from the base activity and may be null when there is none.
        startActivity(intent, baseActivity?.animationBundle)
    }
}
