/*
 * Keeps the user's data protection consents in step between the server, the local settings table
 * and the device's push and location permissions. Each request method returns LiveData built from
 * an anonymous RemoteResourceMediator or LocalRemoteResourceMediator, whose overrides make one
 * AppService call and turn its body into the result. Loading settings compares the stored consents
 * with the device permissions and starts form submits or revokes to close any gap. Those follow-up
 * calls are chained through the running/next flags and the cached FORM_ID fields, which
 * requestDataProtectionForm(formId) fills. Most reader methods at the end answer from the stored
 * row alone; the push and location readers ask the device instead.
 */
package de.zennofen.app.repositories.dc.repositories.dataprotection

import android.content.Context
import androidx.lifecycle.LiveData
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.LocalRemoteResourceMediator
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.AppService
import de.zennofen.app.repositories.dc.database.AppDatabase
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.DataProtectionForms
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.DataProtectionFormSubmission
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.DataProtectionSettingsWithTextResponse
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.GetDataProtectionFormsResponse
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.GetDataProtectionSettingsResponse
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.GetDataProtectionSettingsWithTextRequest
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.NetworkDataProtectionSettings
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.NetworkDataProtectionSettings.Companion.toDataProtectionSettings
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.NewsletterSubscriptionResponse
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.RevokeDataProtectionSettingsRequest
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.SubmitDataProtectionFormsRequest
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.SubmitNewsletterFormsRequest
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.SubmitUnNewsletterFormsRequest
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.utils.PermissionUtils
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.airship.PushNotificationSettingsManager

/**
 * Keeps mutable state on the instance: cached form ids and request flags. Chaining therefore only
 * works when callers share one instance. requestDataProtectionForm(formId) writes its ids through
 * AppRepositories.dataProtectionRepository rather than through this.
 */
