package de.zennofen.app.repositories.dc.repositories.landingpage

/**
 * Both fields default to null, so a no-argument constructor exists.
 */
class LandingPageImageMetaData(
    var width: Int? = null,
    var height: Int? = null,
)
