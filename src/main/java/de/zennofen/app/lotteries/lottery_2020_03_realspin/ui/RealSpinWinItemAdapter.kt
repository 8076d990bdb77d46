/*
 * Binds each won RealSpin code to a row of one shared layout and gives the row a
 * RealSpinWinItemViewModel for that win. Wins whose prize equals one of the three PRAEMIE win
 * types are treated as bonus-shop wins. For these, headline and text are hidden and the offer
 * button passes a bonus-shop URL to the caller's listener. Other wins keep both views visible.
 */
package de.zennofen.app.lotteries.lottery_2020_03_realspin.ui

import android.content.Context
import android.view.View

import androidx.databinding.ViewDataBinding

import de.zennofen.app.BuildConfig
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryRealspinViewWinItemBinding
import de.zennofen.app.lotteries.models.LotterySingleWinCodes
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.ui.baseadapter.BindingAdapter

class RealSpinWinItemAdapter(
    private val context: Context,
    private val lotteryWinList: List<LotterySingleWinCodes>,
    private val buttonListener: ((shopUrl: String) -> Unit)
) : BindingAdapter<ViewDataBinding>() {

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getItemCount(): Int {
        return lotteryWinList.size
    }

    override fun getLayoutResIDForType(viewType: Int): Int {
        return R.layout.lottery_realspin_view_win_item
    }

    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        val lotteryWin = lotteryWinList[position]
        // A new view model is created on every bind; the cast below relies on the layout from
        // getLayoutResIDForType producing LotteryRealspinViewWinItemBinding.
        val viewModel = RealSpinWinItemViewModel(context, lotteryWin)
        (binding as LotteryRealspinViewWinItemBinding).viewModel = viewModel

        // Bei Bonusshop-Gewinnen eigenes Layout und Button-Aktion
        if (// Gewinn Bonusshop Button (Aktion mit Webview)
            lotteryWin.prize == WinType.PRAEMIE_1.toString()
            || lotteryWin.prize == WinType.PRAEMIE_2.toString()
            || lotteryWin.prize == WinType.PRAEMIE_3.toString()) {

            // Je nach Preis die richtige Bonusshop-URL laden
            var url = ""
            // Exactly one branch matches, since the outer condition already limited prize to the
            // three PRAEMIE values; the development flavor, compared case-insensitively, selects
            // the _int link variants.
            if (lotteryWin.prize == WinType.PRAEMIE_1.toString())
                url = context.getString(
                    if ("development".equals(BuildConfig.FLAVOR, ignoreCase = true)) R.string.lottery_realspin_praemie_1_link_int
                    else R.string.lottery_realspin_praemie_1_link
                )
            else if (lotteryWin.prize == WinType.PRAEMIE_2.toString())
                url = context.getString(
                    if ("development".equals(BuildConfig.FLAVOR, ignoreCase = true)) R.string.lottery_realspin_praemie_2_link_int
                    else R.string.lottery_realspin_praemie_2_link
                )
            else if (lotteryWin.prize == WinType.PRAEMIE_3.toString())
                url = context.getString(
                    if ("development".equals(BuildConfig.FLAVOR, ignoreCase = true)) R.string.lottery_realspin_praemie_3_link_int
                    else R.string.lottery_realspin_praemie_3_link
                )

            // URL als Parameter an die Bonusshop-SSO-URL anhängen
            val shareParamBonusshop = "?url=" // Parameter für Webview-Deeplink in Bonusshop
            // For a PRAEMIE_2 win in a non-development build the result is the bonus-shop SSO
            // string, then ?url=, then the praemie_2 link, appended as is.
            url = "${context.getString(
                if ("development".equals(BuildConfig.FLAVOR, ignoreCase = true)) R.string.webview_url_bonusshop_sso_develop
                else R.string.webview_url_bonusshop_sso
            )}$shareParamBonusshop$url"

            // Anderes Layout bei bestimmten Gewinnen
            binding.tvHdl.visibility = View.GONE
            binding.tvTxt.visibility = View.GONE

            // Click-Listener für die Buttons setzen
            binding.btnGoToOffer.setOnClickListener {
                // The lambda captures url as built in this call, so each row reports its own link.
                this.buttonListener.invoke(url)
            }
        } else {
            // Both views are made visible again so a binding last updated for a bonus-shop win
            // shows them for an ordinary win.
            binding.tvHdl.visibility = View.VISIBLE
            binding.tvTxt.visibility = View.VISIBLE
        }
    }
}
