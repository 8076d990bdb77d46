/*
 * Shows a date picker dialog built from three NumberPickers (day, month, year) with step buttons,
 * and reports the chosen date through a DatePickerDialog.OnDateSetListener. newInstance stores a
 * default date and an age-limit flag in the fragment arguments. onCreateView reads them, builds
 * the default and maximum calendars, then fills the pickers. Scrolling month or year, and every
 * step button, re-runs invalidateNumberPickers, which fits the day range to the month and caps
 * month and day in the maximum year. Submit passes year, zero-based month and day to the listener
 * set through setOnDateSetListener.
 */
package de.zennofen.app.ui.dialogs

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.NumberPicker

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import de.zennofen.app.R
import de.zennofen.app.databinding.DialogDatePickerBinding
import de.zennofen.app.helper.DCDialogFragment

import java.lang.reflect.Field
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Serves as the click handler for the layout's buttons and as the value-change listener for the
 * month and year pickers.
 */
class DatePickerDialogFragment : DCDialogFragment(),
    View.OnClickListener,
    NumberPicker.OnValueChangeListener {
    /**
     * View
     */
    private lateinit var viewBinding: DialogDatePickerBinding

    /**
     * Standard- und Maximaldatum
     */
    private lateinit var calendarDefault: Calendar
    /**
     * Latest date that can be picked: today, or today minus 16 years when the age limit is on.
     * Only its year, month and day are read.
     */
    private lateinit var calendarMax: Calendar
    /**
     * Also chooses the dialog title: birthday when true, order otherwise.
     */
    private var setAgeLimit: Boolean = false

    /**
     * Ergebnis der Eingabe
     */
    private var onDateSetListener: DatePickerDialog.OnDateSetListener? = null

    /**
     * Daten des Bundles auslesen
     * => Default Date
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_date_picker, container, false)
        // Exposes this fragment to the layout as handler, so the step and action buttons can reach
        // onClick.
        viewBinding.handler = this

        // Datum auslesen
        val arguments: Bundle? = getArguments()
        // From API 33 on, the typed getSerializable is used. Older versions use the deprecated
        // untyped call with a safe cast, which gives null for a value of another type.
        val pickerDefaultDate = when {
            arguments != null -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getSerializable(BUNDLE_PICKER_DEFAULT_DATE_KEY, Date::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    arguments.getSerializable(BUNDLE_PICKER_DEFAULT_DATE_KEY) as? Date
                }
            }
            else -> null
        }

        // Check
        val defaultDate: Date = pickerDefaultDate!!
        // The starting date for all three pickers.
        this.calendarDefault = Calendar.getInstance(Locale.getDefault())
        this.calendarDefault.time = defaultDate
        this.setAgeLimit = getArguments()?.getBoolean(BUNDLE_SET_AGE_LIMIT) ?: false
        // Example: with the age limit on 2024-05-10, calendarMax becomes 2008-05-10, so the year
        // picker ends at 2008.
        this.calendarMax = Calendar.getInstance(Locale.getDefault())
        if (this.setAgeLimit) {
            this.calendarMax.add(Calendar.YEAR, -16)
        }
        initializeViews()

        // Dialog konfigurieren
        val dialog: Dialog = requireDialog()
        val window: Window? = dialog.window
        // Window.requestFeature must run before content is added to the window, which is why it
        // happens here, before the root view is returned.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        // A touch outside does not close the dialog; the cancel and submit buttons do.
        dialog.setCanceledOnTouchOutside(false)
        return viewBinding.root
    }

    /**
     * Title und NumberPickers initialisieren
     */
    private fun initializeViews() {
        viewBinding.tvDatePickerTitle.text = getString(when {
            setAgeLimit -> R.string.date_picker_birthday_title
            else -> R.string.date_picker_order_title
        })
        // Order matters: ranges and start values are set first, then invalidateNumberPickers
        // narrows them for the starting month and year.
        initializeNumberPickers()
        invalidateNumberPickers()
    }

    /**
     * Initialisiert die NumberPicker
     */
    private fun initializeNumberPickers() {
        // Tag Picker
        viewBinding.npDay.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        viewBinding.npDay.minValue = 1
        // 31 is provisional; invalidateNumberPickers trims it to the real month length.
        viewBinding.npDay.maxValue = 31
        viewBinding.npDay.value = calendarDefault.get(Calendar.DAY_OF_MONTH)
        setDividerColor(viewBinding.npDay, ContextCompat.getColor(requireContext(), R.color.dc_primary_yellow))

        // Monats Picker
        viewBinding.npMonth.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        // Months run 0 to 11 to match Calendar.MONTH and the value passed to onDateSet.
        viewBinding.npMonth.minValue = 0
        viewBinding.npMonth.maxValue = 11
        viewBinding.npMonth.setOnValueChangedListener(this)
        // NumberPicker needs at least as many displayed strings as values in its range, so
        // months_short must hold at least 12 entries.
        viewBinding.npMonth.displayedValues = resources.getStringArray(R.array.months_short)
        viewBinding.npMonth.value = calendarDefault.get(Calendar.MONTH)
        setDividerColor(viewBinding.npMonth, ContextCompat.getColor(requireContext(), R.color.dc_primary_yellow))
        viewBinding.npYear.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS

        // Jahres Picker
        viewBinding.npYear.minValue = 1900
        viewBinding.npYear.maxValue = calendarMax[Calendar.YEAR]
        viewBinding.npYear.setOnValueChangedListener(this)
        // Wrapping is turned off before the value is set, so a default year past the maximum is
        // clamped to the maximum instead of wrapping round to 1900.
        viewBinding.npYear.wrapSelectorWheel = false
        viewBinding.npYear.value = calendarDefault.get(Calendar.YEAR)
        setDividerColor(viewBinding.npYear, ContextCompat.getColor(requireContext(), R.color.dc_primary_yellow))
    }

    /**
     * Unteren und obere Grenze invalidieren
     */
    private fun invalidateNumberPickers() {
        val selectedMonth = viewBinding.npMonth.value
        val selectedYear = viewBinding.npYear.value

        // Anzahl der Tage des gewählten Monats ermitteln (Monat 0-11)
        val calendar = Calendar.getInstance(Locale.getDefault())
        // Sets year, month and day 1. Day 1 keeps a current day such as the 31st from rolling the
        // calendar into the next month. Example: February 2024 gives 29 days.
        calendar[selectedYear, selectedMonth] = 1
        val maxDaysOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        // Set up the value for the day numberpicker
        viewBinding.npDay.maxValue = maxDaysOfMonth

        // Example with a maximum of 2008-05-10: choosing 2008 caps months at 4 (May), and choosing
        // May also caps days at 10.
        when {
            // Wenn das aktuelle gewählte Jahr gleich dem Maximum Jahr ist
            // Vermeiden einer Datums Auswahl, die größer ist als das Maximum
            calendarMax[Calendar.YEAR] == selectedYear -> {
                // Maximum Monat des npMonth (Number Picker) verkleinern
                viewBinding.npMonth.maxValue = calendarMax[Calendar.MONTH]
                // selectedMonth was read before the month maximum was lowered. A December choice
                // therefore also lands here, and the day is capped while the month picker clamps
                // to the maximum month.
                when {
                    // Wenn der gewählte Monat den maximalen Monat erreicht
                    calendarMax[Calendar.MONTH] <= selectedMonth -> {
                        // Maximum Tag des ND (Number Picker) an Tag anpassen
                        viewBinding.npDay.maxValue = calendarMax[Calendar.DAY_OF_MONTH]

                        // Startet nicht wieder von vorne, sondern bleibt an ND hängen
                        viewBinding.npDay.wrapSelectorWheel = false
                    }
                    // Ansonsten Startet die Auswahl wieder von vorne, wenn man Wischbewegung fortführt
                    else -> viewBinding.npDay.wrapSelectorWheel = true
                }
                // Startet nicht wieder von vorne, sondern bleibt an ND hängen
                viewBinding.npMonth.wrapSelectorWheel = false
            }
            // Ansonsten lediglich die Wrap Selektors freigeben und min, max wieder auf default stellen
            // Startet die Auswahl wieder von vorne, wenn man Wischbewegung fortführt
            else -> {
                // Outside the maximum year, all twelve months are selectable again.
                viewBinding.npMonth.maxValue = 11
                viewBinding.npDay.wrapSelectorWheel = true
                viewBinding.npMonth.wrapSelectorWheel = true
            }
        }
    }

    /**
     * Divider Color bestimmen
     */
    private fun setDividerColor(picker: NumberPicker, color: Int) {
        // The divider is a private field, so it is found by name among NumberPicker's declared
        // fields. If no field matches, the picker is left unchanged. Errors are only printed,
        // never rethrown.
        val pickerFields: Array<Field> = NumberPicker::class.java.declaredFields
        for (pf: Field in pickerFields) {
            if (pf.name == "mSelectionDivider") {
                pf.isAccessible = true
                try {
                    val colorDrawable = ColorDrawable(color)
                    pf.set(picker, colorDrawable)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
                // Only one field has this name, so the search ends after the first match.
                break
            }
        }
    }

    /**
     * Deocrement value
     */
    private fun decrementValue(numberPicker: NumberPicker) {
        var currentValue: Int = numberPicker.value
        if (currentValue == numberPicker.minValue) {
            // At the minimum, the value wraps round to the maximum. Example: month 0 goes to 11.
            currentValue = numberPicker.maxValue + 1
        }
        currentValue--
        numberPicker.value = currentValue
        invalidateNumberPickers()
    }

    /**
     * Increment value
     */
    private fun incrementValue(numberPicker: NumberPicker) {
        var currentValue: Int = numberPicker.value
        if (currentValue == numberPicker.maxValue) {
            // At the maximum, the value wraps round to the minimum. Example: day 31 goes to 1.
            currentValue = numberPicker.minValue - 1
        }
        currentValue++
        numberPicker.value = currentValue
        invalidateNumberPickers()
    }

    /**
     * On click listener
     */
    override fun onClick(view: View) {
        // Top buttons step down and bottom buttons step up.
        when (view.id) {
            // Day
            R.id.bt_day_top -> decrementValue(viewBinding.npDay)
            R.id.bt_day_bottom -> incrementValue(viewBinding.npDay)
            // Month
            R.id.bt_month_top -> decrementValue(viewBinding.npMonth)
            R.id.bt_month_bottom -> incrementValue(viewBinding.npMonth)
            // Year
            R.id.bt_year_top ->
                if (viewBinding.npYear.value != viewBinding.npYear.minValue) {
                    decrementValue(viewBinding.npYear)
                }
            R.id.bt_year_bottom ->
                if (viewBinding.npYear.value != viewBinding.npYear.maxValue) {
                    incrementValue(viewBinding.npYear)
                }
            // Actions
            R.id.bt_cancel -> dismiss()
            R.id.bt_submit -> {
                // The view argument is null because no DatePicker widget is involved. The dialog
                // closes even when no listener is set.
                onDateSetListener?.onDateSet(
                    null,
                    viewBinding.npYear.value,
                    viewBinding.npMonth.value,
                    viewBinding.npDay.value
                )
                dismiss()
            }
        }
    }

    /**
     * On value change listener
     */
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        // Only the month and year pickers register this listener, so scrolling the day picker does
        // not re-check the limits.
        invalidateNumberPickers()
    }

    companion object {
        /**
         * TAG
         */
        val TAG: String? = DatePickerDialogFragment::class.java.simpleName

        /**
         * Bundle Keys
         */
        private const val BUNDLE_PICKER_DEFAULT_DATE_KEY = "DEFAULT_DATE"
        private const val BUNDLE_SET_AGE_LIMIT = "SET_AGE_LIMIT"

        /**
         * Factory Methode
         */
        fun newInstance(
            defaultDate: Date,
            setAgeLimit: Boolean
        ): DatePickerDialogFragment {

            // Daten in das Bundle
            val arguments = Bundle()
            arguments.putSerializable(BUNDLE_PICKER_DEFAULT_DATE_KEY, defaultDate)
            arguments.putBoolean(BUNDLE_SET_AGE_LIMIT, setAgeLimit)

            // Daten an Fragment
            val fragment = DatePickerDialogFragment()
            // onCreateView reads the default date and the age-limit flag from these arguments.
            fragment.setArguments(arguments)
            return fragment
        }
    }

    /**
     * OnDateSetListener
     */
    fun setOnDateSetListener(onDateSetListener: DatePickerDialog.OnDateSetListener) {
        // The listener is only called when the submit button is pressed.
        this.onDateSetListener = onDateSetListener
    }
}
