/*
 * Shows the prize layer of an advent calendar item as a fragment that opens and closes with a
 * circular reveal animation. newInstance packs the hidden object and the animation setting into
 * the arguments. onCreate reads them back, builds the view model around the hidden object and, for
 * key "14", swaps the tracking names. onViewCreated binds the view model and wires the buttons.
 * Key "14" sends the offer button to showPartnerLink, which opens the stored URL directly. Every
 * other key goes through showBonusShop, which fetches a new refresh token and then opens an SSO
 * page in WebActivity.
 */
package de.zennofen.app.lotteries.lottery_2020_12_advent.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.zennofen.app.BuildConfig
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryAdventFragmentPrizeBonusshopBinding
import de.zennofen.app.extensions.circularExit
import de.zennofen.app.extensions.circularReveal
import de.zennofen.app.lotteries.lottery_2020_12_advent.AdventLottery
import de.zennofen.app.lotteries.lottery_2020_12_advent.models.AdventHiddenObject
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.ui.web.WebActivity.Companion.KEY_PAGE_TITLE
import de.zennofen.app.ui.web.WebActivity.Companion.KEY_SSO
import de.zennofen.app.ui.web.WebActivity.Companion.KEY_URL_TO_LOAD
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.RevealAnimationSetting

class AdventPrizeBonusshopFragment : BaseFragment() {

    private lateinit var viewModel: AdventPrizeBonusshopFragmentViewModel
    private var viewBinding: LotteryAdventFragmentPrizeBonusshopBinding? = null
    private var revealAnimationSetting: RevealAnimationSetting? = null
    override var trackingViewName = "202012-advent.MainScreen.Prize.Bonusshop"
    /**
     * String.format fills the format placeholder in the prize page name with "bonusshop"; onCreate
     * replaces both tracking values for key "14".
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        AdventLottery.ptpPrizesName.apply {
            pageName = String.format(pageName, "bonusshop")
        }

    companion object {

        /**
         * Argument keys written by newInstance and read back in onCreate.
         */
        private const val KEY_ADVENT_CALENDAR_ITEM = "KEY_ADVENT_CALENDAR_ITEM"
        private const val KEY_REVEAL_ANIMATION_SETTING = "KEY_REVEAL_ANIMATION_SETTING"

        val TAG: String? = AdventPrizeBonusshopFragment::class.java.name

