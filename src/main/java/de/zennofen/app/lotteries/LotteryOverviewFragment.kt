package de.zennofen.app.lotteries

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import de.zennofen.app.R
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.lotteries.state.LotteryOverviewState
import de.zennofen.app.lotteries.state.LotteryViewProps
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.coupons.CouponsBaseFragment
import de.zennofen.app.utils.loading.LoadingDialogViewer

abstract class LotteryOverviewFragment<Intent: Any, S: LotteryOverviewState, T: LotteryOverviewViewModel<S, Intent>>(
    @LayoutRes contentLayoutId: Int
) : CouponsBaseFragment(contentLayoutId) {

    // region Base Connection

    abstract val viewModel: T

    // endregion

    // region CouponsBaseFragment Implementation

    override val frameLayoutID: Int = R.id.fl_container
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingViewName: String = ""
    override val disabledAutomaticTracking: Boolean = true

    // endregion

    /**
     * Tears down the props of other states (or all props if [forceReInit] is set),
     * shows the view group matching the state and runs its setup.
     *
     * @param state to apply to the view.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun setOverviewState(state: LotteryOverviewState, forceReInit: Boolean = false) {
        // Tears down the matching props as well, so their setup runs again from a torn-down state.
        if (forceReInit) {
            overviewStateViewProps.forEach { props ->
                props.teardown?.invoke()
            }
        } else {
            // Props whose state class matches the new state are not torn down. Repeated emissions
            // of the same state type therefore rerun setup on views that were never torn down.
            overviewStateViewProps.filter { props ->
                props.state::class.java != state::class.java
            }.forEach { props ->
                props.teardown?.invoke()
            }
        }

        setVisibility(state)
        // The unchecked cast holds because props are matched by state class, so the first props
        // with the same class get a state of the type their setup expects. Only that first match
        // is set up.
        overviewStateViewProps.firstOrNull {
            // Compares classes of states and not the inner content of the states.
            it.state::class.java == state::class.java
        }?.let { props ->
            (props.setup as? ((state: LotteryOverviewState) -> Unit))?.invoke(state)
        }
    }

    // region Layout / Props

    /**
     * Specifies which `viewGroups` are available in the implementation and which of them need to
     * receive reactive updates about matching [LotteryOverviewState]s.
     */
    abstract val overviewStateViewProps: List<LotteryViewProps<out LotteryOverviewState>>

    // endregion

    // region Open Lottery Actions

    /**
     * Represents the open prizes action of an overview.
     */
    open fun openPrizes() {

    }

    /**
     * Represents the open instruction action of an overview.
     */
    open fun openInstruction() {

    }

    // endregion

    /**
     * Builds the context used to show the lottery conditions.
     */
    protected val conditionsContext
        get() = Lottery.LotteryConditionsContext(getBaseActivity(), viewLifecycleOwner)

    /**
     * Triggers the initial setup of the [T] viewModel and observes its overview and setup state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.initialSetup()

        // Observes reactive state and changes between different layouts accordingly.
        viewModel.overviewStateLiveData.observe(viewLifecycleOwner) { state ->
            setOverviewState(state)
        }

        viewModel.setupStateLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                DataResource.Status.SUCCESS -> {
                    // Both SUCCESS and ERROR close the loading dialog opened by LOADING before
                    // anything else is shown.
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                    val context = context
                    // A missing context falls through to the generic error dialog, not the offline
                    // one.
                    if (context != null && !context.isNetworkConnected()) {
                        showOfflineDialog()
                    } else {
                        showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    }
                }
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(getBaseActivity())
                }
            }
        }
    }

    /**
     * Shows only the group of the first props matching the state's class. If no props match, or
     * the match has no group, visibility stays unchanged.
     */
    private fun setVisibility(state: LotteryOverviewState) {
        overviewStateViewProps.firstOrNull {
            // Compares classes of states and not the inner content of the states.
            it.state::class.java == state::class.java
        }?.group?.let { targetViewGroup ->
            if (targetViewGroup.visibility == View.VISIBLE) return

            overviewStateViewProps
                .map { lotteryLayoutProp ->
                    lotteryLayoutProp.group
                }.filter {
                    it != targetViewGroup
                }.forEach {
                    // Groups are nullable, so props without a group are skipped.
                    it?.visibility = View.GONE
                }
            targetViewGroup.visibility = View.VISIBLE
        }
    }

}
