/*
 * Supplies fixed display values for an initial info layer: a header image and a partner logo as
 * resource URI strings, a subheadline and button title from string resources, and an animation
 * file name. Every value is resolved once, at construction. The context is used only then and is
 * not kept.
 */
package de.zennofen.app.lotteries.lottery_2023_09_winni_dreht.ui

import android.content.Context
import androidx.databinding.BaseObservable
import com.facebook.common.util.UriUtil
import de.zennofen.app.R
import de.zennofen.app.extensions.getImageResource
import de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehInitialInfoFragmentViewModel

class WinniDrehtInititalInfoFragmentViewModel(context: Context) : BaseObservable(),
    GluecksDrehInitialInfoFragmentViewModel {
    /**
     * The image resource found by name gives a resource id, and UriUtil turns that id into a URI,
     * stored here as a string.
     */
    override val headlineImage: String =
        UriUtil.getUriForResourceId(context.getImageResource("dc_2023_09_psm_header"))
            .toString()
    override val subheadline: String =
        context.getString(R.string.lottery_winni_dreht_info_subheadline)
    override val animationFile: String =
        "dc_2023_09_psm_initial_layer_main_animation.json"
    override val partnerImage: String =
        UriUtil.getUriForResourceId(context.getImageResource("dc_2023_gluecksdreh_partner_logos"))
            .toString()
    override val buttonTitle: String = context.getString(R.string.general_lbl_here_we_go)
}
