/*
 * An empty view model that the participation fragment creates and binds.
 */
package de.zennofen.app.lotteries.lottery_2020_07_punkte_fest.ui

class PunkteFestParticipationFragmentViewModel
