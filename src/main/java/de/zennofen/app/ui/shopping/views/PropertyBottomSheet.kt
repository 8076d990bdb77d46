/*
 * Shows a bottom sheet for choosing values of one shopping attribute filter, which arrives as a
 * serialized argument. onCreate reads that filter, and onViewCreated builds the value list and
 * wires up the search field, whose text narrows the shown values by rebuilding the adapter. Each
 * selection change from the adapter is written straight to SessionManager.shoppingAttributeFilters
 * and to newFilterAttributes. On dismiss, SessionManager gets either that new map or the map read
 * when this object was created, along with a flag saying whether confirm was pressed. Cancel and
 * confirm set that flag before calling dismiss, so the order of those two steps matters.
 */
package de.zennofen.app.ui.shopping.views

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.zennofen.app.R
import de.zennofen.app.databinding.BottomSheetShoppingPropertyBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.ui.shopping.adapter.ShoppingFilterPropertyAdapter
import de.zennofen.app.ui.shopping.repository.ShoppingAttributeFilters
import de.zennofen.app.utils.SessionManager

class PropertyBottomSheet : CustomBottomSheet() {

    // ╭─────────────────────────────────────────────────────────────────╮
    // │                        FIELDS                                   │
    // ╰─────────────────────────────────────────────────────────────────╯
    private lateinit var viewBinding: BottomSheetShoppingPropertyBinding

    /**
     * The complete filter from the arguments; searches derive narrowed copies from its values and
     * never replace it.
     */
    private lateinit var filters: ShoppingAttributeFilters
    /**
     * Only the confirm button sets this true; dismiss uses it to pick which map goes back to
     * SessionManager.
     */
    private var filterChanged: Boolean = false
    /**
     * Makes clearing by delete key a two-press gesture: the first delete on an empty field sets
     * this, and the second closes the search. Losing focus also sets it, so one delete press is
     * then enough.
     */
    private var tappedTwice: Boolean = false

    private lateinit var filterAdapter: ShoppingFilterPropertyAdapter

    /**
     * The session map as read when this instance was constructed; dismiss puts it back when the
     * sheet closes without confirm.
     */
    @Suppress("PropertyName")
    private var currentFilterAttributes: HashMap<String, List<String>> = SessionManager.shoppingAttributeFilters

    /**
     * Starts from the same session value and is replaced by the adapter callback and by the
     * remove-all and select-all buttons; it is stored only on confirm.
     */
    @Suppress("PropertyName")
    private var newFilterAttributes: HashMap<String, List<String>> = SessionManager.shoppingAttributeFilters

    companion object {
        const val TAG: String = "PropertyBottomSheet"
        private const val KEY_FILTER: String = "KEY_FILTER"

        /**
         * The filter travels in the argument bundle, so a fragment recreated by the system can
         * read it again in onCreate.
         */
        fun newInstance(filters: ShoppingAttributeFilters): PropertyBottomSheet {
            val args: Bundle = Bundle()
            args.putSerializable(KEY_FILTER, filters)
            val fragment = PropertyBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }

    // ╭─────────────────────────────────────────────────────────────────╮
    // │                        LOGIC                                    │
    // ╰─────────────────────────────────────────────────────────────────╯
    private fun resetSearch() {
        // Rebuilds the list from the unfiltered values of filters.
        updateFilterValues(filters)
    }

    @Suppress("DuplicatedCode")
    private fun setOnClickListener() {
        viewBinding.tvName.text = filters.displayName
        viewBinding.tvName.isSelected = true
        viewBinding.tvRemoveAll.setOnClickListener {
            filterAdapter.removeAll()
            // Re-reads the session map, which holds whatever the adapter callback last wrote after
            // removeAll.
            this.newFilterAttributes = SessionManager.shoppingAttributeFilters
        }
        viewBinding.tvSelectAll.setOnClickListener {
            filterAdapter.selectAll()
            this.newFilterAttributes = SessionManager.shoppingAttributeFilters
        }
        viewBinding.btnCancel.setOnClickListener {
            // Must come before dismiss, because dismiss reads this flag.
            this.filterChanged = false
            dismiss()
        }
        viewBinding.btnConfirm.setOnClickListener {
            this.filterChanged = true
            dismiss()
        }
    }

    /**
     * Each call builds a new adapter rather than updating the old one, so every search step
     * replaces the list's adapter. The callback also writes to SessionManager, so the session
     * holds the unconfirmed selection until dismiss overwrites it.
     */
    private fun updateFilterValues(filterList: ShoppingAttributeFilters) {
        val name = filterList.name
        val items = filterList.values
        // The not-null assertions throw if either drawable cannot be loaded.
        val drawableCheck: Drawable = ContextCompat.getDrawable(requireContext(), R.drawable.svg_check)!!
        val drawableCheckTransparent: Drawable = ContextCompat.getDrawable(requireContext(), R.drawable.svg_check_transparent)!!

        filterAdapter = ShoppingFilterPropertyAdapter(
            name,
            items,
            drawableCheck,
            drawableCheckTransparent,
            { valueMap ->
                this.newFilterAttributes = valueMap
                SessionManager.shoppingAttributeFilters = valueMap
            }
        )

        viewBinding.rvData.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            clipToPadding = false
            itemAnimator = DefaultItemAnimator()
            adapter = filterAdapter
        }
    }

