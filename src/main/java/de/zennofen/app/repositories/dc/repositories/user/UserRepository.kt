/*
 * Wraps the user-related calls of AppService in LiveData resources and keeps their results in
 * SessionManager, the request interceptor and the local user table. Most methods return an
 * anonymous RemoteResourceMediator: makeApiCall builds the request from arguments, Build fields
 * and SessionManager values, and handleApiCallResult stores what the response carries before
 * returning the value the LiveData exposes. State shared across calls is mostly the SessionManager
 * singleton, plus the in-memory userFavorites list. Order matters: a login call stores the refresh
 * token that tokenAuthentication and newRefreshToken later send, and the favorites fetch fills the
 * list that updateLocalFavorites reapplies.
 */
package de.zennofen.app.repositories.dc.repositories.user

import android.content.Context
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.gson.JsonObject
import de.zennofen.api.APILib
import de.zennofen.app.repositories.DCRequestInterceptor
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.LocalResourceMediator
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.AppService
import de.zennofen.app.repositories.dc.database.AppDatabase
import de.zennofen.app.repositories.dc.repositories.dataprotection.deviceinfo.DeviceInformation
import de.zennofen.app.repositories.dc.repositories.dataprotection.deviceinfo.SubmitDeviceInfo
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.airship.AirshipManager
import de.zennofen.app.utils.airship.PushNotificationSettingsManager
import de.zennofen.app.utils.gsonInstance
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/*
Repository for network and local database calls for user related calls
 */
