/*
 * Shows the advent lottery's hidden-object screen and turns taps on objects into prize screens. A
 * tap on an object that is already found opens its prize fragment at once. A tap on an unfound
 * object starts the view's animation and reports the find through
 * LotteryRepository.updateAdventParameters; on success it opens the prize once the animation
 * stops, and coupon wins refresh the coupon list first. Each prize or instruction fragment is
 * added over fl_container with a back-stack entry, and half a second after a prize the
 * hidden-object images are reloaded. The view gets this fragment as listener in onViewCreated, so
 * its callbacks rely on the binding set in onCreateView.
 */
package de.zennofen.app.lotteries.lottery_2019_12_advent.ui

import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryAdventFragmentOverviewBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.lotteries.lottery_2019_12_advent.AdventLottery
import de.zennofen.app.lotteries.lottery_2019_12_advent.models.AdventHiddenObject
import de.zennofen.app.lotteries.lottery_2019_12_advent.network.updateAdventParameters
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.hiddenobjects.HiddenObject
import de.zennofen.app.lotteries.ui.hiddenobjects.HiddenObjectView
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource.Status
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager.PageTrackingParameter
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.RevealAnimationSetting

class AdventOverviewFragment : BaseFragment(), HiddenObjectView.Listener {

    // region getter

    override var trackingViewName: String = ""
    override var pageTrackingParameter: PageTrackingParameter? = AdventLottery.ptpOverview

    /**
     * Set in onCreateView. Most uses go through safe calls, but the tap handler dereferences it
     * with !! to size the reveal animation.
     */
    private var viewBinding: LotteryAdventFragmentOverviewBinding? = null
    /**
     * Created in onCreate; being lateinit, reading it before then throws.
     */
    private lateinit var viewModel: AdventOverviewFragmentViewModel

    // endregion

    // region create prize

    private fun createPrizeFragment(
        adventHiddenObject: AdventHiddenObject,
        revealAnimationSetting: RevealAnimationSetting
    ): Fragment? {

        // Coupon prizes are looked up by public promotion id, and a null id is passed on as an
        // empty string. Chance and bonus shop prizes get the whole object.
        when (adventHiddenObject.getType()) {
            WinType.COUPON -> return AdventPrizeCouponFragment.newInstance(adventHiddenObject.publicPromotionId ?: "", revealAnimationSetting)
            WinType.CHANCE -> return AdventPrizeChanceFragment.newInstance(adventHiddenObject, revealAnimationSetting)
            WinType.BONUSSHOP -> return AdventPrizeBonusshopFragment.newInstance(adventHiddenObject, revealAnimationSetting)
            else -> {}
        }

        // Any other win type yields null, which showPrizeFragment treats as nothing to add.
        return null
    }

    // endregion

