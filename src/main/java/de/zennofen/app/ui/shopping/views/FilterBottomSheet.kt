/*
 * Shows a bottom sheet dialog for editing shopping search filters: a price range, a coupon switch
 * and per-attribute selections, all stored in SessionManager. A snapshot of the session values is
 * taken when the sheet is constructed. Every edit writes straight into SessionManager and sets
 * shoppingAttributeFiltersChanged. On dismiss, that flag decides whether the edits stay or the
 * snapshot is written back. Once the view exists, the sheet also listens to shared preference
 * changes, so the confirm button is enabled or disabled as the stored values change.
 */
package de.zennofen.app.ui.shopping.views

import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.zennofen.app.R
import de.zennofen.app.databinding.BottomSheetShoppingFilterBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.shopping.adapter.ShoppingPropertyAdapter
import de.zennofen.app.utils.SessionManager

/**
 * Implements the shared preference listener so that writes made through SessionManager, including
 * those from child sheets, reach onSharedPreferenceChanged.
 */
class FilterBottomSheet: CustomBottomSheet(), SharedPreferences.OnSharedPreferenceChangeListener {

    companion object {
        const val TAG = "FilterBottomSheet"
    }

    private lateinit var viewBinding: BottomSheetShoppingFilterBinding
    private var currentCoupons: Boolean
    private var currentPriceRange: List<Float>
    private var currentFilterAttributes: HashMap<String, List<String>>

    private val pageTrackingParameter = DCTrackingManager.ptpShoppingSearchResult

    /**
     * The snapshot is taken at construction, before any edits, and serves as the baseline for
     * onDismiss, the close button and the coupon comparison.
     */
    init {
        currentCoupons = SessionManager.shoppingAttributeFiltersCoupons
        currentPriceRange = SessionManager.shoppingResultPriceRange
        currentFilterAttributes = SessionManager.shoppingAttributeFilters
    }

    /**
     * Runs on the host activity's UI thread and does nothing when the fragment has no activity.
     */
    private fun activateButton(activate: Boolean) {
        activity?.runOnUiThread {
            viewBinding.btnConfirm.isEnabled = activate
        }
    }

