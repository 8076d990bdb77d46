package de.zennofen.app.lotteries.lottery_2024_06_digital_lottery_ticket.ui.lottie

/**
 * DigitalLotteryTicketAnimation is an enum class defining the animation asset names of that lottery.
 */
enum class DigitalLotteryTicketAnimation(val assetName: String) {
    /**
     * Each name must match a bundled JSON asset file exactly, case included.
     */
    BLUE("DC_2024_Digitales-Los_Aktionsseite_Blau.json"),
    GREEN("DC_2024_Digitales-Los_Aktionsseite_Gruen.json"),
    ORANGE("DC_2024_Digitales-Los_Aktionsseite_Orange.json"),
    RED("DC_2024_Digitales-Los_Aktionsseite_Rot.json");
}
