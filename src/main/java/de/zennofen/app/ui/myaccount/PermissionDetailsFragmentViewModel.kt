/*
 * Backs the consent details screen for a single PermissionType, fixed at construction, by turning
 * that type plus the current consent data into bindable texts, visibility flags and a state value.
 * When the view model is created, it starts two repository requests: data-protection settings for
 * the session's card number, and the user. Both are exposed as LiveData. The getters do not read
 * those LiveData objects. They read the public dataProtectionSettings and user fields, which stay
 * null until something assigns them, so any getter called before then reports not granted, unknown
 * or the accept text. DIGITAL_DATA and CAMERA instead read SessionManager and PermissionUtils
 * directly, so they do not depend on loaded settings.
 */
package de.zennofen.app.ui.myaccount

import android.content.Context

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData

import de.zennofen.app.R
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.dataprotection.DataProtectionSettings
import de.zennofen.app.repositories.dc.repositories.dataprotection.PermissionStateEnum
import de.zennofen.app.repositories.dc.repositories.dataprotection.PermissionType
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.DataProtectionForm
import de.zennofen.app.repositories.dc.repositories.user.User
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.utils.PermissionUtils
import de.zennofen.app.utils.SessionManager

/**
 * Viewmodel for Permission Details fragment
 * In Constructor variable permissionType is set to check which agreement details page should be
 * shown to the user.
 *
 * methods are created to check the consent, i.e for online marketing, tracking etc after
 * data is set
 *
 * in case of NewsLetters, the text for the call-to-action button depends on the newsletter
 * consent state
 *
 * User is observed so that in case of NewsLetters the email field is only shown when no email
 * is known.
 */
