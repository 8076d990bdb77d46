package de.zennofen.app.repositories.dc.repositories.landingpage

/**
 * Title and url default to null, so a no-argument constructor exists.
 */
class LandingPageInstructionButton(
    var title: String? = null,
    var url: String? = null,
)
