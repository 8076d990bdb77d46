package de.zennofen.app.lotteries.lottery_2019_12_advent.ui

/**
 * Holds no state. It exists only to be set as the layout's binding variable
 * (lottery_advent_fragment_instruction).
 */
class AdventInstructionFragmentViewModel
