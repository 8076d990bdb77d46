/*
 * Request body that pairs a card number with its document approval updates.
 */
package de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments

class NetworkApprovalUpdates(val cardNumber: String, val updates: List<DataProtectionUpdate>)
