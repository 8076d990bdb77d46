package de.zennofen.app.repositories.dc.repositories.user

import de.zennofen.app.utils.DCLog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The outcome of the logout call: the session is already cleared locally, so it is only logged.
 */
class UserLogoutCallback : Callback<Void> {
    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        DCLog.d("UserLogoutCallback", "logout answered ${response.code()}")
    }

    override fun onFailure(call: Call<Void>, t: Throwable) {
        DCLog.d("UserLogoutCallback", "logout failed: ${t.message}")
    }
}

/**
 * The outcome of the device information submission: nothing depends on it, so it is only logged.
 */
class SubmitDeviceInformationCallback : Callback<Void> {
    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        DCLog.d("SubmitDeviceInformationCallback", "device information answered ${response.code()}")
    }

    override fun onFailure(call: Call<Void>, t: Throwable) {
        DCLog.d("SubmitDeviceInformationCallback", "device information failed: ${t.message}")
    }
}
