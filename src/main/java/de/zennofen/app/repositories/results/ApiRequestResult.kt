/*
 * Carries an API call's outcome as a nullable result and a nullable DCException.
 */
package de.zennofen.app.repositories.results

import de.zennofen.app.repositories.results.error.DCException

class ApiRequestResult<T>(var result: T?, var exception: DCException?)
