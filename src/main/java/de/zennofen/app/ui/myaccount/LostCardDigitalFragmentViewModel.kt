/*
 * Supplies the reason options for the replacement-card spinner as pairs of a code and a label,
 * with the labels read from string resources through the given context.
 */
package de.zennofen.app.ui.myaccount

import android.content.Context

import androidx.core.util.Pair
import androidx.databinding.BaseObservable

import de.zennofen.app.R

class LostCardDigitalFragmentViewModel(private val context: Context) : BaseObservable() {

    /**
     * The order fixes spinner positions: 0 is CLO, 1 is CST, 2 is OTH.
     */
    fun getReasonsArray(): ArrayList<Pair<String, String>> {
        val arrayList = arrayListOf<Pair<String, String>>()
        arrayList.add(Pair("CLO", context.getString(R.string.myaccount_txt_cardlost)))
        arrayList.add(Pair("CST", context.getString(R.string.myaccount_txt_cardstolen)))
        arrayList.add(Pair("OTH", context.getString(R.string.myaccount_txt_cardreasonother)))
        return arrayList
    }
}
