/*
 * Makes Success(Unit) for ResponseHandler.handle when only the status code of a request matters.
 */
package com.velrolia.sdk_core

import com.velrolia.sdk_core.api.entities.exception.AdResult

object SuccessUnitFactory : () -> AdResult.Success<Unit> {
    override fun invoke(): AdResult.Success<Unit> = AdResult.Success(Unit)
}
