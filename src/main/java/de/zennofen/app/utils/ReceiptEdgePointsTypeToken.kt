/*
 * Gson type token for a nullable list of receipt edge points declared inside SessionManager.
 */
package de.zennofen.app.utils

import com.google.gson.reflect.TypeToken

internal class ReceiptEdgePointsTypeToken : TypeToken<List<SessionManager.ReceiptEdgePoint>?>()
