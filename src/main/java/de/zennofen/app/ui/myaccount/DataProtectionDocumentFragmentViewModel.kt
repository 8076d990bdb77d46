/*
 * A bindable view model for a screen showing one data-protection document type. It reads the
 * document fresh from the local repository for the current session card number on every property
 * access. The label, visibility and info text are then derived from that document's type and
 * approval status. Nothing is cached, so callers invoke update() after the stored documents change
 * so that bound views read them again.
 */
package de.zennofen.app.ui.myaccount

import android.content.Context
import android.os.Build
import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import de.zennofen.app.R
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments.DataProtectionApprovalStatus
import de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments.DataProtectionDocument
import de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments.DataProtectionType
import de.zennofen.app.utils.SessionManager

import de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments.acceptedDataProtectionDocument
import de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments.newestDataProtectionDocument

class DataProtectionDocumentFragmentViewModel(
    private val context: Context,
    toolbarTitle: String,
    private val textInfo: String,
    private val type: DataProtectionType,
    private val listener: DataProtectionDocumentFragmentListener
) : BaseObservable() {

    @get:Bindable
    val toolbarTitle: String = toolbarTitle

    interface DataProtectionDocumentFragmentListener {
        fun updateDataProtectionDocument(dataProtectionDocument: DataProtectionDocument?)
    }

    @get:Bindable
    val dataProtectionDocument: DataProtectionDocument?
        get() {
            // Every bindable getter below calls this again, so a single redraw makes several
            // repository reads.
            val list = AppRepositories.dataProtectionDocumentRepository.getLocalDataProtectionDocumentList(
                SessionManager.cardNumber
            )
            // An accepted document of this type wins. Otherwise the newest one of this type is
            // used, and the result is null if neither exists.
            return list.acceptedDataProtectionDocument(type)
                ?: list.newestDataProtectionDocument(type)
        }

    /**
     * This is false only for a granted newsletter (NLT with GRA). A null document gives true,
     * because its null type is not NLT.
     */
    @get:Bindable
    val dataProtectionDocumentVisibility: Boolean
        get() = dataProtectionDocument?.type != DataProtectionType.NLT
                || dataProtectionDocument?.approvalStatus != DataProtectionApprovalStatus.GRA

    /**
     * GRA plus NLT gives unsubscribe, GRA with another type gives revoke, non-GRA NLT gives order
     * now, and anything else, including a null document, gives agree.
     */
    @get:Bindable
    val buttonText: String
        get() = when (dataProtectionDocument?.approvalStatus) {
            DataProtectionApprovalStatus.GRA -> context.getString(
                if (dataProtectionDocument?.type == DataProtectionType.NLT) R.string.general_lbl_unsubscribe
                else R.string.general_lbl_revoke
            )
            else -> context.getString(
                if (dataProtectionDocument?.type == DataProtectionType.NLT) R.string.general_lbl_order_now
                else R.string.general_lbl_agree
            )
        }

    /**
     * This requires an SOC document and an API level above KitKat.
     */
    fun isPrintButtonVisible(): Boolean {
        return dataProtectionDocument?.type == DataProtectionType.SOC && Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT
    }

    /**
     * Only a granted newsletter swaps in the fixed newsletter text. Every other case, including
     * null, shows the constructor's text.
     */
    @get:Bindable
    val infoText: String
        get() = when (dataProtectionDocument?.type) {
            DataProtectionType.NLT -> {
                if (dataProtectionDocument?.approvalStatus == DataProtectionApprovalStatus.GRA) context.getString(R.string.myaccount_txt_newsletter_gra)
                else textInfo
            }
            else -> textInfo
        }

    /**
     * The document is read again at click time and may be null.
     */
    fun onClickButton(view: View) {
        listener.updateDataProtectionDocument(dataProtectionDocument)
    }

    /**
     * These calls only tell bound views to re-read the getters, which recompute from the
     * repository.
     */
    fun update() {
        // generated data binding property ids
        notifyPropertyChanged(187)
        notifyPropertyChanged(141)
        notifyPropertyChanged(49)
        notifyPropertyChanged(18)
    }
}
