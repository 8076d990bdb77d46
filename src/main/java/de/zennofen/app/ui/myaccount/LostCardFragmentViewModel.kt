/*
 * Provides the replacement-reason choices for the lost-card spinner and is bound to the layout as
 * its data-binding view model.
 */
package de.zennofen.app.ui.myaccount

import android.content.Context
import androidx.core.util.Pair
import androidx.databinding.BaseObservable
import de.zennofen.app.R

class LostCardFragmentViewModel(private val context: Context): BaseObservable() {

    /**
     * Each Pair holds a reason code the fragment switches on and its localized label; list order
     * sets the spinner's default, CLO.
     */
    fun getReasonsArray(): ArrayList<Pair<String?, String?>> {
        val reasonsArray = arrayListOf<Pair<String?, String?>>()
        reasonsArray.add(Pair("CLO", context.getString(R.string.myaccount_txt_cardlost)))
        reasonsArray.add(Pair("CST", context.getString(R.string.myaccount_txt_cardstolen)))
        reasonsArray.add(Pair("CEC", context.getString(R.string.myaccount_txt_cardadditional)))
        reasonsArray.add(Pair("OTH", context.getString(R.string.myaccount_txt_cardreasonother)))
        return reasonsArray
    }
}
