/*
 * Shows a product's variants as rows of one layout, putting checkDrawable on the row whose gtin
 * equals the adapter's gtin. Each bound row gets a new ShoppingVariantsViewModel whose click
 * handler passes a variant's gtin to selectedVariant only if it differs from the current one.
 */
package de.zennofen.app.ui.shopping.adapter

import android.graphics.drawable.Drawable
import android.view.View

import androidx.databinding.ViewDataBinding

import de.zennofen.app.R
import de.zennofen.app.databinding.ViewShoppingVariantsItemBinding
import de.zennofen.app.ui.baseadapter.BindingAdapter
import de.zennofen.app.ui.shopping.repository.ShoppingProductVariants
import de.zennofen.app.utils.SessionManager

class ShoppingVariantsAdapter(
    private val gtin: String,
    private val variants: List<ShoppingProductVariants>,
    private val checkDrawable: Drawable,
    private val selectedVariant: (String) -> Unit
) : BindingAdapter<ViewDataBinding>() {

    var valueMap: HashMap<String, List<String>> = SessionManager.shoppingAttributeFilters

    override fun getItemCount() = variants.size

    override fun getLayoutResIDForType(viewType: Int) = R.layout.view_shopping_variants_item

    override fun getItemViewType(position: Int) = 0

    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        val variant = variants[position]
        // A tap on the variant already shown does nothing. Any other variant's gtin goes on to
        // selectedVariant.
        val viewModel = ShoppingVariantsViewModel(variant.gtin, variant.name) {
            if (gtin != it)
                selectedVariant(it)
        }
        with(binding as ViewShoppingVariantsItemBinding) {
            // Both branches set the end drawable, so a binding reused from a checked row loses its
            // check mark.
            if (gtin == variant.gtin)
                tvFilterValue.setCompoundDrawablesWithIntrinsicBounds(null, null, checkDrawable, null)
            else
                tvFilterValue.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            // The divider is hidden on the last row only. With 3 variants, positions 0 and 1 show
            // it and position 2 does not.
            vLine.visibility = if (position >= variants.size - 1) View.GONE else View.VISIBLE
            this.viewModel = viewModel
            viewModel.notifyChange()
        }
        binding.executePendingBindings()
    }
}
