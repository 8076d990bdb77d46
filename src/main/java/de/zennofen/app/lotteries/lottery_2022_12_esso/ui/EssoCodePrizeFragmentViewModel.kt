/*
 * Derives the prize screen's headline, text, image URL and visibility flags from one win code as
 * bindable read-only properties. Each getter computes its value again from winCode and the
 * context's strings when it is read. init only stores the binding it is given.
 */
package de.zennofen.app.lotteries.lottery_2022_12_esso.ui

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentEssoDankePrizeBinding
import de.zennofen.app.lotteries.lottery_2022_12_esso.EssoCustomerLottery
import de.zennofen.app.lotteries.lottery_mystery.models.MysteryCouponWinCode
import de.zennofen.app.lotteries.models.codelottery.WinType

/**
 * Provides the headline, text, image and visibilities for the prize screen of a win code.
 */
class EssoCodePrizeFragmentViewModel(private val context: Context, val winCode: MysteryCouponWinCode) : BaseObservable() {
  private var viewBinding: FragmentEssoDankePrizeBinding? = null

  val prizeVisible: Boolean
    @Bindable get() = winCode.imgUrl != null

  val text: String
    /**
     * Server text wins when present. Otherwise a NULL win shows the customer message while today
     * falls in the lottery's active period and the employee message outside it, and every other
     * type shows an empty string.
     */
    @Bindable get() = winCode.text ?: when (winCode.type) {
      WinType.NULL -> if (EssoCustomerLottery.isTodayActiveTimePeriod()) {
        context.getString(R.string.lottery_esso_danke_2022_prize_error_customer)
      } else {
        context.getString(R.string.lottery_esso_danke_2022_prize_error_employees)
      }
      else -> ""
    }

  val hdl: String
    /**
     * Only a NULL win gets the error headline, and every other type gets the normal prize
     * headline.
     */
    @Bindable get() = when (winCode.type) {
      WinType.NULL -> context.getString(R.string.lottery_esso_danke_2022_prize_error_hdl)
      else -> context.getString(R.string.mystery_coupon_prize_hdl)
    }

  val imageUrl: String?
    @Bindable get() = winCode.imgUrl

  val couponVisible: Boolean
    @Bindable get() = winCode.type == WinType.COUPON

  val errorImageVisible: Boolean
    /**
     * For a NULL win with an image URL, prizeVisible is true and this is false, so the image takes
     * the error image's place.
     */
    @Bindable get() = winCode.type == WinType.NULL && winCode.imgUrl == null

  fun init(viewBinding: FragmentEssoDankePrizeBinding?) {
    this.viewBinding = viewBinding
  }
}
