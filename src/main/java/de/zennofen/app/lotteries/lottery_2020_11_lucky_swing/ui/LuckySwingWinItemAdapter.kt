/*
 * Binds each Lucky Swing win to a row of a single layout and gives every row its own view model
 * for the text it shows. For the three bonus-shop prizes, the adapter builds a link, hides the
 * headline and text views, and wires the offer button to pass that link to buttonListener. For any
 * other prize, it shows those views and leaves the button without a listener.
 */
package de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.ui

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryLuckySwingViewWinItemBinding
import de.zennofen.app.lotteries.models.LotterySingleWinCodes
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.ui.baseadapter.BindingAdapter

class LuckySwingWinItemAdapter(
        private val context: Context,
        private val lotteryWinList: List<LotterySingleWinCodes>,
        private val buttonListener: (String) -> Unit
) : BindingAdapter<ViewDataBinding>() {
    override fun getItemCount() = lotteryWinList.size

    /**
     * Every row uses view type 0, so getLayoutResIDForType ignores its argument and always returns
     * the one layout.
     */
    override fun getItemViewType(position: Int) = 0

    override fun getLayoutResIDForType(viewType: Int) = R.layout.lottery_lucky_swing_view_win_item

    override fun updateBinding(binding: ViewDataBinding, position: Int) {

        val lotteryWin = lotteryWinList[position]
        // Stays empty unless the prize is one of the three bonus-shop types checked below.
        var link = ""

        val viewModel = LuckySwingWinItemViewModel(context, lotteryWin)
        (binding as LotteryLuckySwingViewWinItemBinding).viewModel = viewModel

        if (lotteryWin.prize == WinType.PRAEMIE_1.toString() || lotteryWin.prize == WinType.PRAEMIE_2.toString() || lotteryWin.prize == WinType.PRAEMIE_3.toString()) {
            if (lotteryWin.prize == WinType.PRAEMIE_1.toString()) {
                link = if ("development".equals("playstore", true)) context.getString(R.string.lottery_lucky_swing_praemie_1_link_int) else context.getString(R.string.lottery_lucky_swing_praemie_1_link)
            } else if (lotteryWin.prize == WinType.PRAEMIE_2.toString()) {
                link = if ("development".equals("playstore", true)) context.getString(R.string.lottery_lucky_swing_praemie_2_link_int) else context.getString(R.string.lottery_lucky_swing_praemie_2_link)
            } else if (lotteryWin.prize == WinType.PRAEMIE_3.toString()) {
                link = if ("development".equals("playstore", true)) context.getString(R.string.lottery_lucky_swing_praemie_3_link_int) else context.getString(R.string.lottery_lucky_swing_praemie_3_link)
            }

            // Wraps the prize link as the url query parameter of the bonus-shop SSO address,
            // giving "<sso address>?url=<prize link>", so the listener receives one complete URL.
            link = context.getString(if ("development".equals("playstore", true)) R.string.webview_url_bonusshop_sso_develop else R.string.webview_url_bonusshop_sso) + "?url=" + link

            binding.tvHdl.visibility = View.GONE
            binding.tvTxt.visibility = View.GONE
            binding.btnGoToOffer.setOnClickListener { buttonListener(link) }
        } else {
            binding.tvHdl.visibility = View.VISIBLE
            binding.tvTxt.visibility = View.VISIBLE
            // Rows are rebound, so the listener must be removed here; without this, a row reused
            // from a bonus prize would still open that prize's link.
            binding.btnGoToOffer.setOnClickListener(null)
        }
    }
}
