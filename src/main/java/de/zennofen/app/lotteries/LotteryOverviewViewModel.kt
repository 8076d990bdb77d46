/*
 * Abstract base view model for a lottery screen. initialSetup checks the lottery's dates and
 * either posts Over and stops, or starts setupLottery, which runs the subclass's setupTasks in
 * parallel and streams loading, success or error into setupStateLiveData. Overview states reach
 * overviewStateLiveData through initialSetup or setOverviewState, and subclasses handle their own
 * Intent type in executeIntent.
 */
package de.zennofen.app.lotteries

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.state.LotteryOverviewState
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Basic LotteryOverviewViewModel.
 */
abstract class LotteryOverviewViewModel<T: LotteryOverviewState, Intent: Any>(
    private val lottery: Lottery
): ViewModel() {

    /**
     * Suspends until the repository status emits a SUCCESS resource and returns its data, falling
     * back to false when no such value is found or its data is null.
     */
    protected suspend fun fetchUserAcceptedLotteryConditions(): Boolean =
        LotteryRepository.getStatus(lottery)
            .asFlow()
            .filter { it.status == DataResource.Status.SUCCESS }
            .firstOrNull()?.data ?: false

    private val _overviewStateLiveData = MutableLiveData<LotteryOverviewState>()
    val overviewStateLiveData: LiveData<LotteryOverviewState> = _overviewStateLiveData

    private val _setupStateLiveData = MutableLiveData<DataResource<Unit>>()
    val setupStateLiveData: LiveData<DataResource<Unit>> = _setupStateLiveData

    open suspend fun checkIfIsActiveTimePeriod(): Boolean {
        return lottery.isTodayActiveTimePeriod()
    }

    /**
     * Overridable hook that by default asks the lottery whether today is after the action period;
     * initialSetup uses it to choose the AfterAction state.
     */
    open suspend fun checkIfIsClosingTimePeriod(): Boolean {
        return lottery.isTodayAfterActionTimePeriod()
    }

    protected fun getLottery(): Lottery = lottery

    fun initialSetup() {
        viewModelScope.launch {

            // Current date is after the lottery over time
            if (getLottery().isTodayClosingTimePeriod()) {
                // The Over check calls the lottery directly rather than an overridable hook, and
                // returning here means no setup flow is started.
                _overviewStateLiveData.postValue(LotteryOverviewState.Over)
                return@launch
            }

            // Set up the lottery and publish every setup state.
            setupLottery().onEach { setupState ->
                _setupStateLiveData.postValue(setupState)
            }.launchIn(viewModelScope)

            // If the current date is inside the after-action time period, switch to the after-action state.
            if (checkIfIsClosingTimePeriod()) {
                // Posted right after the setup flow is launched, without waiting for setup to
                // finish.
                _overviewStateLiveData.postValue(LotteryOverviewState.AfterAction)
            }

        }
    }

    /**
     * Runs only after every setup task has completed without throwing.
     */
    open fun onSetupFinished() {}

    fun setOverviewState(state: LotteryOverviewState) {
        _overviewStateLiveData.postValue(state)
    }

    abstract fun executeIntent(intent: Intent)

    /**
     * Create the list of tasks needed to set up the lottery.
     */
    abstract suspend fun setupTasks(): List<suspend () -> Unit>

    /**
     * Default trigger function to setup the lottery by executing all given tasks.
     */
    open suspend fun setupLottery(): Flow<DataResource<Unit>> = channelFlow {
        trySend(DataResource.loading())

        try {
            // coroutineScope makes one failing task cancel its siblings and rethrow into the catch
            // below.
            coroutineScope {
                setupTasks()
                    .map { task -> async{ task() } }
                    .awaitAll()
            }

            trySend(DataResource.success(Unit))
            // An exception thrown here is caught too, so an error can follow an already sent
            // success.
            onSetupFinished()
        } catch (e: Exception) {
            // A null exception message becomes an empty error message.
            trySend(DataResource.error(e.message ?: ""))
        }
    }
}
