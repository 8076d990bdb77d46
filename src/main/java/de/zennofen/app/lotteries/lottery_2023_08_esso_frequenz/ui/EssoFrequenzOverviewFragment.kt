/*
 * Shows a lottery's overview screen as one of four panels: terms, event active, event over, and
 * event over without participation. After the view is created, fetchAndReloadState picks the
 * panel. Without accepted conditions it decides from eventIsOver alone. Otherwise it first loads
 * the status through the view model, then decides, and may open a pending status dialog.
 * setOverviewState tears down the other panels, switches visibility and runs the chosen panel's
 * setup. Accepting the conditions on the terms panel leads back into fetchAndReloadState, and each
 * panel's setup rebuilds the toolbar menu.
 */
package de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentEssoFrequenzOverviewBinding
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.OverviewState
import de.zennofen.app.lotteries.ViewProps
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.EssoFrequenzLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.contentpages.ContentPageActivity
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.viewpager.customduration.ViewPagerAdvertisement

class EssoFrequenzOverviewFragment : BaseFragment(), LotteryOverlay.LotteryOverlayListener {
    companion object {
        /**
         * Nullable because canonicalName returns null for classes without a canonical name, such
         * as local or anonymous ones.
         */
        val TAG: String? = EssoFrequenzOverviewFragment::class.java.canonicalName
    }

    private lateinit var viewModel: EssoFrequenzOverviewFragmentViewModel
    /**
     * Nullable so that every view access can be skipped through ?.let when no binding exists.
     */
    private var viewBinding: FragmentEssoFrequenzOverviewBinding? = null

    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is created once per fragment instance from the context, so its flags and
        // fetched data outlive view recreation.
        viewModel = EssoFrequenzOverviewFragmentViewModel(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_esso_frequenz_overview, container, false
        )

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back tracking action depends on how far the user got: accepted lottery conditions
        // first, then accepted newsletter terms, otherwise the newsletter variant. The order
        // matters because a user with both flags set is tracked only as participated.
        viewBinding?.toolbar?.let {
            it.setNavigationOnClickListener {
                when {
                    EssoFrequenzLottery.userAcceptedLotteryConditions -> {
                        DCTrackingManager.trackAction(DCTrackingManager.ptpEssoFrequenzParticipated, "buttonClick.negative")
                    }
                    viewModel.userAcceptedNewsletterTerms -> {
                        DCTrackingManager.trackAction(DCTrackingManager.ptpEssoFrequenzLegalWebView, "buttonClick.negative")
                    }
                    else -> {
                        DCTrackingManager.trackAction(DCTrackingManager.ptpEssoFrequenzLegalWebViewNL, "buttonClick.negative")
                    }
                }

                onBackPressedFragment()
            }
        }

        // Passing false shows the info icon; the terms panel's setup later clears it again with
        // true.
        updateToolbarVisibility(false)

        if (EssoFrequenzLottery.userAcceptedLotteryConditions) {
            DCTrackingManager.trackPage(DCTrackingManager.ptpEssoFrequenzParticipated)
        }

