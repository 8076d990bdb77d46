/*
 * Binds each LotterySingleWinCodes entry to a lottery_bingo_view_win_item row backed by a
 * BingoWinItemViewModel, using a single view type. For the three premium prize types, it hides the
 * headline and text and gives the offer button a URL. That URL joins a flavor-dependent bonus shop
 * base with a flavor-dependent offer string, and a click hands it to buttonListener.
 */
package de.zennofen.app.lotteries.lottery_bingo.ui

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import de.zennofen.app.BuildConfig
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryBingoViewWinItemBinding
import de.zennofen.app.lotteries.models.LotterySingleWinCodes
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.ui.baseadapter.BindingAdapter

class BingoWinItemAdapter(
    private val context: Context,
    private val lotteryWinList: List<LotterySingleWinCodes>,
    private val buttonListener: (String) -> Unit
) : BindingAdapter<ViewDataBinding>() {

    override fun getItemCount(): Int {
        return lotteryWinList.count()
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getLayoutResIDForType(viewType: Int): Int {
        return R.layout.lottery_bingo_view_win_item
    }

    /**
     * Rows are recycled, so both texts are made visible first and only the premium branch hides
     * them again; a recycled premium row would otherwise keep them gone.
     */
    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        lotteryWinList[position].let {
            val vmItem = BingoWinItemViewModel(
                context,
                it
            )
            val b = (binding as LotteryBingoViewWinItemBinding)
            b.viewModel = vmItem
            b.tvHdl.visibility = View.VISIBLE
            b.tvTxt.visibility = View.VISIBLE

            // The prize string is compared with the toString values of the three premium entries;
            // any other prize keeps the default texts and sets no listener here.
            if (it.prize == WinType.PRAEMIE_1.toString() || it.prize == WinType.PRAEMIE_2.toString() || it.prize == WinType.PRAEMIE_3.toString()) {
                var offerId = ""
                when (it.prize) {
                    WinType.PRAEMIE_1.toString() -> {
                        // The playstore flavor, matched ignoring case, picks the _int offer
                        // resource for each premium; every other flavor picks the plain one.
                        offerId = if (BuildConfig.FLAVOR.equals(
                                "playstore",
                                ignoreCase = true
                            )
                        ) context.getString(R.string.lottery_bingo_2021_praemie_1_link_int) else context.getString(
                            R.string.lottery_bingo_2021_praemie_1_link)
                    }
                    WinType.PRAEMIE_2.toString() -> {
                        offerId = if (BuildConfig.FLAVOR.equals(
                                "playstore",
                                ignoreCase = true
                            )
                        ) context.getString(R.string.lottery_bingo_2021_praemie_2_link_int) else context.getString(
                            R.string.lottery_bingo_2021_praemie_2_link)
                    }
                    WinType.PRAEMIE_3.toString() -> {
                        offerId = if (BuildConfig.FLAVOR.equals(
                                "playstore",
                                ignoreCase = true
                            )
                        ) context.getString(R.string.lottery_bingo_2021_praemie_3_link_int) else context.getString(
                            R.string.lottery_bingo_2021_praemie_3_link)
                    }
                }

                // The playstore flavor uses the _develop base; a base B and offer O give
                // "B?url=O", with the offer appended as is and not encoded.
                val url = (
                        if (BuildConfig.FLAVOR.equals("playstore", ignoreCase = true))
                            context.getString(R.string.webview_url_bonusshop_sso_develop)
                        else
                            context.getString(R.string.webview_url_bonusshop_sso)
                        ) + "?url=" + offerId

                b.tvHdl.visibility = View.GONE
                b.tvTxt.visibility = View.GONE

                b.btnGoToOffer.setOnClickListener {
                    buttonListener(url)
                }
            }
        }
    }
}
