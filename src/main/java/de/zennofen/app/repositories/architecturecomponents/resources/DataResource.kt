/*
 * Pairs an optional payload with a load status and an optional error. The factory functions fix
 * the status, so callers supply only the data and the error.
 */
package de.zennofen.app.repositories.architecturecomponents.resources

data class DataResource<out T>(
	val status: Status,
	val data: T?,
	val error: ResourceError?
) {
	companion object Factory {
		fun <T> success(data: T? = null) = DataResource(Status.SUCCESS, data, null)
		fun <T> loading(data: T? = null) = DataResource(Status.LOADING, data, null)
		fun <T> error(error: ResourceError? = null, data: T? = null) = DataResource(Status.ERROR, data, error)
		/**
		 * A plain message becomes an error whose reason is the fixed label "GenericError".
		 */
		fun <T> error(error: String, data: T? = null) = DataResource(Status.ERROR, data, ResourceError("GenericError", error))
	}

	enum class Status { SUCCESS, ERROR, LOADING }

	data class ResourceError(
		val reason: String,
		val message: String? = null,
		val responseCode: Int? = null,
	)
}
