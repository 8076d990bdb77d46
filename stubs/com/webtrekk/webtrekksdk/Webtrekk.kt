// Stand-in for the not-served old Webtrekk tracking SDK (com.webtrekk.webtrekksdk): a no-op tracker with
// the members the app calls; parameters are collected and nothing is sent.
package com.webtrekk.webtrekksdk

import android.app.Application

class TrackingParameter {

    enum class Parameter { SESSION, CUSTOMER_ID, ACTION, ACTION_NAME, ADVERTISEMENT }

    private val values = mutableMapOf<Parameter, MutableMap<String, String?>>()

    fun add(parameter: Parameter, key: String, value: String?) = apply {
        values.getOrPut(parameter) { mutableMapOf() }[key] = value
    }

    fun add(parameter: Parameter, value: String) = add(parameter, "", value)
}

class Webtrekk private constructor() {

    var customPageName: String? = null
    var isOptout = false
        private set

    fun initWebtrekk(application: Application, configResId: Int) {}

    fun setOptout(value: Boolean) {
        isOptout = value
    }

    fun track(trackingParameter: TrackingParameter) {}

    companion object {
        private val instance = Webtrekk()

        @JvmStatic
        fun getInstance(): Webtrekk = instance
    }
}
