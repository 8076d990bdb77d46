/*
 * Maps online shop categories to drawable resource URI strings and holds a fixed in-memory list of
 * fifteen categories. getImage picks an icon by exact categoryName. Most categories match in two
 * forms: one with underscores and one with spaces, commas and ampersands. An unmatched name falls
 * back to the special icon or the bag icon, depending on specialCategory. getMoodImage gives the
 * same clear drawable for any category. getOnlineShopCategories hands every caller the one shared
 * list.
 */
package de.zennofen.app.repositories.dc.repositories.partner

import com.facebook.common.util.UriUtil
import de.zennofen.app.R

/**
 * Matching is exact and case-sensitive. For example, "Sport & Freizeit" yields the sport icon.
 * "Strom & Gas" matches no case, so with specialCategory false it falls to the bag icon. Each
 * branch turns a resource id into a URI through UriUtil and returns it as a string.
 */
fun OnlineShopCategory.getImage() : String{
    return when(this.categoryName){
        "Mode_Schuhe_und_Accessoires"-> UriUtil.getUriForResourceId(R.drawable.ic_online_shop_filter_fashion).toString()
        "Mode, Schuhe & Accessoires"-> UriUtil.getUriForResourceId(R.drawable.ic_online_shop_filter_fashion).toString()
        "Finanzen_und_Versicherungen"-> UriUtil.getUriForResourceId(R.drawable.ic_online_shop_filter_finances).toString()
        "Finanzen & Versicherungen"-> UriUtil.getUriForResourceId(R.drawable.ic_online_shop_filter_finances).toString()
        "Wohnen_Haus_und_Garten"-> UriUtil.getUriForResourceId(R.drawable.ic_online_shop_filter_home).toString()
        "Wohnen, Haus & Garten"-> UriUtil.getUriForResourceId(R.drawable.ic_online_shop_filter_home).toString()
        "Sport_und_Freizeit" -> UriUtil.getUriForResourceId(R.drawable.ic_online_shop_filter_sport).toString()
        "Sport & Freizeit" -> UriUtil.getUriForResourceId(R.drawable.ic_online_shop_filter_sport).toString()
        "Gesundheit_und_Kosmetik"-> UriUtil.getUriForResourceId(R.drawable.ic_online_shop_filter_beauty).toString()
        "Gesundheit & Kosmetik"-> UriUtil.getUriForResourceId(R.drawable.ic_online_shop_filter_beauty).toString()
        "Familie_und_Kind"-> UriUtil.getUriForResourceId(R.drawable.ic_online_shop_filter_family).toString()
        "Familie & Kind"-> UriUtil.getUriForResourceId(R.drawable.ic_online_shop_filter_family).toString()
        "Telekommunikation"-> UriUtil.getUriForResourceId(R.drawable.ic_online_shop_filter_eletronic).toString()
        "Tele-kommunikation"-> UriUtil.getUriForResourceId(R.drawable.ic_online_shop_filter_eletronic).toString()
        "Elektronik"-> UriUtil.getUriForResourceId(R.drawable.ic_online_shop_filter_eletronic).toString()
        "Essen_und_Trinken" -> UriUtil.getUriForResourceId(R.drawable.ic_online_shop_filter_food).toString()
        "Essen & Trinken" -> UriUtil.getUriForResourceId(R.drawable.ic_online_shop_filter_food).toString()
        "Versandhandel" -> UriUtil.getUriForResourceId(R.drawable.ic_online_shop_filter_shipping).toString()
        "Reisen" -> UriUtil.getUriForResourceId(R.drawable.ic_online_shop_filter_travel).toString()
        "Top Online-Shops" -> UriUtil.getUriForResourceId(R.drawable.ic_online_shop_filter_special).toString()
        "Tierbedarf" -> UriUtil.getUriForResourceId(R.drawable.ic_online_shop_filter_pet_supplies).toString()
        else -> if (this.specialCategory) UriUtil.getUriForResourceId(R.drawable.ic_online_shop_filter_special ).toString() else UriUtil.getUriForResourceId(R.drawable.ic_online_shop_filter_bag ).toString()
    }
}


/**
 * The category is not read. Every call returns the URI of the clear drawable.
 */
fun OnlineShopCategory.getMoodImage() : String{
    return UriUtil.getUriForResourceId(R.drawable.clear).toString()
}

/**
 * The entries are listed in sortKey order. Because the keys are strings, a text sort such as the
 * Dao's ORDER BY places "10" through "14" between "1" and "2".
 */
private val onlineShopCategories = listOf(
    OnlineShopCategory().also{
        // No getImage case matches this name, so it shows the bag icon. The same holds for "Strom
        // & Gas" and "Auto & Motorrad".
        it.categoryName = "Shops mit Coupons"
        it.sortKey = "0"
        // Every entry in this list sets specialCategory to false, so the special-icon fallback in
        // getImage is never reached for these entries.
        it.specialCategory = false
    },
    OnlineShopCategory().also{
        it.categoryName = "Mode, Schuhe & Accessoires"
        it.sortKey = "1"
        it.specialCategory = false
    },
    OnlineShopCategory().also{
        it.categoryName = "Reisen"
        it.sortKey = "2"
        it.specialCategory = false
    },
    OnlineShopCategory().also{
        it.categoryName = "Elektronik"
        it.sortKey = "3"
        it.specialCategory = false
    },
    OnlineShopCategory().also{
        it.categoryName = "Wohnen, Haus & Garten"
        it.sortKey = "4"
        it.specialCategory = false
    },
    OnlineShopCategory().also{
        it.categoryName = "Tierbedarf"
        it.sortKey = "5"
        it.specialCategory = false
    },
    OnlineShopCategory().also{
        it.categoryName = "Familie & Kind"
        it.sortKey = "6"
        it.specialCategory = false
    },
    OnlineShopCategory().also{
        it.categoryName = "Gesundheit & Kosmetik"
        it.sortKey = "7"
        it.specialCategory = false
    },
    OnlineShopCategory().also{
        it.categoryName = "Sport & Freizeit"
        it.sortKey = "8"
        it.specialCategory = false
    },
    OnlineShopCategory().also{
        it.categoryName = "Strom & Gas"
        it.sortKey = "9"
        it.specialCategory = false
    },
    OnlineShopCategory().also{
        // This spelling has its own getImage case, which shares the electronics icon.
        it.categoryName = "Tele-kommunikation"
        it.sortKey = "10"
        it.specialCategory = false
    },
    OnlineShopCategory().also{
        it.categoryName = "Finanzen & Versicherungen"
        it.sortKey = "11"
        it.specialCategory = false
    },
    OnlineShopCategory().also{
        it.categoryName = "Essen & Trinken"
        it.sortKey = "12"
        it.specialCategory = false
    },
    OnlineShopCategory().also{
        it.categoryName = "Auto & Motorrad"
        it.sortKey = "13"
        it.specialCategory = false
    },
    OnlineShopCategory().also{
        it.categoryName = "Versandhandel"
        it.sortKey = "14"
        it.specialCategory = false
    }
)

/**
 * The same list instance is returned on each call. Its elements are mutable, so a field changed by
 * one caller is seen by all callers.
 */
fun getOnlineShopCategories(): List<OnlineShopCategory> {
    return onlineShopCategories
}
