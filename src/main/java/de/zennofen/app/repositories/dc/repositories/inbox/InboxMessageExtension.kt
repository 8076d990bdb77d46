package de.zennofen.app.repositories.dc.repositories.inbox

/**
 * Returns true iff the message contains a button deeplink
 * (both deeplink label and deeplink url are non-null).
 */
fun InboxMessage.hasButtonDeeplink(): Boolean =
    buttonDeeplinkLabel != null && buttonDeeplink != null

/**
 * Same rule as hasButtonDeeplink, applied to the message deeplink fields. Empty strings count as
 * present.
 */
fun InboxMessage.hasTextDeeplink(): Boolean =
    messageDeeplinkLabel != null && messageDeeplink != null