    private fun updatePropertyFilter(search: String) {
        // Case-insensitive substring match: values ["Red", "Dark red", "Blue"] with search "RED"
        // keep ["Red", "Dark red"]. An empty search keeps every value because every string
        // contains "".
        var filtered: List<String> = filters.values.filter { item -> item.contains(search, ignoreCase = true) }
        filtered = ArrayList(filtered)
        updateFilterValues(ShoppingAttributeFilters(filters.name, filters.displayName, filtered))
    }

    // ╭─────────────────────────────────────────────────────────────────╮
    // │                         OVERRIDES                               │
    // ╰─────────────────────────────────────────────────────────────────╯
    override fun dismiss() {
        // The flag is published whether or not confirm was pressed, so readers can tell a
        // confirmed change from a cancel.
        SessionManager.shoppingAttributeFiltersChanged = filterChanged
        if (filterChanged) {
            SessionManager.shoppingAttributeFilters = newFilterAttributes
        } else {
            // Without confirm, this undoes the selections the adapter callback already wrote to
            // the session.
            SessionManager.shoppingAttributeFilters = currentFilterAttributes
        }
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments
        val argumentFilters: ShoppingAttributeFilters? = if (args != null) {
            // From API 33 the typed overload is used. Older versions use the untyped call with a
            // safe cast, so a value of the wrong type becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(KEY_FILTER, ShoppingAttributeFilters::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable(KEY_FILTER) as? ShoppingAttributeFilters
            }
        } else {
            null
        }
        // With missing or unreadable arguments, the sheet shows an empty filter instead of
        // failing.
        filters = argumentFilters ?: ShoppingAttributeFilters("", "", emptyList())
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, parent, savedInstanceState)

        viewBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_shopping_property, parent, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment has no dialog or window at this point.
        val window = dialog!!.window
        window!!.attributes.windowAnimations = R.style.BottomSheetDialogAnimation
        // Deferred so the view is already attached to the sheet container. Its parent then gets
        // wrap-content height and the expanded state, instead of opening partly collapsed.
        view.post {
            val parent = view.parent as View
            val params = parent.layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val bottomSheetBehavior = BottomSheetBehavior.from<View>(parent)
            parent.layoutParams = params
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        setOnClickListener()
        updateFilterValues(filters)
        // Search is offered only with at least two values; a filter with one value hides the
        // search row.
        viewBinding.rlSearch.visibility = if (filters.values.size > 1) {
            View.VISIBLE
        } else {
            View.GONE
        }

        viewBinding.ibClearLocationText.setOnClickListener {
            viewBinding.ibClearLocationText.visibility = View.INVISIBLE
            // Clearing the text also fires the text watcher, which refilters with an empty string
            // before resetSearch rebuilds the full list.
            viewBinding.tvSearch.setText("", false)
            viewBinding.tvSearch.isFocusableInTouchMode = true
            viewBinding.tvSearch.requestFocus()
            resetSearch()
        }

        viewBinding.tvSearch.isFocusable = true
        viewBinding.tvSearch.isFocusableInTouchMode = true
        // Focus alone decides whether the clear button shows, and leaving the field arms the
        // one-press delete close.
        viewBinding.tvSearch.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            tappedTwice = !hasFocus
            viewBinding.ibClearLocationText.visibility = if (hasFocus) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        // Returns false in every case, so the delete key still edits the text normally; the
        // listener only watches presses on an already empty field.
        viewBinding.tvSearch.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                val editText = viewBinding.tvSearch
                if (editText.text.isEmpty()) {
                    if (tappedTwice) {
                        viewBinding.tvSearch.clearFocus()
                        viewBinding.root.context?.let { it.ensureKeyboardClosed(viewBinding.root) }
                        tappedTwice = false
                        resetSearch()
                    } else {
                        tappedTwice = true
                    }
                } else {
                    tappedTwice = false
                }
            }
            false
        }
        // The search action refilters with the current text and consumes the event; other editor
        // actions pass through.
        viewBinding.tvSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                updatePropertyFilter(v.text.toString())
                true
            } else {
                false
            }
        }

        viewBinding.tvSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // do nothing
            }
            // Filters on every keystroke, so the search action above repeats a filter the watcher
            // has already applied.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewBinding.ibClearLocationText.visibility = if (viewBinding.tvSearch.text.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                updatePropertyFilter(s.toString())
            }
        })
    }
}
