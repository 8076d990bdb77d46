/*
 * Runs the nut lottery overview screen, with three nut image buttons, an enter-code button and a
 * toolbar that opens the win list or the instructions. A long press on a nut checks the network,
 * asks for the lottery terms if they are not yet accepted, and then requests a win from
 * LotteryRepository. On success it decrements the shared NutLottery status count and adds
 * NutWinFragment with a reveal animation that starts at the pressed nut. The nutClicked flag
 * blocks further presses until resetNutViews clears it. EventBus registration spans onResume to
 * onPause, so refresh events only redraw the UI while the fragment is resumed.
 */
package de.zennofen.app.lotteries.lottery_2019_11_nut.ui

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryNutFragmentOverviewBinding
import de.zennofen.app.extensions.centerPoint
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.extensions.vibrate
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.lotteries.lottery_2019_11_nut.NutLottery
import de.zennofen.app.lotteries.lottery_2019_11_nut.network.getNutWin
import de.zennofen.app.lotteries.models.LotteryRefreshedDataEvent
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.results.error.DCException
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.RevealAnimationSetting
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class NutOverviewFragment : BaseFragment() {

    companion object {
        val TAG: String? = NutOverviewFragment::class.java.name
    }

    override var trackingViewName: String = ""
    /**
     * Page tracking takes its parameter from the shared NutLottery object rather than from
     * trackingViewName.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = NutLottery.ptpOverview

    // -- UI
    private var viewBinding: LotteryNutFragmentOverviewBinding? = null

    // -- ViewModel
    private lateinit var viewModel: NutOverviewFragmentViewModel

    // -- Member
    private var pulseAnimation: ObjectAnimator? = null
    /**
     * Set by the first accepted long press and cleared only by resetNutViews or the offline
     * branch, so at most one terms-or-win request runs at a time.
     */
    private var nutClicked = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is nullable and every later access uses safe calls, so callbacks arriving
        // without a view do nothing.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_nut_fragment_overview, container, false)
        return viewBinding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A custom factory is needed because the view model takes a constructor argument. It gets
        // the application context so that the view model, which outlives the fragment, does not
        // keep the fragment's context.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return NutOverviewFragmentViewModel(requireContext().applicationContext) as T
            }
        }).get(NutOverviewFragmentViewModel::class.java)
    }

    /**
     * EventBus calls this only between onResume and onPause. It uses the default showOverlay of
     * false, so a refresh never shows the win-info overlay.
     */
    @Subscribe
    fun onLotteryRefreshedDataEvent(event: LotteryRefreshedDataEvent) {
        updateUI()
    }

    override fun onResume() {
        super.onResume()
        // EventBus throws when an already registered subscriber registers again, so registration
        // is checked first.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModel
        viewBinding?.viewModel = viewModel

        // Toolbar
        viewBinding?.toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }
        viewBinding?.toolbar?.addMenuIcon(listOf(
            ToolbarItem(0, R.drawable.ic_prizes_white, R.string.lottery_toolbar_codes) {
                openFragment(NutWinListFragment())
                // Opening the win list also hides the first-win overlay, so it does not stay on
                // top when the user returns.
                if(viewBinding?.clWinInfo?.visibility == View.VISIBLE) {
                    viewBinding?.clWinInfo?.fadeOut()
                }
            },
            ToolbarItem(1, R.drawable.ic_info_white, R.string.lottery_toolbar_instruction) {
                openFragment(NutInstructionFragment())
            }
        ))
        // Menu group 0 is visible only while the shared win list has entries. updateUI repeats
        // this check after each refresh.
        viewBinding?.toolbar?.menu?.setGroupVisible(0, !NutLottery.lotteryWinList.isNullOrEmpty())

        // Nut Buttons
        viewBinding?.ibNut1?.setOnLongClickListener { v -> onLongClickNut(v as ImageButton) }
        viewBinding?.ibNut2?.setOnLongClickListener { v -> onLongClickNut(v as ImageButton) }
        viewBinding?.ibNut3?.setOnLongClickListener { v -> onLongClickNut(v as ImageButton) }

        // Enter Code
        viewBinding?.btnEnterCode?.setOnClickListener {
            val fragment = NutEnterCodeDialogFragment()
            // The code dialog is not cancelable, so only its own controls can dismiss it.
            fragment.isCancelable = false
            fragment.show(childFragmentManager, NutEnterCodeDialogFragment.TAG)
        }

        // The pulse animator is only created when no status count remains. If the count is
        // non-zero here, pulseAnimation stays null and later start or end calls in updateUI have
        // no effect.
        if (NutLottery.currentStatusCount == 0) {
            pulseAnimation = viewBinding?.btnEnterCode?.pulseAnimation()
            pulseAnimation?.start()
        }

        viewBinding?.animationBlockingView?.setOnClickListener {
            viewBinding?.lottieAnimationView?.fadeOut()
            // Without the notify, bound views would keep showing the animation even though
            // animationSeen is now true.
            viewModel.animationSeen = true
            // data binding id of the property bound to the animation state
            viewModel.notifyPropertyChanged(7)
        }

    }

    /**
     * Clears the nut state, then makes the binding re-read every view model property. The pulse
     * runs only at a count of 0. When showOverlay is true and the win list holds exactly one
     * entry, as right after a first win, the info overlay fades in, and tapping it fades it out.
     */
    fun updateUI(showOverlay: Boolean = false) {
        resetNutViews()
        viewModel.notifyChange()

        //Toolbar Handling
        viewBinding?.toolbar?.menu?.setGroupVisible(0, NutLottery.lotteryWinList.isNotEmpty())

        if (NutLottery.currentStatusCount == 0) {
            pulseAnimation?.start()
        } else {
            pulseAnimation?.end()
        }

        if(showOverlay && NutLottery.lotteryWinList.size == 1){
            viewBinding?.clWinInfo?.fadeIn()
            viewBinding?.clWinInfo?.setOnClickListener { it.fadeOut() }
        }
    }

    /**
     * Always returns true, so each long press is consumed, including one ignored while a request
     * is running.
     */
    private fun onLongClickNut(imageButton: ImageButton): Boolean {
        if (nutClicked) return true
        nutClicked = true

        // If context is null, the comparison is false, so the press goes on to the terms or win
        // path and vibrate is skipped by the safe call.
        if (context?.isNetworkConnected() == false) {
            showOfflineDialog()
            nutClicked = false
            return true
        } else {
            context?.vibrate()
        }

        if (!NutLottery.userAcceptedLotteryConditions) {
            showTermsDialog(imageButton)
        } else {
            getNutWin(imageButton)
        }

        return true
    }

    private fun acceptLotteryConditions(view: View, acceptedNewsletter: Boolean, email: String?) {
        // Observed with the view lifecycle, so emissions stop once the view is destroyed. LOADING
        // shows the dialog centred on the pressed nut.
        LotteryRepository.acceptConditions(NutLottery, acceptedNewsletter, email).observe(viewLifecycleOwner, { resource ->
            when (resource.status) {
                DataResource.Status.LOADING -> LoadingDialogViewer.getInstance().startLoadingDialog(
                    baseActivity,
                    true,
                    true,
                    view.centerPoint()
                )
                DataResource.Status.SUCCESS -> {
                    // Only an explicit true counts as accepted. False or null shows an error and
                    // re-enables the nuts.
                    if (resource.data == true) {
                        // The loading dialog stays open here, because the win request continues
                        // from it.
                        getNutWin(view)
                    } else {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        baseActivity?.showErrorDialog(R.string.error_txt_somethingiswrong_android)
                        resetNutViews()
                    }
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    baseActivity?.showErrorDialog(DCException.fromResourceError(resource.error))
                    resetNutViews()
                }
            }
        })
    }

    /**
     * Flip a nut and open the win fragment with the returned win
     */
    private fun getNutWin(view: View) {
        // Follows the same LOADING, SUCCESS and ERROR pattern as acceptLotteryConditions. A
        // SUCCESS without data is treated like an error.
        LotteryRepository.getNutWin().observe(viewLifecycleOwner, { resource ->
            when (resource.status) {
                DataResource.Status.LOADING -> LoadingDialogViewer.getInstance().startLoadingDialog(
                    baseActivity,
                    true,
                    true,
                    view.centerPoint()
                )
                DataResource.Status.SUCCESS -> {
                    val lotteryWin: LotteryWin? = resource.data
                    if (lotteryWin == null) {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        showErrorDialog(R.string.error_txt_somethingiswrong_android)
                        resetNutViews()
                    } else {
                        // Each win uses up one status count; for example 3 becomes 2, and the
                        // displayed count is set to the same value.
                        NutLottery.currentStatusCount = NutLottery.currentStatusCount - 1
                        NutLottery.displayedStatusCount = NutLottery.currentStatusCount

                        // The win screen opens only after the loading dialog's success animation
                        // finishes. nutClicked stays set until the next updateUI or reset.
                        LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
                            openWinFragment(lotteryWin, view)
                        }
                    }
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    baseActivity?.showErrorDialog(DCException.fromResourceError(resource.error))
                    resetNutViews()
                }
            }
        })
    }

    private fun showTermsDialog(view: View) {
        // Accepting forwards the newsletter choice and email to acceptLotteryConditions with the
        // pressed nut. Dismissing only re-enables the nuts.
        NutLottery.showTermsDialog(baseActivity!!, { acceptedNewsletter: Boolean, email: String? ->
            acceptLotteryConditions(view, acceptedNewsletter, email)
        }, {
            resetNutViews()
        })
    }

    /**
     * Reset the nut buttons to the original image and disable the restriction for consecutive flipps
     */
    private fun resetNutViews() {
        // Clearing the flag first lets the next long press through, even when the binding is null
        // and no images are reset.
        nutClicked = false
        viewBinding?.ibNut1?.setImageResource(R.drawable.lottery_nut_overview_nut_1)
        viewBinding?.ibNut2?.setImageResource(R.drawable.lottery_nut_overview_nut_2)
        viewBinding?.ibNut3?.setImageResource(R.drawable.lottery_nut_overview_nut_3)
    }

    /**
     * Open any lottery fragment for the nut lottery
     */
    private fun openFragment(fragment: Fragment) {
        val fragmentTransaction: FragmentTransaction? = activity?.supportFragmentManager?.beginTransaction()
        // The new screen slides up from the bottom on entry and slides back down when popped,
        // while the overview underneath does not move.
        fragmentTransaction?.setCustomAnimations(R.anim.slide_from_bottom, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.slide_to_bottom)
        // The fragment is added rather than replaced, so the overview stays beneath it. The class
        // name serves as both the tag and the back stack entry name.
        fragmentTransaction?.add(R.id.fl_container, fragment, fragment.javaClass.name)
        fragmentTransaction?.addToBackStack(fragment.javaClass.name)
        fragmentTransaction?.commit()
    }

    /**
     * Open the win fragment with a reveal animation starting at the given view
     */
    private fun openWinFragment(lotteryWin: LotteryWin, view: View) {
        val previousFragment = activity?.supportFragmentManager?.findFragmentByTag(NutWinFragment.TAG)
        // Returns early when a win fragment already exists, so only one win screen is ever added.
        if (previousFragment != null) return

        val targetView = viewBinding?.root
        // The reveal starts at the pressed nut's centre, spans the overview root's size, and fades
        // from transparent to the dark primary colour. With no root, the win fragment gets a null
        // setting.
        val revealSetting = if (targetView != null) RevealAnimationSetting(
            view.centerPoint().x,
            view.centerPoint().y,
            targetView.width,
            targetView.height,
            ContextCompat.getColor(targetView.context, R.color.transparent),
            ContextCompat.getColor(targetView.context, R.color.dc_primary_opaque_dark)
        ) else null
        val fragment = NutWinFragment.newInstance(lotteryWin, revealSetting)
        val fragmentTransaction: FragmentTransaction? = activity?.supportFragmentManager?.beginTransaction()
        fragmentTransaction?.add(R.id.fl_container, fragment, NutWinFragment.TAG)
        fragmentTransaction?.addToBackStack(NutWinFragment.TAG)
        fragmentTransaction?.commit()
    }
}
