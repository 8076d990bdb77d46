/*
 * Contract for delivering a list of progress-meter statuses through optional success, failure and
 * loading callbacks.
 */
package de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.network

import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.models.ProgressMeterStatus

interface ProgressMeterStatusProvider {
    fun provide(
        onSuccess: ((List<ProgressMeterStatus>) -> Unit)?,
        onFailure: (() -> Unit)?,
        onLoading: (() -> Unit)?
    )
}
