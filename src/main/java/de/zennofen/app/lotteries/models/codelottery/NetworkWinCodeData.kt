/*
 * Wraps the NetworkWinCode list that toWinCodeList converts in order.
 */
package de.zennofen.app.lotteries.models.codelottery

class NetworkWinCodeData(val wincodes: List<NetworkWinCode>)
