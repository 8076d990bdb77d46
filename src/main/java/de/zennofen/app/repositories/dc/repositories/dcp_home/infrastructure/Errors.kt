package de.zennofen.app.repositories.dc.repositories.dcp_home.infrastructure

open class ClientException(message: String? = null) : RuntimeException(message)

open class ServerException(message: String? = null) : RuntimeException(message)
