/*
 * Carries one document's approval change: its type, document ID and action.
 */
package de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments

class DataProtectionUpdate(val type: String, val documentId: String, val action: String)
