/*
 * Holds one landing page instruction tile as a mutable, serializable set of optional fields. It
 * carries display text, media URLs with their metadata, nested buttons, steps, pages, coupons,
 * partners and win numbers, plus a validity window and a sort order.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage

import java.io.Serializable

/**
 * Every field defaults to null, so any subset can be filled. LandingPageRepository.isTileValid
 * parses tileValidFrom and tileValidTo to decide whether the tile is current.
 */
class LandingPageInstructionTile(
    var form: String? = null,
    var headerImageURL: String? = null,
    var headerImageLink: String? = null,
    var videoUrl:  String? = null,
    var headline: String? = null,
    var imageURL:  String? = null,
    var copyTop: String? = null,
    var copyBottom: String? = null,
    var countdownTime: String? = null,
    var headerImageMetadata: LandingPageImageMetaData? = null,
    var imageMetadata: LandingPageImageMetaData? = null,
    var bonus: LandingPageBonus? = null,
    var button: LandingPageInstructionButton? = null,
    var link: LandingPageInstructionTerms? = null,
    var steps: List<LandingPageInstructionSteps>? = null,
    var pages: List<LandingPageInstructionPages>? = null,
    var coupons: List<LandingPageInstructionCoupon>? = null,
    var partners: List<LandingPageInstructionPartners>? = null,
    var winNumbers: LandingPageInstructionWinNumbers? = null,
    var tileValidFrom: String? = null,
    var tileValidTo: String? = null,
    var sortOrder: Int? = null) : Serializable