        /**
         * Use this to create the fragment: onCreate casts both arguments with a non-null cast, so
         * a fragment created without them fails there.
         */
        fun newInstance(
            adventHiddenObject: AdventHiddenObject,
            revealAnimationSetting: RevealAnimationSetting
        ): AdventPrizeBonusshopFragment {
            return AdventPrizeBonusshopFragment()
                .apply {
                    arguments = bundleOf(
                        Pair(KEY_ADVENT_CALENDAR_ITEM, adventHiddenObject),
                        Pair(KEY_REVEAL_ANIMATION_SETTING, revealAnimationSetting)
                    )
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        revealAnimationSetting =
            arguments?.getSerializable(KEY_REVEAL_ANIMATION_SETTING) as RevealAnimationSetting

        // The provider calls this factory only when it holds no stored view model for this
        // fragment, so a recreated fragment keeps the same view model and hidden object.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return AdventPrizeBonusshopFragmentViewModel(
                    requireContext(),
                    arguments?.getSerializable(KEY_ADVENT_CALENDAR_ITEM) as AdventHiddenObject
                ) as T
            }
        }).get(AdventPrizeBonusshopFragmentViewModel::class.java)
        // Runs after the field initializers, so for key "14" the "aktion" tracking name and page
        // parameter replace the bonus shop values set above.
        if (viewModel.adventHiddenObject.key == "14") {
            trackingViewName = "202012-advent.MainScreen.Prize.Aktion"
            pageTrackingParameter = AdventLottery.ptpPrizesName.apply {
                pageName = String.format(pageName, "aktion")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.lottery_advent_fragment_prize_bonusshop,
            container,
            false
        )

        // The reveal starts on the freshly inflated root and uses the setting read in onCreate.
        viewBinding?.root?.circularReveal(revealAnimationSetting)

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the layout the view model so it can bind the image and text getters.
        viewBinding?.viewModel = viewModel

        viewBinding?.ivClose?.setOnClickListener {
            closeFragment()
        }

        // Key "14" relabels the headline and the offer button and routes the button to the plain
        // partner link. All other keys keep the layout's texts and use the token-refreshing bonus
        // shop flow.
        if (viewModel.adventHiddenObject.key == "14") {
            viewBinding?.tvHdl?.setText(context?.getString(R.string.lottery_advent_prize_aktion_hdl))
            viewBinding?.btnGoToOffer?.setText(context?.getString(R.string.lottery_go_to_offer))
            viewBinding?.btnGoToOffer?.setOnClickListener {
                showPartnerLink()
            }
        } else {
            viewBinding?.btnGoToOffer?.setOnClickListener {
                showBonusShop()
            }
        }
        viewBinding?.btnNext?.setOnClickListener {
            closeFragment()
        }
    }

    private fun closeFragment() {

        // The back stack is popped inside the callback handed to circularExit rather than right
        // after the call.
        viewBinding?.root?.circularExit(revealAnimationSetting) {
            activity?.supportFragmentManager?.popBackStackImmediate()
        }
    }

    /**
     * show bonus shop with sso
     */
    private fun showBonusShop() {
        // A missing URL becomes an empty string, which still goes through the steps below.
        var bonusShopUrl =
            viewModel.adventHiddenObject.bonusShopUrl ?: ""


        // In development builds the case-insensitive replace turns each "praemien." in the target
        // into "praemien-int.".
        if (BuildConfig.FLAVOR == "development") {
            bonusShopUrl = bonusShopUrl.replace("praemien.", "praemien-int.", true)
        }

        //just get func to find correct url
        var urlToLoad =
            if ("development".equals(BuildConfig.FLAVOR, true)) {
                getString(R.string.webview_url_bonusshop_sso_develop)
            } else {
                getString(R.string.webview_url_bonusshop_sso)
            }

        // The target URL is stored in SessionManager unencoded, before the token request starts.
        SessionManager.setBonusShopTargetUrl(bonusShopUrl)


        // Uri.encode escapes characters such as "/", "?" and "=" so the target stays one url query
        // value. For example, "a/b?c=1" becomes "a%2Fb%3Fc%3D1".
        urlToLoad = "$urlToLoad?url=${Uri.encode(bonusShopUrl)}"
        //fetch a new refresh token before opening the sso url
        AppRepositories.userRepository
            .newRefreshToken()
            .observe(viewLifecycleOwner, { tokenResponse ->
                when (tokenResponse.status) {
                    // The result is observed with viewLifecycleOwner, so updates stop arriving
                    // once the view is destroyed. While loading, the shared loading dialog is
                    // shown.
                    DataResource.Status.LOADING -> {
                        LoadingDialogViewer.getInstance().startLoadingDialog(
                            baseActivity, false, false, null
                        )
                    }
                    // Only a successful refresh opens WebActivity. The dialog is stopped first,
                    // then the activity gets the SSO base URL, the offer title and KEY_SSO set to
                    // true.
                    DataResource.Status.SUCCESS ->
                        LoadingDialogViewer.getInstance().apply {
                            this.stopLoadingDialogNeutral()

                            val bonusShopIntent =
                                Intent(
                                    activity,
                                    WebActivity::class.java
                                ).apply {
                                    this.putExtra(KEY_URL_TO_LOAD, urlToLoad)
                                    this.putExtra(
                                        KEY_PAGE_TITLE,
                                        getString(R.string.lottery_advent_webview_bonusshop_offer_hdl)
                                    )
                                    this.putExtra(KEY_SSO, true)

                                }
                            startActivity(bonusShopIntent)
                            // Replaces the default activity transition with a slide from the
                            // right.
                            activity?.overridePendingTransition(
                                R.anim.slide_from_right,
                                R.anim.slide_to_left
                            )
                        }

                    // On failure the dialog is closed and the user stays on this fragment.
                    DataResource.Status.ERROR -> {
                        LoadingDialogViewer.getInstance().apply {
                            this.stopLoadingDialogNeutral()
                        }
                    }
                }
            })
    }

    /**
     * open a partner link in in app browser
     */
    private fun showPartnerLink() {
        // Unlike showBonusShop, this opens the URL as stored, with no flavor rewrite, no token
        // refresh and no KEY_SSO extra.
        val partnerUrl =
            viewModel.adventHiddenObject.bonusShopUrl ?: ""
        val partnerLinkIntent =
            Intent(
                activity,
                WebActivity::class.java
            ).apply {
                this.putExtra(KEY_URL_TO_LOAD, partnerUrl)
                this.putExtra(
                    KEY_PAGE_TITLE,
                    getString(R.string.lottery_advent_webview_bonusshop_offer_hdl)
                )
            }
        startActivity(partnerLinkIntent)
        activity?.overridePendingTransition(
            R.anim.slide_from_right,
            R.anim.slide_to_left
        )
    }

}
