/*
 * Declares the login and token-authentication endpoints that AppService also has, but as plain
 * Retrofit Calls, which a caller can run blocking with execute() instead of awaiting a Deferred.
 */
package de.zennofen.app.repositories.dc

import de.zennofen.app.repositories.dc.repositories.user.NetworkAuthToken
import de.zennofen.app.repositories.dc.repositories.user.NetworkLogin
import de.zennofen.app.repositories.dc.repositories.user.NetworkLoginResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface TokenService {

    @POST("members/login")
    fun loginCall(@Body body: NetworkLogin): Call<NetworkLoginResponse>

    @POST("members/tokenAuthentication")
    fun tokenAuthenticationCall(@Body body: NetworkAuthToken): Call<NetworkLoginResponse>

}
