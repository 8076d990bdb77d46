package de.zennofen.app.repositories.dc.repositories.dcp_home.models

//403
data class ForbiddenApiError(
    val code: Int,
    val message: String
)
