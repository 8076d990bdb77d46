package de.zennofen.app.repositories.dc.repositories.dataprotection.network

/**
 * Body of members/newsletter/subscription and members/newsletter/unsubscription. Callers only
 * check that a response arrived, so no field of it is read.
 */
class NewsletterSubscriptionResponse
