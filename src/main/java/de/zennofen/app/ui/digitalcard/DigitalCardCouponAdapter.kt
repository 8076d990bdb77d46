/*
 * Binds each DigitalCardCouponList entry to one row of a single layout type through
 * BindingAdapter. updateBinding chooses between a local-coupon icon and a partner image, sets the
 * partner label and an "activated/total" counter, and installs a click handler. The click handler
 * turns the row's state into a ShowDigitalCardCouponsEvent for onClickListener. updateAdapterList
 * swaps the whole list and rebinds every row.
 */
package de.zennofen.app.ui.digitalcard

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewDigitalCardCouponBinding
import de.zennofen.app.ui.baseadapter.BindingAdapter

class DigitalCardCouponAdapter(
    private var context: Context,
    private var couponList: List<DigitalCardCouponList>,
    private val onClickListener: (eventData: ShowDigitalCardCouponsEvent) -> Unit
) :
    BindingAdapter<ViewDigitalCardCouponBinding>() {

    override fun getItemCount() = couponList.size

    override fun getLayoutResIDForType(viewType: Int) = R.layout.view_digital_card_coupon

    override fun getItemViewType(position: Int) = 0

    @SuppressLint("NotifyDataSetChanged")
    fun updateAdapterList(newCouponList: List<DigitalCardCouponList>) {
        couponList = newCouponList

        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun updateBinding(binding: ViewDigitalCardCouponBinding, position: Int) {
        val coupon = couponList[position]
        // These flags are set during binding and captured by the click lambda, so a tap uses the
        // values from the row's last bind.
        var stillActivated = false
        var noStores = false
        var isActionImage = false

        // The value "ic_coupons" marks a local-coupon row shown with ivLocal; any other value is
        // treated as an image URI for ivActionImage.
        if (coupon.actionImageUrl == "ic_coupons") {
            binding.ivLocal.visibility = View.VISIBLE
            binding.ivActionImage.visibility = View.GONE
            // A "no_location" entry counts as activated and storeless whatever its activated
            // count; its label is the plural text chosen by couponSize.
            if (coupon.partnerName == "no_location") {
                stillActivated = true
                noStores = true
                binding.tvPartnerName.text =
                    context.resources.getQuantityString(
                        R.plurals.digitalcard_activated_coupons_txt,
                        couponList[position].couponSize
                    )
            } else {
                // For a named partner with the local icon, the row counts as activated only if at
                // least one coupon is activated, and the label depends on hasStores.
                stillActivated = couponList[position].couponActivatedSize > 0
                if (coupon.hasStores) {

                    binding.tvPartnerName.text =
                        context.resources.getString(R.string.digitalcard_more_coupons_txt)
                    noStores = false
                } else {
                    noStores = true
                    binding.tvPartnerName.text =
                        context.resources.getQuantityString(
                            R.plurals.digitalcard_activated_coupons_txt,
                            couponList[position].couponSize
                        )
                }
            }
        } else {
            isActionImage = true
            binding.ivLocal.visibility = View.GONE
            binding.ivActionImage.visibility = View.VISIBLE

            binding.ivActionImage.setImageURI(coupon.actionImageUrl)

            // The suffix is fixed text, not a resource: couponSize 3 gives "Partner Coupons",
            // while 1 or 0 gives "Partner Coupon".
            if (coupon.couponSize > 1) {
                binding.tvPartnerName.text = coupon.partnerName + " Coupons"
            } else {
                binding.tvPartnerName.text = coupon.partnerName + " Coupon"
            }
        }

        // For example, 2 activated out of 5 shows "2/5".
        binding.tvCouponSize.text =
            couponList[position].couponActivatedSize.toString() + "/" + coupon.couponSize

        if (coupon.couponActivatedSize == 0) {
            binding.tvCouponSize.setTextColor(ContextCompat.getColor(context, R.color.real_white))
            binding.tvCouponSize.setBackgroundResource(R.drawable.bg_rounded_corners_inactive)
        }

        binding.root.setOnClickListener {
            // Unlike stillActivated, this reads the coupon object at tap time, so changes made to
            // it after binding are seen here.
            val activatedAtClick = coupon.couponActivatedSize > 0
            // single partners with local coupons; "no_location" and multiple partners are handled below
            if (coupon.partnerName != "no_location" && !coupon.partnerName.contains(",")) {
                // In this branch an activated row sends its partner with the third argument true,
                // and an unactivated partner-image row sends it with false.
                when {
                    coupon.couponActivatedSize > 0 || stillActivated -> {
                        onClickListener(
                            ShowDigitalCardCouponsEvent(
                                coupon.partnerName,
                                isActionImage,
                                true,
                                noStores,
                                activatedAtClick,
                                coupon.hasStores
                            )
                        )
                    }
                    isActionImage -> {
                        onClickListener(
                            ShowDigitalCardCouponsEvent(
                                coupon.partnerName,
                                isActionImage,
                                false,
                                noStores,
                                activatedAtClick,
                                coupon.hasStores
                            )
                        )
                    }
                    else -> {
                        // The last case is a named partner with the local icon and nothing
                        // activated, for example "Bakery" with 0/4. Its event is sent as
                        // "no_location" with isActionImage false instead of the partner name.
                        onClickListener(
                            ShowDigitalCardCouponsEvent(
                                "no_location",
                                false,
                                false,
                                noStores,
                                activatedAtClick,
                                coupon.hasStores
                            )
                        )
                    }
                }
            } else {
                // Here the name is always passed unchanged. A "no_location" entry always takes the
                // first case, because stillActivated was set true for it, while comma-joined names
                // depend on their activated count.
                when {
                    coupon.couponActivatedSize > 0 || stillActivated -> {
                        onClickListener(
                            ShowDigitalCardCouponsEvent(
                                coupon.partnerName,
                                isActionImage,
                                true,
                                noStores,
                                activatedAtClick,
                                coupon.hasStores
                            )
                        )
                    }
                    else -> {
                        onClickListener(
                            ShowDigitalCardCouponsEvent(
                                coupon.partnerName,
                                isActionImage,
                                false,
                                noStores,
                                activatedAtClick,
                                coupon.hasStores
                            )
                        )
                    }
                }
            }
        }

        // Applies the pending binding changes at once, so the row is up to date before it is
        // drawn.
        binding.executePendingBindings()
    }
}
