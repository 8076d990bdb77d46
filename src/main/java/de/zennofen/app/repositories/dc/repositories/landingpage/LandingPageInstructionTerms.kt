package de.zennofen.app.repositories.dc.repositories.landingpage

class LandingPageInstructionTerms(
    var title: String? = null,
    var url: String? = null,
)
