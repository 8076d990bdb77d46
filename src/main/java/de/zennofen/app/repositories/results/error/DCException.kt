/*
 * Builds a serializable DCException from a DataResource.ResourceError by reading the error's
 * message as a JSON object with optional "code" and "message" fields. The response code is copied
 * over, or set to 400 when the error is null.
 */
package de.zennofen.app.repositories.results.error

import android.util.Log

import de.zennofen.app.repositories.architecturecomponents.resources.DataResource

import java.io.Serializable

import org.json.JSONObject

data class DCException(val responseCode: Int, var errorCode: Int = -1, var messageText: String = "") : Serializable {

    companion object {
        val TAG: String = DCException::class.java.name
        fun fromResourceError(resourceError: DataResource.ResourceError?): DCException {
            val code = resourceError?.responseCode ?: 400

            val resourceMsg = resourceError?.message ?: ""

            try {
                Log.e(TAG, resourceMsg)
                val obj = JSONObject(resourceMsg)
                // A missing key leaves -1 or an empty text. A message that is not valid JSON,
                // including an empty one, lands in the catch, which keeps only the response code.
                val errorCode = if (obj.has("code")) obj.getInt("code") else -1
                val message = if (obj.has("message")) obj.getString("message") else ""
                return DCException(code, errorCode, message)
            } catch (e: Exception) {
                Log.e(DCException::class.java.name, "Exception", e)
                return DCException(code, -1, "")
            }
        }
    }
}
