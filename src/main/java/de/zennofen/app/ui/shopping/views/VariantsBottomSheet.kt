/*
 * Shows a product's variants in a bottom sheet and opens the detail screen of the variant the user
 * taps. newInstance stores the gtin and variant list in the arguments bundle, and onCreate reads
 * them back, falling back to an empty string or empty list when they are missing. onViewCreated
 * sizes the sheet and fills the list through updateFilterValues. A tap on a variant with a
 * non-empty gtin dismisses the sheet, pops the back stack and adds a ShoppingProductDetailFragment
 * into fl_container.
 */
package de.zennofen.app.ui.shopping.views

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.zennofen.app.R
import de.zennofen.app.databinding.BottomSheetShoppingVariantsBinding
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.shopping.ShoppingProductDetailFragment
import de.zennofen.app.ui.shopping.adapter.ShoppingVariantsAdapter
import de.zennofen.app.ui.shopping.repository.ShoppingProductVariants
import java.io.Serializable

class VariantsBottomSheet : CustomBottomSheet() {

    private lateinit var viewBinding: BottomSheetShoppingVariantsBinding
    private lateinit var gtin: String

    private lateinit var variantsAdapter: ShoppingVariantsAdapter
    private lateinit var variants: List<ShoppingProductVariants>

    companion object {
        const val TAG = "VariantsBottomSheet"
        private const val KEY_VARIANTS = "KEY_VARIANTS"
        private const val KEY_GTIN = "KEY_GTIN"

        fun newInstance(gtin: String, variants: List<ShoppingProductVariants>): VariantsBottomSheet {
            val args = Bundle()
            args.putSerializable(KEY_GTIN, gtin)
            // The cast throws ClassCastException if the runtime class of the given list does not
            // implement Serializable.
            args.putSerializable(KEY_VARIANTS, variants as Serializable)

            val fragment = VariantsBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 and later use the typed getSerializable; older versions use the untyped call with
        // a safe cast, so a missing or non-String value becomes "".
        gtin = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getSerializable(KEY_GTIN, String::class.java)
            else
                it.getSerializable(KEY_GTIN) as? String
        } ?: ""

        // The value is read as a plain Serializable and cast to the list type without checking the
        // element types; absent arguments give an empty list.
        variants = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getSerializable(KEY_VARIANTS, java.io.Serializable::class.java)
            else
                it.getSerializable(KEY_VARIANTS)
        } as List<ShoppingProductVariants>? ?: listOf()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        viewBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_shopping_variants, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog!!.window!!.attributes.windowAnimations = R.style.BottomSheetDialogAnimation

        // a single variant only needs half the sheet
        val state = if (variants.size == 1) BottomSheetBehavior.STATE_HALF_EXPANDED else BottomSheetBehavior.STATE_EXPANDED

        // Posting waits until the view is attached, so view.parent is the sheet container that
        // BottomSheetBehavior.from needs; WRAP_CONTENT is set before the state so the sheet fits
        // its content.
        view.post {
            val parent = view.parent as View
            val bottomSheetBehaviour: BottomSheetBehavior<*> = BottomSheetBehavior.from(parent)
            val params = parent.layoutParams
            params.height = FrameLayout.LayoutParams.WRAP_CONTENT
            parent.layoutParams = params
            bottomSheetBehaviour.state = state
        }

        // Needs viewBinding, so it must run after onCreateView has inflated the layout.
        updateFilterValues()

        viewBinding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    private fun updateFilterValues() {
        val checkIcon = ContextCompat.getDrawable(requireContext(), R.drawable.svg_check)!!

        // The lambda gets a gtin back from the adapter and forwards it to the detail screen.
        variantsAdapter = ShoppingVariantsAdapter(gtin, variants, checkIcon) {
            showProductDetailFragment(it)
        }

        viewBinding.rvData.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // This is valid because the adapter and list are set once here and never replaced.
        viewBinding.rvData.setHasFixedSize(true)
        viewBinding.rvData.isNestedScrollingEnabled = false
        viewBinding.rvData.clipToPadding = false
        viewBinding.rvData.itemAnimator = DefaultItemAnimator()
        viewBinding.rvData.adapter = variantsAdapter
    }

    private fun showProductDetailFragment(gtin: String) {
        // An empty gtin is ignored, so tapping such a variant leaves the sheet open.
        if (gtin.isNotEmpty()) {
            showShoppingFragment(ShoppingProductDetailFragment.newInstance(gtin))
        }
    }

    private fun showShoppingFragment(fragment: BaseFragment) {
        dismiss()

        // Removes the top back-stack entry before the new fragment is added in a separate
        // transaction.
        requireActivity().supportFragmentManager.popBackStack()
        requireActivity().supportFragmentManager.beginTransaction().apply {
            // The first two animations apply when the detail screen enters; the last two apply
            // when it is popped again.
            setCustomAnimations(R.anim.animate_nothing, R.anim.slide_to_left, R.anim.animate_nothing, R.anim.slide_to_right)
            hide(this@VariantsBottomSheet)
            // The class's simple name serves as both the fragment tag and the back-stack entry
            // name.
            add(R.id.fl_container, fragment, fragment.javaClass.simpleName)
            addToBackStack(fragment.javaClass.simpleName)
        }.commit()
    }
}
