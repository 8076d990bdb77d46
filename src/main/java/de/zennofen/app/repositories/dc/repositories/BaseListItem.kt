/*
 * Defines the common base for list items: each item carries an integer itemType, and the companion
 * holds the named codes that callers compare against it to decide how an item is shown. Subclasses
 * inherit data-binding change notification from BaseObservable and can be written through Java
 * serialization.
 */
package de.zennofen.app.repositories.dc.repositories

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * itemType is a var, so an item's kind can be changed after construction, and serialization writes
 * it along with the subclass fields.
 */
open class BaseListItem(var itemType: Int) : BaseObservable(), Serializable {

    /**
     * The codes are not unique across groups, so an itemType value identifies a kind only within a
     * list that uses a single group; each shared value is noted where it occurs.
     */
    companion object {

        val TYPE_COUPON = 0

        val TYPE_ONLINE_SHOP = 1

        val TYPE_ONLINE_SHOPS_SECTION_HEADER = 4
        val TYPE_ONLINE_SHOP_ROW = 5
        val TYPE_ONLINE_SHOPS_TEASER = 6
        /**
         * Shares the value 51 with TYPE_SHOPPING_TOP_SHOPS.
         */
        val TYPE_ONLINE_SHOP_SUGGEST = 51
        /**
         * Shares the value 99 with TYPE_OFFERISTA_SEARCH_RESULT_INFO, so a list holding both kinds
         * cannot tell them apart by itemType.
         */
        val TYPE_ONLINE_SHOP_FILTER = 99
        val TYPE_ONLINE_SHOP_CATEGORY_FILTER = 7


        val TYPE_LOCATION = 10

        val TYPE_OFFERISTA_ITEM_HEADER = 12
        val TYPE_OFFERISTA_ITEM = 13
        val TYPE_OFFERISTA_ITEM_ROW = 14
        val TYPE_OFFERISTA_FAVORITES = 15
        val TYPE_OFFERISTA_DEBUG = 16
        val TYPE_OFFERISTA_EMPTY = 80
        val TYPE_OFFERISTA_FILTER_EMPTY = 86
        val TYPE_OFFERISTA_INCENTIVE = 85
        val TYPE_OFFERISTA_SEARCH_RESULT_INFO = 99
        val TYPE_OFFERISTA_PRODUCT = 100
        val TYPE_OFFERISTA_PRODUCT_ROW = 101
        val TYPE_OFFERISTA_CATEGORY_FILTER = 102

        val TYPE_BONUS_ITEM = 17
        val TYPE_BONUS_RIGHT = 18

        val TYPE_COUPON_STORES = 19
        val TYPE_COUPON_STORES_LARGE = 20
        val TYPE_COUPON_GROUP_SLIDER = 98

        val TYPE_FILTER_SECTION_HEADER = 25
        val TYPE_GENERIC_SECTION_HEADER = 26
        val TYPE_INFO_SECTION = 27
        val TYPE_COUPON_FILTER = 28

        val TYPE_LANRELIX_TICKET = 29

        val TYPE_DCP_HOME_CHIP_NAVIGATION = 87
        val TYPE_DCP_HOME_COUPONS = 40
        val TYPE_DCP_HOME_COUPONS_SLIDER = 66
        val TYPE_DCP_HOME_TEASER = 41
        val TYPE_DCP_HOME_LARGE_TEASER = 42
        val TYPE_DCP_HOME_SMALL_TEASER = 43
        val TYPE_DCP_HOME_ADVERTISING_BANNER = 44
        val TYPE_DCP_HOME_ADSERVER = 81
        val TYPE_DCP_HOME_BURN = 45
        val TYPE_DCP_HOME_PARTNER = 46
        val TYPE_DCP_HOME_BONUS = 47
        val TYPE_DCP_HOME_OUTBRAIN = 88
        val TYPE_DCP_HOME_CONTENT_PAGE_COUPON = 89
        val TYPE_DCP_HOME_CONTENT_PAGE_STEP = 90
        val TYPE_DCP_HOME_CONTENT_PAGE_TERMS = 91
        val TYPE_DCP_HOME_CONTENT_PAGE_COUNTDOWN = 92
        val TYPE_DCP_HOME_CONTENT_PAGE_DEFAULT = 93
        val TYPE_DCP_HOME_CONTENT_PAGE_PAGE = 94

        /**
         * Shares the value 27 with TYPE_INFO_SECTION.
         */
        val TYPE_DCP_HOME_STATISTIC = 27
        /**
         * The values 1 and 2 in these two codes are also used by TYPE_ONLINE_SHOP and by the
         * receipt-scan preview codes below.
         */
        val TYPE_DCP_HOME_GUEST_MODE = 1
        val TYPE_DCP_HOME_WELCOME = 2

        val TYPE_BANNER = 48

        val TYPE_BANNER_ITEM = 49
        val TYPE_BANNER_LOCAL = 73

        val TYPE_ADITION_BANNER = 82

        val TYPE_ADVERTISEMENT = 104
        val TYPE_ADVERTISEMENT_BANNER = 105
        val TYPE_PERSONAL_GREETING = 106

        val TYPE_SHOPPING_BANNER = 50
        val TYPE_SHOPPING_TOP_SHOPS = 51
        val TYPE_SHOPPING_CATEGORY = 52
        val TYPE_SHOPPING_CATEGORY_LIST = 59
        val TYPE_SHOPPING_CATEGORY_CHIPS = 95
        val TYPE_SHOPPING_TOP_DEALS = 53
        val TYPE_SHOPPING_LAST_SEEN = 54
        val TYPE_SHOPPING_FILTER = 55
        val TYPE_SHOPPING_BOOKMARKS = 56
        val TYPE_SHOPPING_BOOKMARK_EMPTY = 57
        val TYPE_SHOPPING_BOOKMARK_EMPTY_SHOP = 77
        val TYPE_SHOPPING_BOOKMARK_EMPTY_PRODUCT = 78
        val TYPE_SHOPPING_BOOKMARK_ITEM = 58
        val TYPE_SHOPPING_BOOKMARK_PRODUCT = 74
        val TYPE_SHOPPING_BOOKMARK_INFO = 75
        val TYPE_SHOPPING_BOOKMARK_SORTING = 76
        val TYPE_SHOPPING_PRODUCT = 69
        val TYPE_SHOPPING_PRODUCT_INFO = 60
        val TYPE_SHOPPING_PRODUCT_DATA = 61
        val TYPE_SHOPPING_PRODUCT_PRICE_ALARM = 62
        val TYPE_SHOPPING_PRODUCT_IMAGE_SLIDER = 63
        val TYPE_SHOPPING_PRODUCT_SHOPS = 70
        val TYPE_SHOPPING_PRODUCT_SHOPS_ITEM = 71
        val TYPE_SHOPPING_PRODUCT_PROPERTY = 72
        val TYPE_SHOPPING_COUPONS = 64
        val TYPE_SHOPPING_COUPONS_ITEM = 65
        val TYPE_SHOPPING_SHIMMER = 67
        val TYPE_SHOPPING_RESULT_TOGGLE = 68
        val TYPE_SHOPPING_SEARCH_RESULT = 83
        val TYPE_SHOPPING_BONUSSHOP = 103

        val TYPE_HEADLINE = 84
        /**
         * Shares the value 90 with TYPE_DCP_HOME_CONTENT_PAGE_STEP.
         */
        val TYPE_RECEIPT_SCAN_COUPONS_EMPTY = 90
        val TYPE_RECEIPT_SCAN_BUTTONS_TILE = 96
        val TYPE_RECEIPT_SCAN_TIPPS_TRICKS = 97


        /**
         * These two codes start again at 1 and 2. For example, an item with itemType 2 matches
         * both TYPE_DCP_HOME_WELCOME and TYPE_RECEIPT_SCAN_PREVIEW_IMAGE_ADD, so only the list it
         * belongs to tells which kind is meant.
         */
        val TYPE_RECEIPT_SCAN_PREVIEW_IMAGE = 1
        val TYPE_RECEIPT_SCAN_PREVIEW_IMAGE_ADD = 2
    }
}
