package de.zennofen.app.repositories.dc.repositories.dcp_home.models

//500
data class InternalServerApiError(
    val code: Int,
    val message: String
)
