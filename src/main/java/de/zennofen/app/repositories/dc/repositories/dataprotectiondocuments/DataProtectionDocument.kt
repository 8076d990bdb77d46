/*
 * Room entity for one card's data protection document, stored in the DataProtectionDocuments table
 * and keyed by documentId; its Date columns rely on the converters registered from
 * DatabaseConverters, and only approvalStatus can change after construction.
 */
package de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import de.zennofen.app.repositories.dc.database.DatabaseConverters

import java.util.Date

/**
 * A second document with an existing documentId replaces the stored row when written through the
 * DAO's REPLACE insert.
 */
@Entity(tableName = "DataProtectionDocuments")
@TypeConverters(DatabaseConverters::class)
class DataProtectionDocument(@PrimaryKey val documentId : String,
                             val cardNumber : String,
                             val type: DataProtectionType,
                             val versionFrom : Date,
                             val approvalDate : Date?,
                             val approvalChannel: DataProtectionApprovalChannel?,
                             val validTo: Date?,
                             var approvalStatus: DataProtectionApprovalStatus,
                             val revocable: Boolean,
                             val approvable: Boolean) {
}
