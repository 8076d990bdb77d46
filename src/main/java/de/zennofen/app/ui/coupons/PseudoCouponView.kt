/*
 * Inflates a coupon layout through data binding into itself and fills in its title, description,
 * hint and optional logo through updateViewModel. Every constructor calls init, so viewBinding is
 * set before any update. Because the binding is nullable, updates quietly do nothing if it is
 * null.
 */
package de.zennofen.app.ui.coupons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewCouponPseudoBinding

class PseudoCouponView : FrameLayout {

    companion object {
        val TAG: String = PseudoCouponView::class.java.name
    }

    constructor(context: Context)
            : super(context) {
                init()
            }

    constructor(context: Context, attrs: AttributeSet)
            : super(context, attrs) {
                init()
            }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int)
            : super(context, attrs, defStyle) {
                init()
            }


    /**
     * This is never assigned in this class, so a caller must set it before reading it, or the read
     * throws.
     */
    lateinit var activity: FragmentActivity
    var viewBinding: ViewCouponPseudoBinding? = null

    private fun init() {
        // Passing true attaches the inflated layout as a child of this FrameLayout.
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_coupon_pseudo, this, true)
    }


    fun updateViewModel(cText: String, cDescription: String, cHint: String, cDrawableResId: Int?) {

        viewBinding?.tvTitle?.text = cText

        viewBinding?.tvDescription?.text = cDescription

        viewBinding?.tvHint?.text = cHint

        // A null id, or a drawable that cannot be resolved, leaves the previous logo in place
        // instead of clearing it.
        if (cDrawableResId != null) {
            AppCompatResources.getDrawable(context, cDrawableResId)?.also {
                viewBinding?.ivPartnerLogo?.setImageDrawable(it)
            }
        }

        viewBinding?.notifyChange()
    }

}
