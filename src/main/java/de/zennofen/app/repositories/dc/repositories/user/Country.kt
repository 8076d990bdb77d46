package de.zennofen.app.repositories.dc.repositories.user

import de.zennofen.app.R

/**
 * Represent supported countries
 * @property code - country code
 * @property nameId - corresponding name for the country code
 * */
enum class Country(val code: String, val nameId: Int) {
    /**
     * code is the lowercase ISO 3166-1 alpha-2 code, and nameId is the display string resource.
     * Reordering the entries changes ordinals.
     */
    GERMANY("de", R.string.country_itm_germany),
    DENMARK("dk", R.string.country_itm_denmark),
    NETHERLAND("nl", R.string.country_itm_netherlands),
    BELGIUM("be", R.string.country_itm_belgium),
    LUXEMBURG("lu", R.string.country_itm_luxemburg),
    FRANCE("fr", R.string.country_itm_france),
    SWITZERLAND("ch", R.string.country_itm_switzerland),
    AUSTRIA("at", R.string.country_itm_austria),
    CZECH("cz", R.string.country_itm_czech),
    POLAND("pl", R.string.country_itm_poland)
}
