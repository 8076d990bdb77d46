/*
 * Holds the auth token and refresh token read from a JSON response.
 */
package de.zennofen.app.repositories.dc.repositories.user

import com.google.gson.annotations.SerializedName

class NetworkLoginResponse(
    @SerializedName("x-auth-token")
    val xAuthToken: String,
    @SerializedName("refreshToken")
    val refreshToken: String,
)