    /**
     * Builds a new adapter on every call, so a reset or a closed child sheet redraws the list from
     * the current session data.
     */
    private fun updateAttributeFilters() {

        val filterAttributes = SessionManager.shoppingProductFilter?.attributeFilters ?: emptyList()

        // With no product filter, or an empty attribute list, the header and the list are hidden
        // and no adapter is set.
        if (filterAttributes.isEmpty()) {
            viewBinding.tvRvDataHdl.visibility = View.GONE
            viewBinding.rvData.visibility = View.GONE
            return
        }

        val shoppingPropertyAdapter: ShoppingPropertyAdapter = ShoppingPropertyAdapter(filterAttributes) { _, name, items ->
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.filter.${name}")
            var propertyBottomSheet: PropertyBottomSheet = PropertyBottomSheet.newInstance(items)
            propertyBottomSheet.show(requireActivity().supportFragmentManager, tag)
            // When the child sheet is destroyed, the list is rebuilt so the selections made there
            // become visible.
            propertyBottomSheet.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    updateAttributeFilters()
                }
            })
        }

        viewBinding.rvData.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            clipToPadding = false
            itemAnimator = DefaultItemAnimator()
            adapter = shoppingPropertyAdapter
        }
    }

    private fun updatePriceRange() {
        // The typed price is stored multiplied by 100; for example "12.5" becomes 1250f, and empty
        // or unparsable text becomes 0f.
        val priceFrom = if (viewBinding.tvPriceFrom.text.toString().isEmpty()) 0f else (viewBinding.tvPriceFrom.text.toString().toFloatOrNull() ?: 0f)*100f
        val priceTo = if (viewBinding.tvPriceTo.text.toString().isEmpty()) 0f else (viewBinding.tvPriceTo.text.toString().toFloatOrNull() ?: 0f)*100f
        // Any keystroke in either field counts as a change, so the edited range survives
        // onDismiss.
        SessionManager.shoppingAttributeFiltersChanged = true
        SessionManager.shoppingResultPriceRange = mutableListOf(priceFrom, priceTo)
    }

    private fun updatePriceRangeSlider() {

        val currentPriceRange: List<Float> = SessionManager.shoppingResultPriceRange

        // This is the reverse of updatePriceRange, using integer division: 1250f becomes 1250 /
        // 100 = 12, shown as "12", so cents are dropped.
        var valueFrom:  String = (currentPriceRange.first().toInt()/100).toString()
        var valueTo: String = (currentPriceRange.last().toInt()/100).toString()

        // A bound of 0 means no bound, so the field is left empty rather than showing "0".
        if (valueFrom == "0") valueFrom = ""
        if (valueTo == "0") valueTo = ""

        viewBinding.tvPriceFrom.setText(valueFrom)
        viewBinding.tvPriceTo.setText(valueTo)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_shopping_filter, container, false)
        return viewBinding.root
    }

    /**
     * Unless a change was kept, the price range and attribute filters are restored from the
     * construction snapshot. The coupons value is not restored here; the close button handles it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (SessionManager.shoppingAttributeFiltersChanged.not()) {
            SessionManager.shoppingResultPriceRange = currentPriceRange
            SessionManager.shoppingAttributeFilters = currentFilterAttributes
        }
        super.onDismiss(dialog)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // For the price or attribute keys, the button simply follows the changed flag. For
        // coupons, it is enabled only if the value differs from the snapshot and a change is
        // flagged, and disabled only if the value matches the snapshot and nothing is flagged.
        when(key) {
            "KEY_SHOPPING_RESULT_PRICE_RANGE",
            "KEY_SHOPPING_ATTRIBUTE_FILTERS"-> {
                activateButton(SessionManager.shoppingAttributeFiltersChanged)
            }
            "KEY_SHOPPING_RESULT_COUPONS"-> {
                if (currentCoupons != SessionManager.shoppingAttributeFiltersCoupons) {
                    if (SessionManager.shoppingAttributeFiltersChanged) {
                        activateButton(true)
                    }
                } else {
                    if (SessionManager.shoppingAttributeFiltersChanged.not()) {
                        activateButton(false)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // set animations
        dialog!!.window!!.attributes.windowAnimations = R.style.BottomSheetDialogAnimation
        // height of bottom sheet
        view.post {
            val parent = view.parent as View
            val bottomSheetBehaviour: BottomSheetBehavior<View> = BottomSheetBehavior.from<View>(parent)
            val layoutParams: ViewGroup.LayoutParams = parent.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            parent.layoutParams = layoutParams
            bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // The flag is cleared first so that a value left over from an earlier sheet cannot make
        // the edits stick.
        SessionManager.shoppingAttributeFiltersChanged = false
        viewBinding.tvPriceFrom.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updatePriceRange()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
        viewBinding.tvPriceTo.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updatePriceRange()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
        // The switch is set before its listener is attached, so the initial value neither tracks a
        // click nor sets the changed flag.
        viewBinding.msCoupons.isChecked = SessionManager.shoppingAttributeFiltersCoupons
        viewBinding.msCoupons.setOnCheckedChangeListener { _, isOn ->
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.filter.coupon")
            SessionManager.shoppingAttributeFiltersChanged = true
            SessionManager.shoppingAttributeFiltersCoupons = isOn
        }
        // Clears every filter to its empty form. A price range of [0, 0] means no bounds.
        // Unchecking the switch fires its listener, which also sets the changed flag.
        viewBinding.btnReset.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.filter.reset")
            SessionManager.shoppingAttributeFiltersCoupons = false
            viewBinding.msCoupons.isChecked = SessionManager.shoppingAttributeFiltersCoupons
            SessionManager.shoppingAttributeFiltersCoupons = false
            SessionManager.shoppingResultPriceRange = mutableListOf(0f, 0f)
            SessionManager.shoppingAttributeFilters = hashMapOf()
            updatePriceRangeSlider()
            updateAttributeFilters()
        }
        // Setting the flag makes onDismiss keep the edited values.
        viewBinding.btnConfirm.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.filter.utilize")
            SessionManager.shoppingAttributeFiltersChanged = true
            dismiss()
        }
        // Restores coupons directly and clears the flag, so onDismiss then restores the price
        // range and attributes from the snapshot.
        viewBinding.btnClose.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.filter.negative")
            SessionManager.shoppingAttributeFiltersCoupons = currentCoupons
            SessionManager.shoppingAttributeFiltersChanged = false
            dismiss()
        }
        // setText triggers both text watchers, which set the changed flag. That is why the flag is
        // cleared again on the next line, after the fields are filled.
        updatePriceRangeSlider()
        SessionManager.shoppingAttributeFiltersChanged = false
        updateAttributeFilters()
        // The listener is registered last, so the initial setup writes above do not toggle the
        // button.
        SessionManager.sharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }
}
