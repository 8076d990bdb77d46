package de.zennofen.app.repositories.dc.repositories.landingpage

class LandingPageInstructionPartners(
    var partner: String? = null,
)
