// Stand-in for the not-served Airship SDK (com.urbanairship): the config options the app builds; the
// stand-in only keeps them (the app key/secret of the chosen mode, site, notification look, URL allow list).
package com.urbanairship

class AirshipConfigOptions private constructor(builder: Builder) {

    val inProduction: Boolean = builder.inProduction
    val site: String = builder.site
    val appKey: String? = if (builder.inProduction) builder.productionAppKey else builder.developmentAppKey
    val appSecret: String? = if (builder.inProduction) builder.productionAppSecret else builder.developmentAppSecret
    val notificationAccentColor: Int = builder.notificationAccentColor
    val notificationIcon: Int = builder.notificationIcon
    val notificationLargeIcon: Int = builder.notificationLargeIcon
    val notificationChannel: String? = builder.notificationChannel
    val urlAllowList: List<String> = builder.urlAllowList

    class Builder {
        internal var inProduction = false
        internal var site = SITE_US
        internal var developmentAppKey: String? = null
        internal var developmentAppSecret: String? = null
        internal var productionAppKey: String? = null
        internal var productionAppSecret: String? = null
        internal var notificationAccentColor = 0
        internal var notificationIcon = 0
        internal var notificationLargeIcon = 0
        internal var notificationChannel: String? = null
        internal var urlAllowList: List<String> = emptyList()

        fun setInProduction(inProduction: Boolean) = apply { this.inProduction = inProduction }
        fun setSite(site: String) = apply { this.site = site }
        fun setDevelopmentAppKey(key: String?) = apply { developmentAppKey = key }
        fun setDevelopmentAppSecret(secret: String?) = apply { developmentAppSecret = secret }
        fun setProductionAppKey(key: String?) = apply { productionAppKey = key }
        fun setProductionAppSecret(secret: String?) = apply { productionAppSecret = secret }
        fun setNotificationAccentColor(color: Int) = apply { notificationAccentColor = color }
        fun setNotificationIcon(icon: Int) = apply { notificationIcon = icon }
        fun setNotificationLargeIcon(icon: Int) = apply { notificationLargeIcon = icon }
        fun setNotificationChannel(channel: String?) = apply { notificationChannel = channel }
        fun setUrlAllowList(vararg urls: String) = apply { urlAllowList = urls.toList() }
        fun build() = AirshipConfigOptions(this)
    }

    companion object {
        const val SITE_US = "US"
        const val SITE_EU = "EU"
    }
}