class DataProtectionRepository(
    val context: Context,
    val appService: AppService,
    val appDatabase: AppDatabase
) {
    val TAG: String = DataProtectionRepository::class.java.name
    /**
     * Read from SessionManager on every access. A request therefore uses the card number that is
     * current when its call body runs, not the one current when the method was called.
     */
    val userCardNumber: String get() = SessionManager.userCardNumber
    /**
     * Taken once at construction. The handlers below insert into this DAO, while loadFromDb asks
     * appDatabase for a DAO again.
     */
    val dataProtectionSettingsDao = appDatabase.dataProtectionSettingsDao()

    companion object {
        // Not read in this file. Their values equal the literal keys that
        // requestDataProtectionForm(formId) tests for the online marketing and customized adverts
        // forms.
        const val INTERNAL_FORM_ID_CUSTOMIZED_ADVERTS = "CUSTOMIZED_ADVERTS"
        const val INTERNAL_FORM_ID_ONLINE_MARKETING = "ONLINE_MARKETING"
    }

    /**
     * An empty value means no form id is cached yet. The isNotEmpty checks decide between
     * submitting an id directly and first fetching a NEW form with autoSubmit. In this file only
     * requestDataProtectionForm(formId) assigns these ids; FORM_ID_BONSCAN is never assigned here.
     */
    var FORM_ID_ONLINE_MARKETING = ""
    var FORM_ID_CUSTOMIZED_ADVERTS = ""
    var FORM_ID_NEWSLETTER = ""
    var FORM_ID_PUSH = ""
    var FORM_ID_LOCATION_DATA = ""
    var FORM_ID_NON_ACQUIRING_PARTNER = ""
    var FORM_ID_BONSCAN = ""
    /**
     * These flags chain two server calls without overlapping them. submitRunning marks a push
     * consent submit in flight, and shouldSubmitNext queues a location consent to follow it.
     * revokeRunning and shouldRevokeNext do the same for revokes. Handlers reset both flags of a
     * pair once a result arrives.
     */
    var shouldSubmitNext = false
    var submitRunning = false
    var shouldRevokeNext = false
    var revokeRunning = false


    /**
     * Fetches the settings together with their texts for the session card. Nothing is written to
     * the database, and the body is passed on unchanged, so the result is null when the response
     * carries none.
     */
    fun getDataProtectionSettingsWithDocuments(): LiveData<DataResource<DataProtectionSettingsWithTextResponse?>> {
        return object : RemoteResourceMediator<DataProtectionSettingsWithTextResponse?, DataProtectionSettingsWithTextResponse>() {

            override suspend fun makeApiCall(): ApiResponse<DataProtectionSettingsWithTextResponse> {
                return appService.getDataProtectionSettingsWithText(
                    GetDataProtectionSettingsWithTextRequest(
                        cardNumber = userCardNumber
                    )
                ).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<DataProtectionSettingsWithTextResponse>): DataProtectionSettingsWithTextResponse? {
                return apiResponse.body
            }
        }
    }

    /**
     * Submits one newsletter form with explicit consent. formNumber defaults to a single space, as
     * in the other requests here.
     */
    fun newsletterSubscription(formID: String,
                               formNumber: String = " ",
                               email: String = ""
    ): LiveData<DataResource<NewsletterSubscriptionResponse?>> {
        // The local user is read once, when this method is called, not when the request body runs.
        val buyingUser = AppRepositories.userRepository.getLocalUser()
        var userEmail: String = email

        // A non-empty stored email always wins over the argument. For example, a caller passing an
        // address while the stored user has a different one sends the stored address. The argument
        // only takes effect when the stored email is null or empty.
        if (buyingUser?.email?.isNotEmpty() == true) {
            userEmail = buyingUser.email!!
        }

        return object : RemoteResourceMediator<NewsletterSubscriptionResponse?, NewsletterSubscriptionResponse>() {

            override suspend fun makeApiCall(): ApiResponse<NewsletterSubscriptionResponse> {
                // Sends exactly one submission, the given formID marked "explicitConsent". No
                // local settings are updated from the response.
                return appService.newsletterSubscription(
                    SubmitNewsletterFormsRequest(
                        cardNumber = userCardNumber,
                        email = userEmail,
                        formNumber = formNumber,
                        dataProtectionFormSubmissions = listOf(
                            DataProtectionFormSubmission(
                                formID,
                                "explicitConsent"
                            )
                        )
                    )
                ).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<NewsletterSubscriptionResponse>): NewsletterSubscriptionResponse? {
                return apiResponse.body
            }
        }
    }

    /**
     * Unsubscribes the session card from the newsletter without a form id. The response body is
     * returned without storing anything.
     */
    fun newsletterUnsubscription(): LiveData<DataResource<NewsletterSubscriptionResponse?>> {
        return object : RemoteResourceMediator<NewsletterSubscriptionResponse?, NewsletterSubscriptionResponse>() {

            override suspend fun makeApiCall(): ApiResponse<NewsletterSubscriptionResponse> {
                // Unlike subscription, the user is looked up when the call runs. When there is no
                // user or no email, an empty string is sent.
                val buyingUser = AppRepositories.userRepository.getLocalUser()
                return appService.newsletterUnsubscription(
                    SubmitUnNewsletterFormsRequest(
                        cardNumber = userCardNumber,
                        email = buyingUser?.email ?: "",
                        formNumber = " "
                    )
                ).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<NewsletterSubscriptionResponse>): NewsletterSubscriptionResponse? {
                return apiResponse.body
            }
        }
    }

    /**
     * Load the data protection forms for the given purpose and required opt-ins,
     * optionally submitting the first returned form
     */
    fun requestDataProtectionForm(
        purposeEnum: DataProtectionFormPurposeEnum,
        requiredOptins: NetworkDataProtectionSettings,
        autoSubmit: Boolean = false
    ): LiveData<DataResource<GetDataProtectionFormsResponse?>> {
        // The purpose and the requested opt-ins go to the server as given. The response body is
        // returned whether or not autoSubmit applies.
        return object : RemoteResourceMediator<GetDataProtectionFormsResponse?, GetDataProtectionFormsResponse>() {

            override suspend fun makeApiCall(): ApiResponse<GetDataProtectionFormsResponse> {
                return appService.getDataProtectionForms(
                    DataProtectionForms(
                        purposeEnum,
                        requiredOptins
                    )
                ).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<GetDataProtectionFormsResponse>): GetDataProtectionFormsResponse? {
                // Nothing is submitted when autoSubmit is false, the body is null, or the form
                // list is null or empty. In those cases the running/next flags are left exactly as
                // they were.
                if (autoSubmit &&
                    apiResponse.body?.dataProtectionForms?.isNotEmpty() == true
                ) {
                    // Only the first returned form is submitted. This method does not copy its id
                    // into any FORM_ID field, so the next settings load that finds no cached id
                    // fetches a form again.
                    val formId = apiResponse.body!!.dataProtectionForms!![0].dataProtectionFormId
                    // A queued location consent is sent by the submit's result handler once this
                    // submit has completed.
                    submitDataProtectionForm(formId)
                }

                return apiResponse.body
            }
        }
    }

    /**
     * Serves the stored settings for cardNumber and reconciles them with the device. A stored row
     * feeds the result, and an API refresh only happens when it is needed. Note that cardNumber is
     * used for the database and the request here, while submits and revokes store their results
     * under userCardNumber.
     */
    fun requestDataProtectionSettings(
        cardNumber: String,
        forceRefresh: Boolean = false
    ): LiveData<DataResource<DataProtectionSettings?>> {
        return object : LocalRemoteResourceMediator<
                DataProtectionSettings?,
                GetDataProtectionSettingsResponse>(appDatabase) {

            override suspend fun loadFromDb(): LiveData<DataProtectionSettings> {
                return appDatabase.dataProtectionSettingsDao().getDataProtectionSettings(cardNumber)
            }

            override fun shouldMakeApiCall(localData: DataProtectionSettings?): Boolean {
                // With forceRefresh false, a stored row means no request; only a missing row
                // (null) triggers one. With forceRefresh true, the server is asked every time.
                return localData == null || forceRefresh
            }

            override suspend fun makeApiCall(localData: DataProtectionSettings?): ApiResponse<GetDataProtectionSettingsResponse> {
                // The card number goes as a plain map entry, not as a typed request object.
                return appService.getDataProtectionSettings(hashMapOf("cardNumber" to cardNumber))
                    .await()
            }

            override fun saveApiCallResult(apiResponse: ApiResponse<GetDataProtectionSettingsResponse>, localData: DataProtectionSettings?): Boolean {
                // A body of another type throws here instead of yielding null.
                val responseData = apiResponse.body?.dataProtectionSettings
                // The table is only written, and the reconciliation only starts, when the body has
                // settings and they map to a row. Otherwise false is returned and nothing else
                // happens.
                if (responseData != null) {
                    val dbObject =
                        responseData.toDataProtectionSettings(cardNumber)
                    if (dbObject != null) {
                        // The row is inserted before any follow-up call starts. Each follow-up
                        // handler later overwrites it with the server's newer state.
                        dataProtectionSettingsDao.insert(dbObject)

                        /**
                         * Push permission
                         */
                        if (dbObject.communicationAppPush != PermissionStateEnum.consented &&
                            PushNotificationSettingsManager.areNotificationsEnabled(context)
                        ) {
                            // A cached push id is submitted at once. submitRunning is set first,
                            // so the location check below sees the push submit as in flight and
                            // queues behind it.
                            if (FORM_ID_PUSH.isNotEmpty()) {
                                submitRunning = true
                                submitDataProtectionForm(FORM_ID_PUSH)
                            } else {
                                // The flag is also set on the fetch path. The submit started by
                                // the autoSubmit fetch clears it in its handler, if a form comes
                                // back.
                                submitRunning = true

                                // Push added already but no FormID!
                                val reqFields = NetworkDataProtectionSettings()
                                // Asking for the form that sets communicationAppPush to consented
                                // is how the server is told which form id to return.
                                reqFields.communicationAppPush = "consented"
                                requestDataProtectionForm(DataProtectionFormPurposeEnum.NEW, reqFields, autoSubmit = true)
                            }
                        }
                        else if (dbObject.communicationAppPush == PermissionStateEnum.consented &&
                            !PushNotificationSettingsManager.areNotificationsEnabled(context)
                        ) {
                            // Push is stored as consented while notifications are off on the
                            // device, so the stored consent is revoked. revokeRunning makes a
                            // location revoke below wait for this revoke instead of running beside
                            // it.
                            revokeRunning = true
                            revokeDataProtectionSettings(PermissionType.PUSH)
                        }
                            else if (PushNotificationSettingsManager.areNotificationsEnabled(
                                context
                            )
                        ) {
                            // Reached only when push is consented and notifications are on,
                            // because the first branch catches every not-consented case with
                            // notifications on. When push is not consented and notifications are
                            // off, none of the three branches runs.
                            PushNotificationSettingsManager.createNotificationChannel(context)
                        }

                        /**
                         * Location Data
                         */
                        if (dbObject.permissionLocationData != PermissionStateEnum.consented &&
                            PermissionUtils.locationPermissionGranted(context))
                        {
                            // Worked order: with push unconsented, notifications on, location
                            // granted but unconsented, and both ids cached, the push submit starts
                            // and location lands in the else branch. When the push result arrives,
                            // the submit handler sees both flags true, clears them and submits
                            // FORM_ID_LOCATION_DATA.
                            if (FORM_ID_LOCATION_DATA.isNotEmpty()) {
                                // With no push submit in flight, the location submit starts at
                                // once. It leaves submitRunning false, so its own handler takes
                                // the plain clearing path.
                                if (!submitRunning) {
                                    submitDataProtectionForm(FORM_ID_LOCATION_DATA)
                                } else {
                                    // submitRunning is already true on this path. Setting it again
                                    // keeps the pair consistent for the submit handler's check.
                                    submitRunning = true
                                    shouldSubmitNext = true
                                }
                            } else {
                                // Location permission added already but no FormID!
                                if (!submitRunning) {
                                    // No push submit runs, so the form is fetched and
                                    // auto-submitted at once. The submit handler will not find
                                    // this one queued.
                                    val reqFields = NetworkDataProtectionSettings()
                                    reqFields.permissionLocationData = "consented"
                                    requestDataProtectionForm(
                                        DataProtectionFormPurposeEnum.NEW,
                                        reqFields,
                                        autoSubmit = true
                                    )
                                } else {
                                    submitRunning = true
                                    shouldSubmitNext = true
                                }
                            }
                        } else if (dbObject.permissionLocationData == PermissionStateEnum.consented &&
                            !PermissionUtils.locationPermissionGranted(context)) {
                            // The flag is set on both paths. When no push revoke runs, the
                            // location revoke starts now, and its handler clears the flag because
                            // revokeRunning is false. When a push revoke runs, that revoke's
                            // handler sees both flags and starts this location revoke.
                            shouldRevokeNext = true
                            if (!revokeRunning) {
                                revokeDataProtectionSettings(PermissionType.LOCATION_DATA)
                            }
                        }

                        // true is returned once the row is stored, whether or not any follow-up
                        // call was started.
                        return true
                    }
                }
                return false
            }
        }
    }

    fun revokeDataProtectionSettings(permissionType: PermissionType): LiveData<DataResource<DataProtectionSettings?>> {
        // Sends a revocation for one permission type. The server's returned settings replace the
        // stored row under userCardNumber.
        return object : RemoteResourceMediator<DataProtectionSettings?, GetDataProtectionSettingsResponse>() {
            override suspend fun makeApiCall(): ApiResponse<GetDataProtectionSettingsResponse> {
                val permissions = NetworkDataProtectionSettings()
                // Each case marks only its own field(s) with "revocation" and leaves the others at
                // their defaults. Any other type sends the settings object untouched.
                when (permissionType) {
                    PermissionType.ONLINE_MARKETING -> {
                        permissions.permissionOnlineMarketing = "revocation"
                    }
                    PermissionType.CUSTOMIZED_ADVERTS -> {
                        permissions.permissionCustomizedAdverts = "revocation"
                        // Revoking customized adverts also revokes the communicationApp field in
                        // the same request.
                        permissions.communicationApp = "revocation"
                    }
                    PermissionType.NEWSLETTER -> {
                        permissions.communicationNewsletter = "revocation"
                    }
                    PermissionType.RECEIPT_SCANNER -> {
                        permissions.permissionBonscan = "revocation"
                    }
                    PermissionType.PUSH -> {
                        permissions.communicationAppPush = "revocation"
                    }
                    PermissionType.LOCATION_DATA -> {
                        permissions.permissionLocationData = "revocation"
                    }
                    else -> {
                        // Unsupported permission type
                    }
                }
                // The parameter name recovations is the request field name as it stands, and the
                // marked settings object is passed through it.
                return appService.revokeDataProtectionSettings(
                    RevokeDataProtectionSettingsRequest(
                        cardNumber = userCardNumber,
                        recovations = permissions,
                        formNumber = " "
                    )
                ).await()
            }

            /**
             * On success the returned settings map to a row, which is stored and returned. That
             * row becomes the result of the revoke.
             */
            override fun handleApiCallResult(apiResponse: ApiResponse<GetDataProtectionSettingsResponse>): DataProtectionSettings? {
                val responseData = apiResponse.body?.dataProtectionSettings
                if (responseData != null) {
                    val dbObject = responseData.toDataProtectionSettings(userCardNumber)

                    if (dbObject != null) {
                        dataProtectionSettingsDao.insert(dbObject)
                        // A location revoke queued while this one ran is started now. In every
                        // case both revoke flags end up false once settings are stored. When the
                        // body has no settings, null is returned and both flags are cleared.
                        if (revokeRunning && shouldRevokeNext) {
                            revokeRunning = false
                            shouldRevokeNext = false
                            revokeDataProtectionSettings(PermissionType.LOCATION_DATA)
                        } else {
                            revokeRunning = false
                            shouldRevokeNext = false
                        }
                        return dbObject
                    }
                }
                revokeRunning = false
                shouldRevokeNext = false
                return null
            }

            /**
             * A failed request clears both revoke flags, so a queued location revoke is dropped
             * rather than retried.
             */
            override fun onRequestFailed(apiResponse: ApiResponse<GetDataProtectionSettingsResponse>) {
                revokeRunning = false
                shouldRevokeNext = false
            }
        }
    }

    /**
     * Submits one form id with explicit consent. The returned settings replace the stored row.
     * Depending on which cached id was submitted, the handler runs tracking or channel setup and
     * releases a queued location consent.
     */
    fun submitDataProtectionForm(
        formID: String,
        formNumber: String = " "
    ): LiveData<DataResource<DataProtectionSettings?>> {
        return object : RemoteResourceMediator<DataProtectionSettings?, GetDataProtectionSettingsResponse>() {

            override suspend fun makeApiCall(): ApiResponse<GetDataProtectionSettingsResponse> {
                return appService.submitDataProtectionForm(
                    SubmitDataProtectionFormsRequest(
                        cardNumber = userCardNumber,
                        dataProtectionFormSubmissions = listOf(
                            DataProtectionFormSubmission(
                                formID,
                                "explicitConsent"
                            )
                        ),
                        formNumber = formNumber
                    )
                ).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<GetDataProtectionSettingsResponse>): DataProtectionSettings? {
                val responseData = apiResponse.body?.dataProtectionSettings
                if (responseData != null) {
                    val dbObject = responseData.toDataProtectionSettings(userCardNumber)
                    if (dbObject != null) {
                        dataProtectionSettingsDao.insert(dbObject)

                        // Matching is against the cached FORM_ID values as they are when the
                        // result arrives, and the first equal branch wins. An id matching none of
                        // them, the location form for example, gets no extra action.
                        when (formID) {
                            FORM_ID_ONLINE_MARKETING -> AppsFlyerTracker.trackEvent(context, "dc_accept")
                            FORM_ID_CUSTOMIZED_ADVERTS -> AppsFlyerTracker.trackEvent(context, "dc_accept")
                            // After a push consent, the notification channel is only created while
                            // the device still allows notifications.
                            FORM_ID_PUSH -> {
                                if (PushNotificationSettingsManager.areNotificationsEnabled(context)) {
                                    PushNotificationSettingsManager.createNotificationChannel(context)
                                }
                            }
                        }

                        // A queued location submit uses the cached form id, or fetches a NEW
                        // location form with autoSubmit on when none is cached yet. Both flags end
                        // up false on every path through this block.
                        if (submitRunning && shouldSubmitNext) {
                            // Here the queued location consent is sent only after the push result
                            // is stored. The flags are cleared before the next call, so that
                            // call's handler starts from a clean pair.
                            if (FORM_ID_LOCATION_DATA.isNotEmpty()) {
                                submitRunning = false
                                shouldSubmitNext = false
                                submitDataProtectionForm(FORM_ID_LOCATION_DATA)
                            } else {
                                // No location formId yet: fetch a NEW form and auto-submit it.
                                submitRunning = false
                                shouldSubmitNext = false

                                val reqFields = NetworkDataProtectionSettings()
                                reqFields.permissionLocationData = "consented"
                                requestDataProtectionForm(DataProtectionFormPurposeEnum.NEW, reqFields, true)
                            }
                        } else {
                            submitRunning = false
                            shouldSubmitNext = false
                        }

                        // The stored row is returned even when a queued location submit or fetch
                        // was just started. That follow-up's own result arrives through its own
                        // LiveData, which is not kept here.
                        return dbObject
                    }
                }
                // Reached when the body or its settings are null or do not map to a row. Nothing
                // is stored, the flags are cleared, and any queued location consent is dropped.
                submitRunning = false
                shouldSubmitNext = false
                return null
            }

            /**
             * A failed request clears both submit flags. A queued location consent is then dropped
             * rather than sent.
             */
            override fun onRequestFailed(apiResponse: ApiResponse<GetDataProtectionSettingsResponse>) {
                submitRunning = false
                shouldSubmitNext = false
            }
        }
    }

    /**
     * Reads the stored row synchronously. A missing row or field counts as not accepted, and only
     * consented counts as accepted.
     */
    fun userAcceptedCustomizedAdvertsTerms(cardNumber: String): Boolean {
        return dataProtectionSettingsDao.getLocalDataProtectionSettings(cardNumber)?.permissionCustomizedAdverts == PermissionStateEnum.consented
    }

    fun userAcceptedCustomizedAdvertsTermsEnum(cardNumber: String): String {
        // Returns the state's toString(), or "unknown" when there is no row or the field is null.
        return dataProtectionSettingsDao.getLocalDataProtectionSettings(cardNumber)?.permissionCustomizedAdverts?.toString() ?: "unknown"
    }

    /**
     * Counts unconfirmed as accepted as well as consented. The method below counts only consented,
     * and userUnconfirmedNewsletterTerms only unconfirmed.
     */
    fun userAcceptedNewsletterTerms(cardNumber: String): Boolean {
        return with(dataProtectionSettingsDao.getLocalDataProtectionSettings(cardNumber)?.communicationNewsletter) {
            this == PermissionStateEnum.consented || this == PermissionStateEnum.unconfirmed
        }
    }

    fun userAcceptedNonAcquiringPartnerTerms(cardNumber: String): Boolean {
        // Side effect: the session's dialog flag gets the same boolean this method returns. The
        // stored row is read once for the flag and once more for the return value.
        SessionManager.triggerPermissionLayerDialog =
            (dataProtectionSettingsDao.getLocalDataProtectionSettings(cardNumber)?.permissionNonAcquiringPartner == PermissionStateEnum.consented)

        return dataProtectionSettingsDao.getLocalDataProtectionSettings(cardNumber)?.permissionNonAcquiringPartner == PermissionStateEnum.consented
    }

    /**
     * Reflects the device notification setting, not the stored consent. The two can differ until
     * the next settings load reconciles them.
     */
    fun userAcceptedPush(): Boolean = PushNotificationSettingsManager.areNotificationsEnabled(context)

    fun userConsentedNewsletterTerms(cardNumber: String): Boolean {
        return with(dataProtectionSettingsDao.getLocalDataProtectionSettings(cardNumber)?.communicationNewsletter) {
            this == PermissionStateEnum.consented
        }
    }

    /**
     * Same fallback as userAcceptedCustomizedAdvertsTermsEnum: toString() of the state, or
     * "unknown" when the row or field is missing.
     */
    fun userNewsletterTerms(cardNumber: String): String {
        return dataProtectionSettingsDao.getLocalDataProtectionSettings(cardNumber)?.communicationNewsletter?.toString() ?: "unknown"
    }

    fun userNewsletterTermsEnum(cardNumber: String): String {
        val communicationNewsletter = dataProtectionSettingsDao.getLocalDataProtectionSettings(cardNumber)?.communicationNewsletter
        // Maps a stored state to a display word. For example, unconfirmed gives "unbestaetigt",
        // while a missing row (null) and revoked both give "nein". A state not listed falls
        // through to its toString().
        return when(communicationNewsletter) {
            PermissionStateEnum.consented -> "ja"
            PermissionStateEnum.unconfirmed -> "unbestaetigt"
            PermissionStateEnum.revoked, PermissionStateEnum.prohibited, PermissionStateEnum.unknown, null -> "nein"
            else -> {
                communicationNewsletter.toString()
            }
        }
    }

    fun userOnlineMarketingConsent(cardNumber: String): Boolean {
        val settings = dataProtectionSettingsDao.getLocalDataProtectionSettings(cardNumber)?.permissionOnlineMarketing

        // Like the newsletter check, unconfirmed counts as consent here. A missing row yields
        // false.
        return settings == PermissionStateEnum.consented || settings == PermissionStateEnum.unconfirmed
    }

    /**
     * Asks the device permission, not the stored location consent.
     */
    fun userAcceptedLocation(): Boolean = PermissionUtils.locationPermissionGranted(context)

    fun userUnconfirmedNewsletterTerms(cardNumber: String): Boolean {
        return with(dataProtectionSettingsDao.getLocalDataProtectionSettings(cardNumber)?.communicationNewsletter) {
            this == PermissionStateEnum.unconfirmed
        }
    }

    /**
     * Maps a key to a form purpose and the single opt-in it asks for. It fetches the matching
     * forms and caches the first form's id for the keys listed in the result handler.
     */
    fun requestDataProtectionForm(formId: String): LiveData<DataResource<GetDataProtectionFormsResponse?>> {
        return object : RemoteResourceMediator<GetDataProtectionFormsResponse?, GetDataProtectionFormsResponse>() {
            override suspend fun makeApiCall(): ApiResponse<GetDataProtectionFormsResponse> {
                val reqTermsField = NetworkDataProtectionSettings()
                var formPurpose = DataProtectionFormPurposeEnum.NEW

                // The keys compare exactly, except NLT, which is a case-insensitive prefix. So
                // "nlt_x" selects purpose NNL with the newsletter unconfirmed, while "push"
                // matches nothing and asks with purpose NEW and empty settings.
                when {
                    formId == "PUSH" -> {
                        reqTermsField.communicationAppPush = "consented"
                    }
                    formId == "LOCATION" -> {
                        reqTermsField.permissionLocationData = "consented"
                    }
                    formId == "NON_ACQUIRING_PARTNER" -> {
                        reqTermsField.permissionNonAcquiringPartner = "consented"
                    }
                    formId.startsWith("NLT", true) -> {
                        formPurpose = DataProtectionFormPurposeEnum.NNL
                        reqTermsField.communicationNewsletter = "unconfirmed"
                    }
                    // This key changes the purpose to NCC. The result handler has no branch for
                    // it, so its id is never cached.
                    formId == "COUPON_CUSTOMIZED_ADVERTS" -> {
                        formPurpose = DataProtectionFormPurposeEnum.NCC
                        reqTermsField.permissionCustomizedAdverts = "consented"
                    }
                    formId == "ONLINE_MARKETING" -> {
                        reqTermsField.permissionOnlineMarketing = "consented"
                    }
                    formId == "CUSTOMIZED_ADVERTS" -> {
                        reqTermsField.permissionCustomizedAdverts = "consented"
                    }
                }

                return appService.getDataProtectionForms(
                    DataProtectionForms(
                        formPurpose,
                        reqTermsField
                    )
                ).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<GetDataProtectionFormsResponse>): GetDataProtectionFormsResponse? {
                // Only a non-empty form list changes a cached id. An empty or missing list leaves
                // the previous id in place, including an empty one.
                when {
                    formId == "PUSH" -> {
                        if (apiResponse.body?.dataProtectionForms?.isNotEmpty() == true) {
                            // The assignment goes to the repository held by AppRepositories. Later
                            // settings loads and submits read these fields to choose between a
                            // direct submit and a fetch.
                            AppRepositories.dataProtectionRepository.FORM_ID_PUSH =
                                apiResponse.body!!.dataProtectionForms!![0].dataProtectionFormId
                        }
                    }
                    formId == "LOCATION" -> {
                        if (apiResponse.body?.dataProtectionForms?.isNotEmpty() == true) {
                            AppRepositories.dataProtectionRepository.FORM_ID_LOCATION_DATA =
                                apiResponse.body!!.dataProtectionForms!![0].dataProtectionFormId
                        }
                    }
                    formId == "ONLINE_MARKETING" -> {
                        if (apiResponse.body?.dataProtectionForms?.isNotEmpty() == true) {
                            AppRepositories.dataProtectionRepository.FORM_ID_ONLINE_MARKETING =
                                apiResponse.body!!.dataProtectionForms!![0].dataProtectionFormId
                        }
                    }
                    formId == "CUSTOMIZED_ADVERTS" -> {
                        if (apiResponse.body?.dataProtectionForms?.isNotEmpty() == true) {
                            AppRepositories.dataProtectionRepository.FORM_ID_CUSTOMIZED_ADVERTS =
                                apiResponse.body!!.dataProtectionForms!![0].dataProtectionFormId
                        }
                    }
                    formId.startsWith("NLT", true) -> {
                        if (apiResponse.body?.dataProtectionForms?.isNotEmpty() == true) {
                            AppRepositories.dataProtectionRepository.FORM_ID_NEWSLETTER =
                                apiResponse.body!!.dataProtectionForms!![0].dataProtectionFormId
                        }
                    }
                    formId == "NON_ACQUIRING_PARTNER" -> {
                        if (apiResponse.body?.dataProtectionForms?.isNotEmpty() == true) {
                            AppRepositories.dataProtectionRepository.FORM_ID_NON_ACQUIRING_PARTNER =
                                apiResponse.body!!.dataProtectionForms!![0].dataProtectionFormId
                        }
                    }
                }

                // The full body is returned for every key, whether or not an id was cached.
                return apiResponse.body
            }
        }
    }
}
