/*
 * Loads progress-meter metadata and progress-meter status from LotteryRepository as two chained
 * LiveData requests and joins them into one list for the caller. Both requests are observed on the
 * given view lifecycle. provide starts the metadata request, and only a successful metadata result
 * starts the status request. merge then pairs each metadata record with its status by validFrom.
 * The caller's onFailure and onLoading are passed to both stages, so they can fire for either
 * request.
 */
package de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.network

import androidx.lifecycle.LifecycleOwner
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.models.ProgressMeter
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.models.ProgressMeterStatus
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.utils.loading.LoadingDialogViewer

/**
 * Every observer is tied to this lifecycle owner, so callbacks stop once that owner is destroyed.
 */
class DefaultProgressMeterStatusProvider(
    private val viewLifecycleOwner: LifecycleOwner
) : ProgressMeterStatusProvider {

    private fun fetchProgressMeterMetaData(
        onSuccess: ((List<ProgressMeter>) -> Unit)?,
        onFailure: (() -> Unit)?,
        onLoading: (() -> Unit)?
    ) {
        LotteryRepository.getProgressMeterMetaData().loadInBackground().observe(
            viewLifecycleOwner
        ) { result ->
            when (result?.status) {
                // The neutral loading dialog is closed before the callback runs. A SUCCESS result
                // with null data closes the dialog but calls nothing.
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    result?.data?.let {
                        onSuccess?.invoke(it)
                    }
                }

                DataResource.Status.LOADING -> {
                    onLoading?.invoke()
                }

                DataResource.Status.ERROR -> {
                    onFailure?.invoke()
                }

                // A null emission is ignored.
                null -> {}
            }
        }
    }

    private fun fetchProgressMeterStatus(
        onSuccess: ((List<ProgressMeterStatus>) -> Unit)?,
        onFailure: (() -> Unit)?,
        onLoading: (() -> Unit)?
    ) {
        LotteryRepository.getProgressMeterStatus().loadInBackground().observe(
            viewLifecycleOwner
        ) { result ->
            when (result?.status) {
                // This handles results the same way as the metadata fetch, including closing the
                // dialog.
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    result?.data?.let {
                        onSuccess?.invoke(it)
                    }
                }

                DataResource.Status.LOADING -> {
                    onLoading?.invoke()
                }

                DataResource.Status.ERROR -> {
                    onFailure?.invoke()
                }

                null -> {}
            }
        }
    }

    /**
     * The output follows the order and length of the metadata list. Each record takes the progress
     * of the first status whose meter has the same validFrom, or 0 if none matches. Statuses
     * without matching metadata are dropped. For example, metadata records A and B with a single
     * status of 3 for A give [3 with A, 0 with B].
     */
    private fun merge(
        metaData: List<ProgressMeter>,
        progressMeterStatus: List<ProgressMeterStatus>
    ): List<ProgressMeterStatus> {
        return metaData.map { metaRecord ->
            val progress = progressMeterStatus.find {
                it.progressMeter.validFrom == metaRecord.validFrom
            }
            // The result keeps the metadata record, not the meter carried by the matched status.
            ProgressMeterStatus(progress?.progress ?: 0, metaRecord)
        }
    }

    override fun provide(
        onSuccess: ((List<ProgressMeterStatus>) -> Unit)?,
        onFailure: (() -> Unit)?,
        onLoading: (() -> Unit)?
    ) {
        // The status request starts only inside the metadata success callback, so merge always
        // receives both lists.
        fetchProgressMeterMetaData(
            onSuccess = { metaData ->
                fetchProgressMeterStatus(
                    onSuccess = { progressMeterStatus ->
                        onSuccess?.invoke(merge(metaData, progressMeterStatus))
                    },
                    onFailure = onFailure,
                    onLoading = onLoading
                )
            },
            onFailure = onFailure,
            onLoading = onLoading
        )
    }
}
