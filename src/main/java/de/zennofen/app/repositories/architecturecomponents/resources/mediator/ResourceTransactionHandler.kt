package de.zennofen.app.repositories.architecturecomponents.resources.mediator

/**
 * Implementations decide how body is wrapped; the outcome is returned as a Boolean.
 */
interface ResourceTransactionHandler {
    /**
     * making resource transaction with a specific transaction class.
     * For example a "database" specification class which holds information for database transaction
     * providing callbacks to the outside
     */
    fun makeTransaction(body: () -> Unit): Boolean
}