class UserRepository(
    val context: Context,
    val requestInterceptor: DCRequestInterceptor,
    val appService: AppService,
    val favoritesService: AppService,
    appDatabase: AppDatabase
) {

    /**
     * DAO taken once from the database passed in; every local user read and write in this class
     * goes through it.
     */
    val userDao = appDatabase.userDao()

    /**
     * Auth calls
     */
    fun loginUser(context: Context, cardNumber: String, password: String, registrationKind: String = ""): LiveData<DataResource<Boolean>> {

        // Each call returns a new mediator, so every login attempt is its own request and
        // LiveData.
        return object : RemoteResourceMediator<Boolean, NetworkLoginResponse>() {

            override suspend fun makeApiCall(): ApiResponse<NetworkLoginResponse> {
                // The interceptor's authorization is cleared before the login request and is set
                // again only in handleApiCallResult when a token comes back.
                requestInterceptor.resetAuthorization()
                val compDeviceName = Build.MANUFACTURER
                val modelName = Build.MODEL

                // The DCApp-prefixed name is sent as the client name in the login body, while the
                // bare name goes into DeviceInfo; for manufacturer "Google" and model "Pixel 7"
                // these are "DCApp Google Pixel 7" and "Google Pixel 7".
                val prefixedDeviceName = "DCApp $compDeviceName $modelName"
                val deviceName = "$compDeviceName $modelName"

                val notificationsEnabled = PushNotificationSettingsManager.areNotificationsEnabled(context)
                val deviceInformation = Utils.getDeviceInformationPlayServices()

                // DeviceInfo is attached only when a channel id is present; both an empty id and
                // the literal string "null" send no device data.
                val deviceData =
                    if (SessionManager.channelId.isNotEmpty() && SessionManager.channelId != "null")
                        DeviceInfo(deviceInformation, SessionManager.channelId, deviceName, notificationsEnabled)
                    else
                        null

                // The default empty registrationKind leaves the value already stored in
                // SessionManager untouched.
                if (registrationKind.isNotEmpty())
                    SessionManager.registrationKind = registrationKind

                return appService.login(NetworkLogin(cardNumber, password, prefixedDeviceName, deviceData)).await()
            }

            /**
             * A body without xAuthToken yields null rather than false, so no Boolean result is
             * produced for a failed or empty login.
             */
            override fun handleApiCallResult(apiResponse: ApiResponse<NetworkLoginResponse>): Boolean? {

                val xAuthToken = apiResponse.body?.xAuthToken
                return if (xAuthToken != null) {
                    val refreshToken = apiResponse.body!!.refreshToken
                    SessionManager.refreshToken = refreshToken
                    SessionManager.xAuthToken = apiResponse.body!!.xAuthToken
                    // The refresh token passed here is read back from SessionManager right after
                    // being stored, so interceptor and session hold the same pair.
                    requestInterceptor.setAuthorizationInfo(xAuthToken, SessionManager.refreshToken)

                    true
                } else {
                    null
                }
            }
        }
    }

    /**
     * Same flow as loginUser, but authenticates with an email address through the loginWithEmail
     * endpoint and the NetworkLoginPassword body.
     */
    fun loginWithEmail(context: Context, email: String, password: String, registrationKind: String = ""): LiveData<DataResource<Boolean>> {

        return object : RemoteResourceMediator<Boolean, NetworkLoginResponse>() {

            override suspend fun makeApiCall(): ApiResponse<NetworkLoginResponse> {

                requestInterceptor.resetAuthorization()
                val compDeviceName = Build.MANUFACTURER
                val modelName = Build.MODEL

                val prefixedDeviceName = "DCApp $compDeviceName $modelName"
                val deviceName = "$compDeviceName $modelName"

                val notificationsEnabled = PushNotificationSettingsManager.areNotificationsEnabled(context)
                val deviceInformation = Utils.getDeviceInformationPlayServices()

                // Same rule as in loginUser: no DeviceInfo for an empty or "null" channel id.
                val deviceData = if (SessionManager.channelId.isNotEmpty() && SessionManager.channelId != "null")
                    DeviceInfo(deviceInformation, SessionManager.channelId, deviceName, notificationsEnabled)
                else null

                if (registrationKind.isNotEmpty())
                    SessionManager.registrationKind = registrationKind

                return appService.loginWithEmail(NetworkLoginPassword(email, password, prefixedDeviceName, deviceData)).await()
            }

            /**
             * On a token, both tokens are stored in SessionManager and handed to the interceptor
             * from the local values; a missing token gives null.
             */
            override fun handleApiCallResult(apiResponse: ApiResponse<NetworkLoginResponse>): Boolean? {
                val xAuthToken = apiResponse.body?.xAuthToken
                return if (xAuthToken != null) {
                    val refreshToken = apiResponse.body!!.refreshToken
                    val newXAuthToken = apiResponse.body!!.xAuthToken
                    SessionManager.refreshToken = refreshToken
                    SessionManager.xAuthToken = newXAuthToken
                    requestInterceptor.setAuthorizationInfo(xAuthToken, refreshToken)
                    true
                } else {
                    null
                }
            }
        }
    }

    /**
     * Re-authenticates without a password, using the stored card number and the refresh token
     * saved by an earlier login.
     */
    fun tokenAuthentication(): LiveData<DataResource<Boolean>> {

        return object : RemoteResourceMediator<Boolean, NetworkLoginResponse>() {

            override suspend fun makeApiCall(): ApiResponse<NetworkLoginResponse> {
                // Authorization is cleared first so the new token pair fully replaces the old one
                // once the response arrives.
                requestInterceptor.resetAuthorization()
                val compDeviceName = Build.MANUFACTURER
                val modelName = Build.MODEL
                val prefixedDeviceName = "DCApp $compDeviceName $modelName"

                // Unlike the login calls, no DeviceInfo is sent; only card number, refresh token
                // and prefixed client name.
                return appService.tokenAuthentication(NetworkAuthToken(getUserCardNumber(), SessionManager.refreshToken, prefixedDeviceName)).await()
            }

            /**
             * Stores the returned tokens exactly as the email login does; a body without
             * xAuthToken gives null.
             */
            override fun handleApiCallResult(apiResponse: ApiResponse<NetworkLoginResponse>): Boolean? {

                val xAuthToken = apiResponse.body?.xAuthToken
                return if (xAuthToken != null) {
                    val refreshToken = apiResponse.body!!.refreshToken
                    val newXAuthToken = apiResponse.body!!.xAuthToken
                    SessionManager.refreshToken = refreshToken
                    SessionManager.xAuthToken = newXAuthToken
                    requestInterceptor.setAuthorizationInfo(xAuthToken, refreshToken)
                    true
                } else {
                    null
                }
            }
        }
    }

    /**
     * A property getter that builds a new mediator on every read, so two reads start two
     * independent pings.
     */
    val ping: LiveData<DataResource<Void>>
        get() {

        return object : RemoteResourceMediator<Void, Void>() {

            override suspend fun makeApiCall(): ApiResponse<Void> {
                return appService.ping().await()
            }

            /**
             * The body type is Void, so the value returned here can only be null; callers look at
             * the status, not the data.
             */
            override fun handleApiCallResult(apiResponse: ApiResponse<Void>): Void? {
                return apiResponse.body
            }
        }
    }

    fun checkMaintenanceStatus() {
        // Each call reads the ping getter, which builds a new mediator, and observes it without a
        // lifecycle owner. The observer is removed once a result arrives.
        val pingData = this.ping
        // lateinit lets the observer lambda refer to itself so it can unregister from inside its
        // own callback.
        lateinit var observer: Observer<DataResource<Void>>
        observer = Observer { response ->
            when (response.status) {
                DataResource.Status.LOADING -> {}
                // A successful ping clears the maintenance dialog, except when the stored code is
                // "429", which a success does not reset.
                DataResource.Status.SUCCESS -> { if (SessionManager.maintenanceDialogCode != "429") SessionManager.resetMaintenanceDialog() }
                DataResource.Status.ERROR -> {
                    // Missing error details fall back to code 0 and empty strings, so the checks
                    // below compare against these defaults.
                    val messageCode = response.error?.responseCode ?: 0
                    val errorMsg = response.error?.message ?: ""
                    val errorReason = response.error?.reason ?: ""

                    // Service-unavailable and not-found always flag maintenance; too-many-requests
                    // does so only when reason or message contains "101". Example: a
                    // too-many-requests error whose reason contains "101" sets the dialog, while
                    // one with reason "rate limit" leaves it unchanged.
                    if (messageCode == DCRequestInterceptor.CODE_SERVICE_UNAVAILABLE || messageCode == DCRequestInterceptor.CODE_NOT_FOUND || (messageCode == DCRequestInterceptor.CODE_TOO_MANY_REQUESTS && (errorReason.contains("101") || errorMsg.contains("101")))) {
                        SessionManager.maintenanceDialogCode = messageCode.toString()
                        SessionManager.showMaintenanceDialog = true
                    }
                }
            }
            // Removal happens on SUCCESS and ERROR only, so the observer stays through LOADING and
            // leaves after the first final result.
            if (response.status != DataResource.Status.LOADING) pingData.removeObserver(observer)
        }
        pingData.observeForever(observer)
    }

    /**
     * Token Calls
     */
    fun newRefreshToken(): LiveData<DataResource<JsonObject>> {

        return object : RemoteResourceMediator<JsonObject, JsonObject>() {

            override suspend fun makeApiCall(): ApiResponse<JsonObject> {
                // The API key sent as relatedApiToken depends on whether Google Play Services are
                // available; otherwise the Huawei key from APILib is used.
                val apiToken = if (Utils.isGooglePlayServicesAvailable)
                    APILib().getApiKeyApp()
                else
                    APILib().getApiKeyAppHuawei()

                // Request body keys: cardNumber, refreshToken, clientIdentifier (the same "DCApp
                // manufacturer model" string as login) and relatedApiToken.
                val model = hashMapOf("cardNumber" to getUserCardNumber(), "refreshToken" to SessionManager.refreshToken, "clientIdentifier" to "DCApp ${Build.MANUFACTURER} ${Build.MODEL}", "relatedApiToken" to apiToken)
                return appService.newRefreshToken(model).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<JsonObject>): JsonObject? {
                // Only a successful response updates the token; a success without a
                // newRefreshToken field stores an empty string.
                if (apiResponse.isSuccessful) {
                    val token = apiResponse.body?.get("newRefreshToken")?.asString

                    SessionManager.newRefreshToken = token ?: ""
                }

                // The raw body is returned whether or not the call succeeded.
                return apiResponse.body
            }
        }
    }

    /**
     * Partner Favorites
     */
    val favorites: LiveData<DataResource<NetworkUserFavorites>>
        get() {
        // Fetched through favoritesService instead of appService, with a new mediator built on
        // each read of the property.
        return object : RemoteResourceMediator<NetworkUserFavorites, NetworkUserFavorites>() {

            override suspend fun makeApiCall(): ApiResponse<NetworkUserFavorites> {

                return favoritesService.getUserFavorites(getUserCardNumber()).await()
            }

            /**
             * After the base handling, a not-found or 500 reply makes the local partner list for
             * the current card the source of truth and sends it to the server with
             * putUserFavorites.
             */
            override fun onRequestFailed(apiResponse: ApiResponse<NetworkUserFavorites>) {
                super.onRequestFailed(apiResponse)
                if ((apiResponse?.code == DCRequestInterceptor.CODE_NOT_FOUND || apiResponse?.code == 500)) {
                    val cachedFavoritePartners = AppRepositories.partnerRepository.getLocalPartnerListAll(getUserCardNumber())
                    AppRepositories.userRepository.putUserFavorites(cachedFavoritePartners)
                }
            }

            /**
             * Syncs the local database with the server list: every partner is first unmarked, then
             * each named one is marked again, so partners dropped on the server lose their flag.
             */
            override fun handleApiCallResult(apiResponse: ApiResponse<NetworkUserFavorites>): NetworkUserFavorites? {
                val userFavorites = apiResponse.body

                if (userFavorites != null) {
                    // First reset all partner as non favorite in local database
                    AppRepositories.partnerRepository.resetAllPartnerFavorite()

                    // Second set all favorite partner as favorite in local database
                    this@UserRepository.userFavorites.clear()
                    // The in-memory list is replaced, not merged, so it always mirrors the latest
                    // server answer.
                    this@UserRepository.userFavorites.addAll(userFavorites.favorites)

                    // Names with no matching local partner are skipped; for a match only the
                    // single partner found by name is updated here.
                    userFavorites.favorites.forEach { partnerOfferistaName ->
                        val partnerItem = AppRepositories.partnerRepository.getLocalPartnerByPartnerName(getUserCardNumber(), partnerOfferistaName)
                        if (partnerItem != null) {
                            // An exception while updating one partner is caught, so the loop goes
                            // on with the remaining names.
                            try {
                                partnerItem.isFavorite = true
                                AppRepositories.partnerRepository.updatePartner(partnerItem)
                            } catch (e: Exception) {
                            }
                        }
                    }
                }

                return userFavorites
            }
        }
    }

    /**
     * Partner names from the last successful favorites fetch; stays empty until that fetch
     * succeeds and lives only in memory.
     */
    val userFavorites = mutableListOf<String>()

    /**
     * Reapplies the cached names to the local database without a network call, marking every local
     * partner with a matching name, not just the first.
     */
    fun updateLocalFavorites() {

        if (userFavorites.isNotEmpty()) {
            userFavorites.forEach { partnerOfferistaName ->
                val partnerItems = AppRepositories.partnerRepository.getLocalPartnerListByPartnerName(getUserCardNumber(), partnerOfferistaName)
                partnerItems.forEach {
                    it.isFavorite = true
                    AppRepositories.partnerRepository.updatePartner(it)
                }
            }
        }
    }

    /**
     * User DAO database calls
     */
    fun refreshUser(cardNumber: String): LiveData<DataResource<User>> {

        // Loads the member info for the given card number and writes it into the local user table.
        return object : RemoteResourceMediator<User, NetworkUser>() {

            override suspend fun makeApiCall(): ApiResponse<NetworkUser> {
                return appService.compactMemberInfo(hashMapOf("cardNumber" to cardNumber)).await()
            }

            /**
             * When the body is null or toUser cannot build a User, nothing is inserted and null is
             * returned; otherwise the stored row is also the result.
             */
            override fun handleApiCallResult(apiResponse: ApiResponse<NetworkUser>): User? {

                val user = apiResponse.body

                if (user != null) {
                    val localUser: User? = user.toUser(cardNumber)

                    if (localUser != null) {
                        userDao.insert(localUser)
                    } else
                        return null

                    return localUser
                } else
                    return null
            }
        }
    }

    /**
     * Update the user including a possible new cardNumber
     */
    fun updateUser(cardNumber: String, user: User, newCardNumber: String? = null): LiveData<DataResource<JsonObject>> {

        return object : RemoteResourceMediator<JsonObject, JsonObject>() {

            override suspend fun makeApiCall(): ApiResponse<JsonObject> {
                return appService.updateMemberInfo(NetworkUpdateUser(cardNumber, user.toNetworkUser(), newCardNumber)).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<JsonObject>): JsonObject? {

                // The local row is replaced with the passed user only after a successful call, so
                // a failed update leaves the stored user as it was.
                if (apiResponse.isSuccessful) {
                    userDao.insert(user)
                }

                // The server body is returned as is; it is not written to the database.
                return apiResponse.body
            }
        }
    }

    /**
     * Changes the password of the supplied member (identified by the first parameter)
     *
     * @param cardNumber The number of the member's card
     * @param newPassword A string with the new password for the given user.
     */
    fun createNewPassword(cardNumber: String, newPassword: String): LiveData<DataResource<Boolean>> {
        // Delegates to a dedicated resource class, passing this repository so that class can reach
        // the services and DAO held here.
        return CreateNewPasswordResource(cardNumber, newPassword, this)
    }

    /**
     * Requests a password change for a member identified by his/her card number.
     *
     * @param cardNumber Number of the member's card.
     */
    fun requestPasswordChange(cardNumber: String, currentPassword: String): LiveData<DataResource<Boolean>> {
        // Delegates to RequestPasswordChangeResource with this repository.
        return RequestPasswordChangeResource(cardNumber, currentPassword, this)
    }

    /**
     * Changes the PIN of the supplied member (identified by cardNumber).
     *
     * @param cardNumber The number of the member's card.
     * @param oldPin     String with the member's old PIN
     * @param newPin     String with a valid new PIN for the given user
     */
    fun changePin(cardNumber: String, oldPin: String, newPin: String): LiveData<DataResource<Boolean>> {
        // Delegates to ChangePinResource with this repository.
        return ChangePinResource(cardNumber, oldPin, newPin, this)
    }

    /**
     * Requests the suspension of a DC member's card identified by its card number.
     *
     * @param cardNumber Members card number whose card shall be suspended.
     * @param reason Reason for suspending.
     */
    fun suspendCard(cardNumber: String, reason: String): LiveData<DataResource<Boolean>> {
        // Delegates to SuspendCardResource with this repository.
        return SuspendCardResource(cardNumber, reason, this)
    }

    /**
     * Floats a replacement request for a DC member's card identified by its card number.
     *
     * @param cardNumber Members card number whose card shall be replaced.
     * @param reason Reason for replacing.
     */
    fun requestCardReplacement(cardNumber: String, reason: String): LiveData<DataResource<JsonObject>> {
        // Delegates to RequestCardReplacementResource with this repository.
        return RequestCardReplacementResource(cardNumber, reason, this)
    }

    /**
     * Gets a local user for this app
     */
    fun getLocalUser(): User? {
        // Direct DAO read, not wrapped in LiveData, so it runs on the calling thread.
        return userDao.getLocalUser()
    }

    /**
     * Gets the password rules from repository
     */
    val passwordRules: LiveData<DataResource<PasswordRules>>
        get() = PasswordRulesResource()

    /**
     * Put favorites on remote server
     */
    fun putUserFavorites(partners: List<Partner>): LiveData<DataResource<Boolean>> {
        // Delegates to PutUserFavoritesResource; the favorites fallback above also lands here.
        return PutUserFavoritesResource(partners, this)
    }

    /**
     * Gets local user info directly as LiveData
     */
    fun getUser(): LiveData<DataResource<User>> = object : LocalResourceMediator<User>() {
        // Observes the user row through the DAO's LiveData, so callers see every later insert into
        // the table.
        override fun loadFromDb(): LiveData<User> = userDao.getUser()
    }

    /**
     * Gets the user's card number.
     */
    fun getUserCardNumber() = SessionManager.userCardNumber

    /**
     * Requests the authorization code
     */
    fun requestAuthorizationCode(): LiveData<DataResource<JsonObject>> {
        return object : RemoteResourceMediator<JsonObject, JsonObject>() {

            override suspend fun makeApiCall(): ApiResponse<JsonObject> {
                // Always requests the code for the "master-data" context of the current card.
                val model = hashMapOf("cardNumber" to getUserCardNumber(), "context" to "master-data")
                return appService.requestAuthorizationCode(model).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<JsonObject>): JsonObject? {
                return apiResponse.body
            }
        }
    }

    /**
     * Besides returning the card info, stores the digital card's number and barcode in
     * SessionManager.
     */
    fun getCardsInfo(cardNumber: String): LiveData<DataResource<NetworkCardsInfo>> {
        return object : RemoteResourceMediator<NetworkCardsInfo, NetworkCardsInfo>() {
            override suspend fun makeApiCall(): ApiResponse<NetworkCardsInfo> {
                return appService.cardsInfo(hashMapOf("cardNumber" to cardNumber)).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<NetworkCardsInfo>): NetworkCardsInfo? {

                val cardsInfo = apiResponse.body
                if (cardsInfo != null) {
                    // With no digital card in the response, generateDigitalCard is called for the
                    // same card number; null number or barcode fields are stored as empty strings.
                    if (cardsInfo.digitalCard != null) {
                        SessionManager.digitalCardNumber = cardsInfo.digitalCard.cardNumber ?: ""
                        SessionManager.digitalBarCode = cardsInfo.digitalCard.barCode ?: ""
                    } else {
                        generateDigitalCard(cardNumber)
                    }
                    return cardsInfo
                } else {
                    return null
                }
            }
        }
    }

    /**
     * Asks the server to create a digital card and stores its number and barcode in the same
     * SessionManager fields getCardsInfo uses.
     */
    fun generateDigitalCard(cardNumber: String): LiveData<DataResource<NetworkGenerateDigitalCard>> {
        return object : RemoteResourceMediator<NetworkGenerateDigitalCard, NetworkGenerateDigitalCard>() {
            override suspend fun makeApiCall(): ApiResponse<NetworkGenerateDigitalCard> {
                return appService.generateDigitalCard(hashMapOf("cardNumber" to cardNumber)).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<NetworkGenerateDigitalCard>): NetworkGenerateDigitalCard? {

                val digitalCard = apiResponse.body
                // Null number or barcode become empty strings; a null body stores nothing and
                // returns null.
                if (digitalCard != null) {
                        SessionManager.digitalCardNumber = digitalCard.digitalCard.cardNumber ?: ""
                        SessionManager.digitalBarCode = digitalCard.digitalCard.barCode ?: ""

                    return digitalCard
                } else {
                    return null
                }
            }
        }
    }

    /**
     * Clears the stored digital card number and barcode before reloading, so no old value remains
     * if the new response carries none.
     */
    fun checkUpdateDigitalCardNumber() {
        SessionManager.digitalCardNumber = ""
        SessionManager.digitalBarCode = ""
        // Reloads through the shared AppRepositories instance and runs it with loadInBackground
        // instead of returning the LiveData.
        val cardsInfo = AppRepositories.userRepository.getCardsInfo(getUserCardNumber())
        cardsInfo.loadInBackground()
    }

    /**
     * Copies every tracking id from the response into SessionManager fields of matching purpose.
     */
    fun getFrontendIds(cardNumber: String): LiveData<DataResource<NetworkFrontendIds>> {
        return object : RemoteResourceMediator<NetworkFrontendIds, NetworkFrontendIds>() {
            override suspend fun makeApiCall(): ApiResponse<NetworkFrontendIds> {
                return appService.frontendIds(hashMapOf("cardNumber" to cardNumber)).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<NetworkFrontendIds>): NetworkFrontendIds? {
                val frontendIds = apiResponse.body
                if (frontendIds != null) {
                    SessionManager.trackingIdFuerOfferista = frontendIds.trackingIdFuerOfferista
                    SessionManager.trackingIdFuerAirship = frontendIds.trackingIdFuerAirship
                    // The response field spellings (trackindIdFuerWebTrack, olsId, olsUnityId)
                    // differ from the SessionManager names they map to.
                    SessionManager.trackingIdFuerWebTrack = frontendIds.trackindIdFuerWebTrack
                    SessionManager.trackingIdFuerOls = frontendIds.olsId
                    SessionManager.trackingIdFuerAppsFlyer = frontendIds.trackingIdFuerAppsFlyer
                    SessionManager.trackingIdFuerAdServer = frontendIds.trackingIdFuerAdServer
                    SessionManager.trackingIdFuerChatBot = frontendIds.trackingIdFuerChatBot
                    SessionManager.trackingIdFuerUnity = frontendIds.olsUnityId

                    // These updates run only after all ids are stored in SessionManager.
                    AirshipManager.updateNamedUserId()
                    AppsFlyerTracker.updateCuid()

                    return frontendIds
                } else {
                    return null
                }
            }
        }
    }

    /**
     * Sends only the current card number; the body is passed through untouched.
     */
    fun postDismissalRevoke(): LiveData<DataResource<JsonObject>> {
        return object : RemoteResourceMediator<JsonObject, JsonObject>() {

            override suspend fun makeApiCall(): ApiResponse<JsonObject> {
                val userCardNumber = getUserCardNumber()
                val model = hashMapOf("cardNumber" to userCardNumber)
                return appService.postDismissalRevoke(model).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<JsonObject>): JsonObject? {
                return apiResponse.body
            }
        }
    }

    /**
     * Same request shape as the revoke call, sent to the status endpoint.
     */
    fun postDismissalStatus(): LiveData<DataResource<JsonObject>> {
        return object : RemoteResourceMediator<JsonObject, JsonObject>() {

            override suspend fun makeApiCall(): ApiResponse<JsonObject> {

                val userCardNumber = getUserCardNumber()
                val model = hashMapOf("cardNumber" to userCardNumber)
                return appService.postDismissalStatus(model).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<JsonObject>): JsonObject? {
                return apiResponse.body
            }
        }
    }

    /**
     * Sends the card number with the chosen reason key and the email that should receive the
     * confirmation.
     */
    fun postDismissalDemand(reason: String, email: String): LiveData<DataResource<JsonObject>> {
        return object : RemoteResourceMediator<JsonObject, JsonObject>() {
            override suspend fun makeApiCall(): ApiResponse<JsonObject> {

                val userCardNumber = getUserCardNumber()
                val model = hashMapOf("cardNumber" to userCardNumber, "dismissalReasonKey" to reason, "dismissalConfirmationEmail" to email)
                return appService.postDismissalDemand(model).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<JsonObject>): JsonObject? {
                return apiResponse.body
            }
        }
    }

    fun postActionCodeScanned(request: ActionCodeScannedRequest): LiveData<DataResource<Boolean>> {

        // The response has no body, so the result is the response's success flag instead.
        return object : RemoteResourceMediator<Boolean, Void>() {

            override suspend fun makeApiCall(): ApiResponse<Void> {
                return appService.postActionCodeScanned(request).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<Void>): Boolean? {
                return apiResponse.isSuccessful
            }
        }
    }

    /**
     * Registers a new member: the body combines member data, card order and three consent forms in
     * one JSON object.
     */
    fun registerUserWithDataProtectionForms(user: User, cardOrder: CardOrder, advertisementCustomisation: Boolean): LiveData<DataResource<JsonObject>> {

        return object : RemoteResourceMediator<JsonObject, JsonObject>() {

            override suspend fun makeApiCall(): ApiResponse<JsonObject> {
                // Authorization is cleared because the request is made for a member who has no
                // card number yet.
                requestInterceptor.resetAuthorization()

                val jsonData = JsonObject()

                // Explicit type tokens tell Gson the exact types to serialise for each part of the
                // body.
                val userJson = gsonInstance.toJsonTree(user.toNetworkRegisterUser(), MemberTypeToken().type)
                jsonData.add("member", userJson)

                val cardJson = gsonInstance.toJsonTree(cardOrder, CardOrderTypeToken().type)
                jsonData.add("cardOrder", cardJson)

                // Customised adverts follow the parameter, the newsletter is always declared, and
                // push consent follows the current notification setting.
                val formSingleConsent =
                    RegistrationDataProtectionFormData(
                        // Customised adverts
                        DataProtectionFormData(
                            AppRepositories.dataProtectionRepository.FORM_ID_CUSTOMIZED_ADVERTS,
                            if (advertisementCustomisation)
                                DataProtectionConsent.consentDeclared
                            else
                                DataProtectionConsent.consentNotDeclared
                        ),
                        // Newsletter
                        DataProtectionFormData(
                            AppRepositories.dataProtectionRepository.FORM_ID_NEWSLETTER,
                            DataProtectionConsent.consentDeclared
                        ),
                        DataProtectionFormData(
                            AppRepositories.dataProtectionRepository.FORM_ID_PUSH,
                            if (!PushNotificationSettingsManager.areNotificationsEnabled(context))
                                DataProtectionConsent.consentNotDeclared
                            else
                                DataProtectionConsent.consentDeclared
                        )
                    )
                val consentJson = gsonInstance.toJsonTree(formSingleConsent, RegistrationDataProtectionFormDataTypeToken().type)

                jsonData.add("dataProtectionFormData", consentJson)

                return appService.postRegistrationWithDataProtectionForms(jsonData).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<JsonObject>): JsonObject? {

                if (apiResponse.isSuccessful) {
                    // Acts only when the success body has a primitive cardNumber; an object, array
                    // or missing field leaves session and database unchanged.
                    apiResponse.body?.get("cardNumber")?.takeIf { it.isJsonPrimitive }?.asString?.let {

                        SessionManager.cardNumber = it

                        try {
                            // The stored password is the birth date as yyyy-MM-dd plus "|" plus
                            // the ZIP; for 15 March 1990 and ZIP 10115 it is "1990-03-15|10115". A
                            // null birth date uses the current date and a null ZIP adds nothing
                            // after the "|".
                            val password = SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY).format(user.birthDate ?: Date()) + "|" + (user.address?.zip ?: "")
                            SessionManager.userPassword = password
                        } catch (e: Exception) {
                        }

                        // The user gets the new card number before insertion, so the local row
                        // carries the number the server assigned.
                        user.cardNumber = it
                        userDao.insert(user)
                    }
                }

                return apiResponse.body
            }
        }
    }

    fun submitMobileAdId(advertisementId: String): LiveData<DataResource<RemoteGenericResponse>> {
        // Delegates to SubmitMobileAdIdResource with this repository.
        return SubmitMobileAdIdResource(advertisementId, this)
    }

    fun deleteMobileAdIds(): LiveData<DataResource<RemoteGenericResponse>> {
        return object : RemoteResourceMediator<RemoteGenericResponse, RemoteGenericResponse>() {
            override suspend fun makeApiCall(): ApiResponse<RemoteGenericResponse> {

                // Uses SessionManager.cardNumber, the field set at registration, not
                // userCardNumber from getUserCardNumber.
                val userCardNumber = SessionManager.cardNumber
                val requestBody = RemoteMobileAdIdDeletionRequest(userCardNumber)
                return appService.deleteAdvertisementIds(requestBody).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<RemoteGenericResponse>): RemoteGenericResponse? {
                return apiResponse.body
            }
        }
    }

    /**
     * Logs out with an enqueued call handled by UserLogoutCallback, so nothing is returned and the
     * caller does not wait.
     */
    fun userLogout() {
        val authenticationData = Utils.getCurrentUserLogin()

        val compDeviceName = Build.MANUFACTURER
        val modelName = Build.MODEL
        val prefixedDeviceName = "DCApp $compDeviceName $modelName"
        val deviceName = "$compDeviceName $modelName"

        val notificationsEnabled = PushNotificationSettingsManager.areNotificationsEnabled(context)
        val deviceInformation = Utils.getDeviceInformationPlayServices()

        // Only emptiness is checked here, so a channel id of "null" still sends DeviceInfo, unlike
        // the login calls.
        val deviceData = if (SessionManager.channelId.isNotEmpty())
            DeviceInfo(deviceInformation, SessionManager.channelId, deviceName, notificationsEnabled)
        else null

        // The first two entries of getCurrentUserLogin go first in the logout body, followed by
        // refresh token, client name and device data.
        appService.logout(NetworkLogout(authenticationData[0], authenticationData[1], SessionManager.refreshToken, prefixedDeviceName, deviceData)).enqueue(UserLogoutCallback())
    }

    /**
     * Reports the device and notification state for the current card; sent only when a real
     * channel id exists.
     */
    fun submitDeviceInformation() {

        val channelId = SessionManager.channelId
        val deviceName = "${Build.MANUFACTURER} ${Build.MODEL}"
        val notificationsEnabled = PushNotificationSettingsManager.areNotificationsEnabled(context)
        val deviceInformation = Utils.getDeviceInformationPlayServices()

        // The payload is built first, but the request only goes out when the channel id is neither
        // empty nor "null".
        val deviceData = DeviceInformation(deviceInformation, channelId, deviceName, notificationsEnabled)

        if (channelId.isNotEmpty() && channelId != "null") {
            appService.submitDeviceInformation(SubmitDeviceInfo(getUserCardNumber(), deviceData)).enqueue(SubmitDeviceInformationCallback())
        }
    }
}