    // region refresh coupon
    private fun refreshCoupons(
        adventHiddenObject: AdventHiddenObject,
        revealAnimationSetting: RevealAnimationSetting
    ) {
        // Reloads the coupon list for the session's card number before the coupon prize screen is
        // shown.
        val resourceLiveData = AppRepositories.couponRepository.refreshCouponList(
            SessionManager.getCardNumber()
        )
        // Observed with this fragment as owner, so updates stop when the fragment's lifecycle
        // ends.
        resourceLiveData.observe(this, Observer { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    // The prize opens only after the hidden-object animation has stopped. The
                    // observer is then detached, so a later success emission cannot open the prize
                    // again.
                    viewBinding?.hiddenObjectView?.stopAnimation {
                        showPrizeFragment(
                            createPrizeFragment(
                                adventHiddenObject,
                                revealAnimationSetting
                            )
                        )
                        resourceLiveData.removeObservers(this)
                    }
                }
                Status.ERROR -> {
                    // On failure the animation is still stopped first, then a generic error dialog
                    // is shown.
                    viewBinding?.hiddenObjectView?.stopAnimation {
                        showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    }
                }
                else -> {}
            }
        })
    }
    // endregion

    // region show fragment
    private fun showInstructionFragment() {
        // Slides the instruction screen up from the bottom and slides it back down when it is
        // popped. Because it uses add rather than replace, the overview stays underneath.
        activity
            ?.supportFragmentManager
            ?.beginTransaction()
            ?.setCustomAnimations(
                R.anim.slide_from_bottom,
                R.anim.animate_nothing,
                R.anim.animate_nothing,
                R.anim.slide_to_bottom
            )
            ?.add(
                R.id.fl_container,
                AdventInstructionFragment(),
                AdventInstructionFragment.TAG
            )
            ?.addToBackStack(AdventInstructionFragment.TAG)
            ?.commit()
    }

    /**
     * A null fragment adds nothing, but the delayed image reload below still runs.
     */
    private fun showPrizeFragment(fragment: Fragment?) {
        fragment?.let {
            // Each prize fragment is tagged and put on the back stack under its class name, so
            // going back closes it.
            activity
                ?.supportFragmentManager
                ?.beginTransaction()
                ?.add(
                    R.id.fl_container,
                    fragment,
                    fragment.javaClass.name
                )
                ?.addToBackStack(fragment.javaClass.name)
                ?.commit()
        }

        // The reload passes false as the second argument, unlike the first load in onViewCreated.
        // If the view is gone by then, the safe calls skip it.
        Handler(dcMainLooper).postDelayed({
            viewBinding?.hiddenObjectView?.loadImages(AdventLottery.getAdventHiddenObjectList(), false)
        }, 500L)
    }

    // endregion

    // region hidden objects listener

    override fun acceptConditionsAndClickedHiddenObject(
        hiddenObject: HiddenObject,
        point: Point
    ) {
        // Accepting the conditions adds no step of its own here; the tap is handled like a plain
        // click.
        clickedHiddenObject(hiddenObject, point)
    }

    override fun clickedHiddenObject(hiddenObject: HiddenObject, point: Point) {
        // The cast throws for any other HiddenObject type. This fragment loads only advent objects
        // into the view.
        val adventHiddenObject = hiddenObject as AdventHiddenObject

        // hidden object have already been found
        if (adventHiddenObject.isFound) {
            // Found objects skip the network step. The reveal starts at the tap point and spans
            // the root view, and both colour arguments use the same colour.
            showPrizeFragment(
                createPrizeFragment(
                    adventHiddenObject,
                    RevealAnimationSetting(
                        point.x,
                        point.y,
                        viewBinding!!.root.width,
                        viewBinding!!.root.height,
                        ContextCompat.getColor(requireContext(), R.color.dc_primary_opaque_dark),
                        ContextCompat.getColor(requireContext(), R.color.dc_primary_opaque_dark)
                    )
                )
            )
        } else {
            // The animation runs while the find is reported, and each success and error path below
            // ends it through stopAnimation.
            viewBinding?.hiddenObjectView?.startHiddenObjectAnimation()

            // Built before the asynchronous call, so it captures the tap point and root size at
            // the moment of the tap.
            val revealAnimationSetting = RevealAnimationSetting(
                point.x,
                point.y,
                viewBinding!!.root.width,
                viewBinding!!.root.height,
                ContextCompat.getColor(requireContext(), R.color.dc_primary_opaque_dark),
                ContextCompat.getColor(requireContext(), R.color.dc_primary_opaque_dark)
            )

            // The status of the returned resource drives the loading dialog, the prize and the
            // error handling below.
            val hiddenObjectFoundLiveData = LotteryRepository.updateAdventParameters(adventHiddenObject)

            hiddenObjectFoundLiveData.observe(this, Observer { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        LoadingDialogViewer.getInstance().startLoadingDialog( // start loading dialog
                            baseActivity,
                            false,
                            true,
                            null
                        )
                    }
                    Status.SUCCESS -> {
                        // The following steps run only in the callback of the success dialog, so
                        // the prize appears after the loading dialog closes.
                        LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
                            when (adventHiddenObject.getType()) {
                                WinType.COUPON -> {
                                    // Coupon wins refresh the coupon list first. refreshCoupons
                                    // then stops the animation and shows the prize.
                                    refreshCoupons(adventHiddenObject, revealAnimationSetting)
                                }
                                else -> {
                                    viewBinding?.hiddenObjectView?.stopAnimation {
                                        showPrizeFragment(
                                            createPrizeFragment(
                                                adventHiddenObject, revealAnimationSetting
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                    Status.ERROR -> {
                        // The loading dialog is closed neutrally before the animation stops and
                        // the error dialog appears.
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        viewBinding?.hiddenObjectView?.stopAnimation {
                            showErrorDialog(R.string.error_txt_somethingiswrong_android)
                        }
                    }
                    else -> {}
                }
            })
        }
    }

    // endregion

    // region life cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The inline factory ignores the requested class and always returns a new
        // AdventOverviewFragmentViewModel. The provider then keeps that instance for this
        // fragment's store.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return AdventOverviewFragmentViewModel() as T
            }
        })[AdventOverviewFragmentViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching it to the container, since the fragment manager attaches the
        // returned root.
        viewBinding = DataBindingUtil.inflate<LotteryAdventFragmentOverviewBinding>(
            inflater,
            R.layout.lottery_advent_fragment_overview,
            container,
            false
        )

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar's navigation icon acts like the back button.
        viewBinding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // the item id is left at its default value
        viewBinding?.toolbar?.addMenuIcon(
            ToolbarItem(
                drawableResId = R.drawable.ic_info_white,
                textResId = R.string.lottery_toolbar_instruction,
                onClick = { showInstructionFragment() })
        )

        // The listener and lottery are set before the first image load, which uses the view's
        // default for the second argument.
        viewBinding?.hiddenObjectView?.listener = this
        viewBinding?.hiddenObjectView?.lottery = AdventLottery
        viewBinding?.hiddenObjectView?.loadImages(AdventLottery.getAdventHiddenObjectList())
    }
// endregion

    companion object {
        /**
         * The fully qualified class name, usable as a fragment tag.
         */
        val TAG: String = AdventOverviewFragment::class.java.name
    }
}