        fetchAndReloadState()
    }

    private fun openInstruction() {
        DCTrackingManager.trackPage(DCTrackingManager.ptpEssoFrequenzInfo)

        activity?.startActivity(
            ContentPageActivity.createIntent(
                activity,
                contentPageName = "202405-esso-frequenz/esso-frequenz-so-gehts"
            ),
            baseActivity?.animationBundle
        )
    }

    private fun fetchStatus(onSuccess: () -> Unit, onError: () -> Unit) {
        viewModel.fetch(
            viewLifecycleOwner,
            onSuccess = onSuccess,
            onLoading = { LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity) },
            onFailure = onError
        )
    }

    private fun fetchAndReloadState() {
        // Without accepted conditions there is no status to load, so the panel comes straight from
        // eventIsOver. For example, eventIsOver true gives EVENT_OVER_NOT_PARTICIPATED and false
        // gives TERMS.
        if (!EssoFrequenzLottery.userAcceptedLotteryConditions) {
            when (viewModel.eventIsOver) {
                true -> {
                    setOverviewState(OverviewState.EVENT_OVER_NOT_PARTICIPATED)
                }
                else -> { // event active
                    setOverviewState(OverviewState.TERMS)
                }
            }
            return
        }

        // Only participants reach this fetch. On success the panel is EVENT_OVER or EVENT_ACTIVE,
        // then a pending status dialog is checked. On failure the loading dialog started by
        // onLoading is stopped.
        fetchStatus(
            onSuccess = {
                when (viewModel.eventIsOver) {
                    true -> {
                        setOverviewState(OverviewState.EVENT_OVER)
                    }
                    else -> {
                        setOverviewState(OverviewState.EVENT_ACTIVE)
                    }
                }

                checkShouldShowStatusDialog()
            },
            onError = {
                LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                when {
                    // The offline dialog appears only when a context exists and reports no
                    // connection. A null context makes the comparison false, so the generic error
                    // dialog is shown instead.
                    context?.isNetworkConnected() == false -> showOfflineDialog()
                    else -> showErrorDialog(R.string.error_txt_somethingiswrong_android)
                }
            }
        )
    }

    private fun checkShouldShowStatusDialog() {
        (EssoFrequenzLottery.statusUpdateDialogFragment as? EssoFrequenzStatusLayerFragment)?.let {
            openStatusDialog(it)
        }
    }

    /**
     * The list is rebuilt on each call so the setup and teardown lambdas act on the current
     * binding. A state without an entry makes first throw, so only these four states are accepted.
     */
    private fun setOverviewState(state: OverviewState, forceReInit: Boolean = false) {
        viewBinding?.let { bnd ->
            val allViewProps = listOf(
                ViewProps(
                    state = OverviewState.TERMS,
                    group = bnd.terms.clContainer,
                    setup = { setupViewTerms() },
                    teardown = { teardownViewTerms() }
                ),
                ViewProps(
                    state = OverviewState.EVENT_ACTIVE,
                    group = bnd.eventActive.clContainer,
                    setup = { setupViewEventActive() }
                ),
                ViewProps(
                    state = OverviewState.EVENT_OVER,
                    group = bnd.eventOver.clContainer,
                    setup = { setupViewEventOver() }
                ),
                ViewProps(
                    state = OverviewState.EVENT_OVER_NOT_PARTICIPATED,
                    group = bnd.eventOverNotParticipated.clContainer,
                    setup = { setupViewEventOverNotParticipated() }
                )
            )

            /*
             * Teardown
             */
            when {
                // Normally the requested panel is left alone, so its running state survives a
                // repeated request. With forceReInit every panel is torn down, including the
                // requested one; only the terms entry has a teardown.
                forceReInit -> allViewProps
                else -> allViewProps.filterNot { it.state == state }
            }.forEach {
                it.teardown?.invoke()
            }

            /*
             * Visibility
             */
            allViewProps.setVisibility(state)

            /*
             * Setup
             */
            allViewProps.first { it.state == state }.setup?.invoke()
        }
    }

    private fun List<ViewProps>.setVisibility(overviewState: OverviewState) {
        val requestedGroup = first { it.state == overviewState }.group
        // True only when the requested group is already visible. In that case the other groups are
        // left untouched, because they are assumed to be hidden already.
        val currentlyVisible = any { it.group.isVisible && it.state == overviewState }

        if (currentlyVisible) return

        // Every group except the requested one is hidden before the requested one is shown. For
        // example, switching from TERMS to EVENT_ACTIVE hides terms and both event-over groups,
        // then shows eventActive.
        map { it.group }
            .filterNot { it == requestedGroup }
            .forEach { group -> group.isVisible = false }

        requestedGroup.isVisible = true
    }

    private fun setupViewTerms() {
        viewBinding?.let { bnd ->
            val acceptNewsletterTerms = viewModel.userAcceptedNewsletterTerms

            when {
                !viewModel.userAcceptedNewsletterTerms -> {
                    DCTrackingManager.trackPage(DCTrackingManager.ptpEssoFrequenzLegalNL)
                    bnd.terms.tvAccept.isVisible = false
                    // isInvisible keeps the terms link's space in the layout while hiding it,
                    // unlike tvAccept, which is removed with isVisible = false.
                    bnd.terms.tvTerms.isInvisible = true
                }
                else -> {
                    DCTrackingManager.trackPage(DCTrackingManager.ptpEssoFrequenzLegal)
                    bnd.terms.tvAccept.isVisible = true
                    bnd.terms.tvTerms.isVisible = true
                }
            }

            // The scale is reset to 1 before pulsing so the animation starts from normal size,
            // even if an earlier pulse was paused mid-scale by teardownViewTerms.
            bnd.terms.btnParticipate.scaleX = 1F
            bnd.terms.btnParticipate.scaleY = 1F
            bnd.terms.btnParticipate.pulseAnimation().start()

            val termsLink = requireContext().getString(R.string.lottery_esso_frequenz_conditions_url)

            viewBinding?.terms?.let {
                it.tvTerms.setOnClickListener {
                    DCTrackingManager.trackPage(DCTrackingManager.ptpEssoFrequenzLegal)

                    val intent = Intent(activity, WebActivity::class.java)

                    intent.putExtra("KEY_URL_TO_LOAD", termsLink)
                    intent.putExtra("KEY_PAGE_TITLE", requireContext().getString(R.string.lottery_esso_frequenz_conditions))

                    activity?.startActivity(intent, baseActivity?.animationBundle)
                }
            }

            bnd.terms.btnParticipate.pulseAnimation().start()
            bnd.terms.btnParticipate.setOnClickListener {
                /*
                 * Check has internet connection
                 */
                if (context?.isNetworkConnected() == false) {
                    showOfflineDialog()
                    return@setOnClickListener
                }

                // Users who have not accepted the newsletter terms get the terms dialog, which
                // supplies the click flag and email. Closing the dialog reapplies TERMS, which
                // reruns this setup.
                if (!acceptNewsletterTerms) {
                    EssoFrequenzLottery.showTermsDialog(
                        baseActivity!!,
                        onAccept = { positiveClick, email ->
                            EssoFrequenzLottery.acceptLotteryConditions(
                                conditionsContext = conditionsContext,
                                data = Lottery.LotteryConditionsData(
                                    positiveClick,
                                    email,
                                ),
                                onSuccess = { fetchAndReloadState() }
                            )
                        },
                        onClose = {
                            setOverviewState(state = OverviewState.TERMS)
                        }
                    )
                } else {
                    // When the newsletter terms are already accepted, conditions are accepted
                    // directly with the stored user's email, which may be null. Success reloads
                    // the state, which then fetches the status.
                    DCTrackingManager.trackAction(DCTrackingManager.ptpEssoFrequenzLegalWebView, "buttonClick.positive")

                    EssoFrequenzLottery.acceptLotteryConditions(
                        conditionsContext = conditionsContext,
                        data = Lottery.LotteryConditionsData(
                            email = viewModel.user?.email
                        ),
                        onSuccess = { fetchAndReloadState() }
                    )
                }
            }
        }

        // True clears the toolbar menu without adding the info icon, so the terms panel has no
        // instruction entry.
        updateToolbarVisibility(true)
    }

    private fun teardownViewTerms() {
        viewBinding?.let { bnd ->
            with(bnd.terms) {
                // The only teardown in this screen. It pauses the participate button's pulse
                // whenever another panel takes over or forceReInit is used.
                btnParticipate.pulseAnimation().pause()
            }
        }
    }

    private fun setupViewEventActive() {
        val bnd = viewBinding ?: return
        // Gives the panel's data binding this view model to read from. The event-over panel does
        // not receive it.
        bnd.eventActive.viewModel = viewModel

        updateToolbarVisibility(false)

        setupViewPager(
            bnd.eventActive.vpSpeedometers,
            bnd.eventActive.pageIndicatorView
        )
    }

    private fun setupViewEventOver() {
        val bnd = viewBinding ?: return

        updateToolbarVisibility(false)

        setupViewPager(
            bnd.eventOver.vpSpeedometers,
            bnd.eventOver.pageIndicatorView
        )
    }

    private fun setupViewEventOverNotParticipated() {
        updateToolbarVisibility(true)
    }

    private fun setupViewPager(vpSpeedometers: ViewPagerAdvertisement, pageIndicatorView: DotsIndicator) {
        // The initial page comes from the view model. The pager and the indicator both use the
        // size of progressMeterStatues.
        val requestedPagerIndex = viewModel.initialIndex
        val pagerCount = viewModel.progressMeterStatues.size
        val currentContext = requireContext()
        val progressMeterStatues = viewModel.progressMeterStatues

        vpSpeedometers.apply {
            clipToPadding = false
            setPadding(0, 0, 0, 0)
            pageMargin = currentContext.resources.getDimensionPixelSize(R.dimen.zero)
            // Setting the limit to the page count keeps every speedometer page alive, so none is
            // rebuilt while swiping.
            offscreenPageLimit = pagerCount
            adapter = EssoFrequenzSpeedometerAdapter(
                currentContext,
                progressMeterStatues
            )
            currentItem = requestedPagerIndex
        }

        pageIndicatorView.attachTo(vpSpeedometers)
        pageIndicatorView.isVisible = when {
            // The dots are hidden for zero or one page, for example a single status, and shown
            // from two pages up.
            pagerCount <= 1 -> false
            else -> true
        }
    }

    private fun updateToolbarVisibility(clearOnly: Boolean) {
        viewBinding?.let { bnd ->
            bnd.toolbar.menu.clear()
            // This return leaves updateToolbarVisibility itself, because let is inline, so true
            // only empties the menu.
            if (clearOnly) return

            bnd.toolbar.addMenuIcon(
                listOf(
                    ToolbarItem(
                        groupId = 1,
                        drawableResId = R.drawable.svg_info,
                        textResId = R.string.lottery_toolbar_instruction,
                        onClick = { openInstruction() }
                    ),
                )
            )
        }
    }

    /**
     * A new context object is built on each access. viewLifecycleOwner throws when the fragment
     * has no view, so this may only be read while the view exists.
     */
    private val conditionsContext: Lottery.LotteryConditionsContext
        get() = Lottery.LotteryConditionsContext(
            activity = baseActivity,
            viewLifecycleOwner = viewLifecycleOwner
        )

    /**
     * Called when the status overlay closes. It checks again so that a further pending status
     * dialog from the lottery is opened.
     */
    override fun onClose() {
        checkShouldShowStatusDialog()
    }

    private fun openStatusDialog(dialog: EssoFrequenzStatusLayerFragment) {
        // Registering this fragment as listener is what routes the overlay's close back to
        // onClose.
        dialog.listener = this

        activity?.supportFragmentManager?.beginTransaction()
            ?.apply {
                setCustomAnimations(
                    R.anim.slide_from_bottom, R.anim.animate_nothing,
                    R.anim.animate_nothing, R.anim.slide_to_bottom
                )
                // Added over fl_container and put on the back stack, so back pops the overlay with
                // the slide-to-bottom exit animation.
                add(R.id.fl_container, dialog, dialog.tag)
                addToBackStack("EssoFrequenzStatusLayerFragment")
                commit()
            }

        // Remember that the status dialog was seen
        EssoFrequenzLottery.updateStatusDialogSeen(dialog.status.progressMeter.validFrom)
    }
}
