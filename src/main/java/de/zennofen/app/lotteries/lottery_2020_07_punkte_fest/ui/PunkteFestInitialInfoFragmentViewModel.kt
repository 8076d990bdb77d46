/*
 * Declares a class with no members, constructor parameters or supertype.
 */
package de.zennofen.app.lotteries.lottery_2020_07_punkte_fest.ui

class PunkteFestInitialInfoFragmentViewModel