class PermissionDetailsFragmentViewModel(
    private val context: Context,
    val permissionType: PermissionType
) : BaseViewModel() {

    /**
     * Evaluated once at construction. DIGITAL_DATA, NON_ACQUIRING_PARTNER and CAMERA have no form
     * ID here and fall through to the else branch, giving an empty string.
     */
    val formID =
        when(permissionType) {
            PermissionType.ONLINE_MARKETING -> AppRepositories.dataProtectionRepository.FORM_ID_ONLINE_MARKETING
            PermissionType.CUSTOMIZED_ADVERTS -> AppRepositories.dataProtectionRepository.FORM_ID_CUSTOMIZED_ADVERTS
            PermissionType.NEWSLETTER -> AppRepositories.dataProtectionRepository.FORM_ID_NEWSLETTER
            PermissionType.RECEIPT_SCANNER -> AppRepositories.dataProtectionRepository.FORM_ID_BONSCAN
            PermissionType.PUSH -> AppRepositories.dataProtectionRepository.FORM_ID_PUSH
            PermissionType.LOCATION_DATA -> AppRepositories.dataProtectionRepository.FORM_ID_LOCATION_DATA
            else -> ""
        }

    var dataProtectionForm: DataProtectionForm? = null
    /**
     * Every settings-based check below uses safe calls on this field, so while it is null each of
     * them counts as not consented, or as unknown in getPermissionState.
     */
    var dataProtectionSettings: DataProtectionSettings? = null

    /**
     * Only getEmailEditTextVisible reads this field. It is null until assigned.
     */
    var user: User? = null

    /**
     * The request is issued during property initialisation and uses SessionManager.userCardNumber
     * as it is at that moment. A later change of card number is not picked up by this instance.
     */
    private val dataProtectionSettingsObservable = AppRepositories.dataProtectionRepository.requestDataProtectionSettings(SessionManager.userCardNumber, true)
    private val userObservable = AppRepositories.userRepository.getUser()

    /**
     * The result is true only when the matching setting equals consented. A null settings object
     * gives null, which is not equal to consented, so the result is false. This when has no else
     * branch, so adding a PermissionType requires a branch here and in the other exhaustive
     * switches below.
     */
    private fun isPermissionGranted(): Boolean {

        return when(permissionType) {
            PermissionType.ONLINE_MARKETING -> dataProtectionSettings?.permissionOnlineMarketing == PermissionStateEnum.consented
            PermissionType.CUSTOMIZED_ADVERTS -> dataProtectionSettings?.permissionCustomizedAdverts == PermissionStateEnum.consented
            PermissionType.NEWSLETTER -> dataProtectionSettings?.communicationNewsletter == PermissionStateEnum.consented
            PermissionType.RECEIPT_SCANNER ->  dataProtectionSettings?.permissionBonscan == PermissionStateEnum.consented
            PermissionType.PUSH -> dataProtectionSettings?.communicationAppPush == PermissionStateEnum.consented
            PermissionType.LOCATION_DATA -> dataProtectionSettings?.permissionLocationData == PermissionStateEnum.consented
            // DIGITAL_DATA comes from a locally stored flag and CAMERA from the runtime
            // permission, so neither waits for the settings request.
            PermissionType.DIGITAL_DATA -> SessionManager.getPrivacyPolicySetting()
            PermissionType.NON_ACQUIRING_PARTNER -> dataProtectionSettings?.permissionNonAcquiringPartner == PermissionStateEnum.consented
            PermissionType.CAMERA -> PermissionUtils.cameraPermissionGranted(context)
        }
    }

    /**
     * Chooses the revoke label when isPermissionGranted is true and the accept label otherwise.
     * For example, ONLINE_MARKETING while the settings are still null gives the accept label.
     */
    @Bindable
    fun getButtonText(): String {
        return when (permissionType) {
            PermissionType.ONLINE_MARKETING -> if (isPermissionGranted()) context.getString(R.string.consent_online_marketing_btn_revoke) else context.getString(
                R.string.consent_online_marketing_btn_accept
            )
            PermissionType.CUSTOMIZED_ADVERTS -> if (isPermissionGranted()) context.getString(R.string.consent_customized_adverts_btn_revoke) else context.getString(
                R.string.consent_customized_adverts_btn_accept
            )
            // Unlike isPermissionGranted, this branch treats unconfirmed the same as consented, so
            // a pending subscription already shows the unsubscribe label. A null setting or any
            // other state shows the accept label.
            PermissionType.NEWSLETTER -> {

                when (dataProtectionSettings?.communicationNewsletter) {
                    PermissionStateEnum.consented, PermissionStateEnum.unconfirmed -> {
                        context.getString(R.string.general_lbl_unsubscribe)
                    }
                    else -> {
                        context.getString(R.string.consent_newsletter_btn_accept)
                    }
                }
            }

            PermissionType.RECEIPT_SCANNER -> if (isPermissionGranted()) context.getString(R.string.consent_receipt_scanner_btn_revoke) else context.getString(
                R.string.consent_receipt_scanner_btn_accept
            )

            PermissionType.PUSH -> if (isPermissionGranted()) context.getString(R.string.consent_push_btn_revoke) else context.getString(R.string.consent_push_btn_accept)

            PermissionType.LOCATION_DATA -> if (isPermissionGranted()) context.getString(R.string.consent_location_data_btn_revoke) else context.getString(
                R.string.consent_location_data_btn_accept
            )
            PermissionType.DIGITAL_DATA -> if (isPermissionGranted()) context.getString(R.string.consent_digital_data_btn_revoke) else context.getString(
                R.string.consent_digital_data_btn_accept
            )
            // NON_ACQUIRING_PARTNER has no button label and yields an empty string, as it does in
            // getInfoText and getToolbarTitle.
            PermissionType.NON_ACQUIRING_PARTNER -> ""
            PermissionType.CAMERA -> if (isPermissionGranted()) context.getString(R.string.consent_camera_data_btn_revoke) else context.getString(R.string.consent_camera_data_btn_accept)
            }
    }

    /**
     * Only PUSH, LOCATION_DATA, DIGITAL_DATA and CAMERA have an info text. Every other type
     * returns an empty string.
     */
    @Bindable
    fun getDigitalDataInfoText(): String {
        return when (permissionType) {
            PermissionType.PUSH -> context.getString(R.string.consent_push_info)
            PermissionType.LOCATION_DATA -> context.getString(R.string.consent_location_info)
            PermissionType.DIGITAL_DATA -> context.getString(R.string.consent_digital_data_info)
            PermissionType.CAMERA -> context.getString(R.string.consent_camera_info)
            else -> {
                ""
            }
        }
    }

    /**
     * Returns true for exactly the four types that get a text in getDigitalDataInfoText, so the
     * two switches must be changed together.
     */
    @Bindable
    fun getDigitalDataInfoTextVisible(): Boolean {
        return when (permissionType) {
            PermissionType.PUSH -> true
            PermissionType.LOCATION_DATA -> true
            PermissionType.DIGITAL_DATA -> true
            PermissionType.CAMERA -> true
            else -> {
                false
            }
        }
    }

        /**
         * The email field is shown only for NEWSLETTER, only when the newsletter state is not
         * consented, and only when no usable email is known. Here unconfirmed counts as not
         * consented, unlike in getButtonText. So an unconfirmed user without an email sees the
         * unsubscribe label together with the email field.
         */
        @Bindable
        fun getEmailEditTextVisible(): Boolean {
            return if (permissionType == PermissionType.NEWSLETTER
            ) {
                if (dataProtectionSettings?.communicationNewsletter != PermissionStateEnum.consented
                ) {
                    // A user whose email is non-blank hides the field. A null user, or a null or
                    // blank email, shows it. For example, an email of "   " is blank, so the field
                    // stays visible.
                    if (user != null && user?.email != null && !user?.email.isNullOrBlank()) {
                        false
                    } else true
                } else false
            } else false
        }

        /**
         * One info string per type, taken straight from resources and independent of the consent
         * state.
         */
        @Bindable
        fun getInfoText(): String {
            return when (permissionType) {

                PermissionType.ONLINE_MARKETING -> context.getString(R.string.consent_online_marketing_txt_info)
                PermissionType.CUSTOMIZED_ADVERTS -> context.getString(R.string.consent_customized_adverts_txt_info)
                PermissionType.NEWSLETTER -> context.getString(R.string.consent_newsletter_txt_info)
                PermissionType.RECEIPT_SCANNER -> context.getString(R.string.consent_receipt_scanner_txt_info)
                PermissionType.PUSH -> context.getString(R.string.consent_push_txt_info)
                PermissionType.LOCATION_DATA -> context.getString(R.string.consent_location_data_txt_info)
                PermissionType.DIGITAL_DATA -> context.getString(R.string.consent_digital_data_txt_info)
                PermissionType.NON_ACQUIRING_PARTNER -> ""
                PermissionType.CAMERA -> context.getString(R.string.consent_camera_data_txt_info)
            }
        }

        /**
         * For the settings-backed types, a missing settings object or a null field maps to
         * unknown. DIGITAL_DATA and CAMERA never return unknown: they return only consented or
         * revoked, mirroring the checks in isPermissionGranted.
         */
        fun getPermissionState(): PermissionStateEnum {
            return when (permissionType) {
                PermissionType.ONLINE_MARKETING -> {
                    dataProtectionSettings?.permissionOnlineMarketing ?: PermissionStateEnum.unknown
                }
                PermissionType.CUSTOMIZED_ADVERTS -> {
                    dataProtectionSettings?.permissionCustomizedAdverts
                        ?: PermissionStateEnum.unknown
                }
                PermissionType.NEWSLETTER -> {
                    dataProtectionSettings?.communicationNewsletter
                        ?: PermissionStateEnum.unknown
                }
                PermissionType.RECEIPT_SCANNER -> {
                    dataProtectionSettings?.permissionBonscan
                        ?: PermissionStateEnum.unknown
                }
                PermissionType.PUSH -> {
                    dataProtectionSettings?.communicationAppPush
                        ?: PermissionStateEnum.unknown
                }
                PermissionType.LOCATION_DATA -> {
                    dataProtectionSettings?.permissionLocationData
                        ?: PermissionStateEnum.unknown
                }
                PermissionType.DIGITAL_DATA -> {
                    if (SessionManager.getPrivacyPolicySetting()) {
                        PermissionStateEnum.consented
                    } else {
                        PermissionStateEnum.revoked
                    }
                }
                PermissionType.NON_ACQUIRING_PARTNER -> dataProtectionSettings
                    ?.permissionNonAcquiringPartner ?: PermissionStateEnum.unknown
                PermissionType.CAMERA -> {
                    if (PermissionUtils.cameraPermissionGranted(context)) {
                        PermissionStateEnum.consented
                    } else {
                        PermissionStateEnum.revoked
                    }
                }
            }
        }

        /**
         * This is a plain constant, not a bindable getter, so it is true for every permission
         * type.
         */
        val isPrintButtonVisible = true


        /**
         * The toolbar title reuses the label strings from the permissions overview.
         * NON_ACQUIRING_PARTNER gets an empty title.
         */
        @Bindable
        fun getToolbarTitle(): String {
            return when (permissionType) {
                PermissionType.ONLINE_MARKETING -> context.getString(R.string.myaccount_permission_overview_online_marketing_btn)
                PermissionType.CUSTOMIZED_ADVERTS -> context.getString(R.string.myaccount_permission_overview_customized_adverts_btn)
                PermissionType.NEWSLETTER -> context.getString(R.string.myaccount_permission_overview_newsletter_btn)
                PermissionType.RECEIPT_SCANNER -> context.getString(R.string.myaccount_permission_overview_receipt_scanner_btn)
                PermissionType.PUSH -> context.getString(R.string.myaccount_permission_overview_data_push_btn)
                PermissionType.LOCATION_DATA -> context.getString(R.string.myaccount_permission_overview_data_location_data_btn)
                PermissionType.DIGITAL_DATA -> context.getString(R.string.myaccount_permission_overview_data_tracking_btn)
                PermissionType.NON_ACQUIRING_PARTNER -> ""
                PermissionType.CAMERA -> context.getString(R.string.myaccount_permission_overview_data_camera_btn)
            }
        }


        /**
         * Returns the same LiveData created at construction, so calling this repeatedly does not
         * start a new settings request.
         */
        fun getDataProtectionSettingsObservable(): LiveData<DataResource<DataProtectionSettings?>> {
            return dataProtectionSettingsObservable
        }

        /**
         * Like the settings observable, this is the single instance obtained from the user
         * repository when the view model was created.
         */
        fun getUserObservable(): LiveData<DataResource<User>> {
            return userObservable
        }
}
