package de.zennofen.app.lotteries

/**
 * Declaration order is not chronological: EVENT_ACTIVE_PRE comes after EVENT_ACTIVE, so don't rely
 * on ordinals.
 */
enum class OverviewState {

    /** Pre-active state: terms of the Lottery **/
    TERMS,

    /** Event is active and user has not participated yet **/
    EVENT_ACTIVE,

    /** Pre-active state: Lottery is not active yet **/
    EVENT_ACTIVE_PRE,

    /** Event is active and user has participated **/
    EVENT_PARTICIPATED,

    /** Event is over and user has participated **/
    EVENT_OVER,

    /** Event is over and user did not participate in Lottery **/
    EVENT_OVER_NOT_PARTICIPATED,
}
