package de.zennofen.app.repositories.dc.repositories.landingpage

class LandingPageInstructionCoupon(
    var couponId: String? = null,
)
