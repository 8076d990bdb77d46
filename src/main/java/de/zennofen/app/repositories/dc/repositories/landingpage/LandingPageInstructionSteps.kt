package de.zennofen.app.repositories.dc.repositories.landingpage

class LandingPageInstructionSteps(
    var iconURL: String? = null,
    var text: String? = null,
)
