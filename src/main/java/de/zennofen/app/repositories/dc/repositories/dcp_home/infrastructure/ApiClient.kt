package de.zennofen.app.repositories.dc.repositories.dcp_home.infrastructure

import okhttp3.OkHttpClient

open class ApiClient(val baseUrl: String) {
    companion object {
        private const val ContentType = "Content-Type"
        private const val Accept = "Accept"
        private const val JsonMediaType = "application/json"

        @JvmStatic
        val client: OkHttpClient by lazy {
            OkHttpClient()
        }

        @JvmStatic
        val defaultHeaders: Map<String, String> by lazy {
            mapOf(ContentType to JsonMediaType, Accept to JsonMediaType)
        }
    }
}
