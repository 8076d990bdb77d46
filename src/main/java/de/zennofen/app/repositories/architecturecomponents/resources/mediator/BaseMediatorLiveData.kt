package de.zennofen.app.repositories.architecturecomponents.resources.mediator

import androidx.lifecycle.MediatorLiveData
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource

/**
 * A [MediatorLiveData] subclass that contains error keys and
 * specifies the type of [DataResource].
 *
 * @param ResultType Type for the [DataResource]
 */
abstract class BaseMediatorLiveData<ResultType> : MediatorLiveData<DataResource<ResultType>>() {

    /**
     * These keys tag the error DataResource emitted when the API call fails (network) or when the
     * save transaction returns false (database).
     */
    companion object {

        /**
         * Key for errors of failed transactions
         * within a database host.
         */
        const val DATABASE_TRANSACTION_ERROR = "dbTransactionError"
        /**
         * Key for errors of failed transactions
         * within a network host.
         */
        const val NETWORK_TRANSACTION_ERROR = "networkTransactionError"
    }
}
