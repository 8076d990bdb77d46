/*
 * Runs the first personal-data step of registration and hands the entered data back through the
 * fragment result API. As the development prefill shows, this step covers email, first and last
 * name and birthdate. newInstance stores the user and the registration method in the arguments,
 * and onCreate reads both, picks the tracking page from the method and builds the view model.
 * onViewCreated binds the layout to that view model and only then calls its init. The view model
 * asks for the birthday picker through showDatePicker, and a confirmed date goes back to it
 * through updatedBirthdate.
 */
package de.zennofen.app.ui.onboarding

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentRegistrationPersonalData1Binding
import de.zennofen.app.repositories.dc.repositories.user.User
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.login.LoginFragment
import de.zennofen.app.utils.Utils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class RegistrationPersonalData1Fragment : BaseFragment(), RegistrationPersonalData1FragmentViewModel.RegistrationPersonalData1FragmentListener {

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingViewName = ""

    private lateinit var viewModel: RegistrationPersonalData1FragmentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // Both arguments must be present, because the !! turns a missing or wrongly typed value
        // into a NullPointerException. From Android 13 (TIRAMISU) the typed getSerializable
        // overload is used, and older versions use the deprecated one with a safe cast.
        val registrationMethod = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args?.getSerializable(KEY_REGISTRATION_METHOD, RegistrationMethodFragment.RegistrationMethod::class.java)
        } else {
            @Suppress("DEPRECATION")
            args?.getSerializable(KEY_REGISTRATION_METHOD) as? RegistrationMethodFragment.RegistrationMethod
        }!!
        // The when covers every enum value, so adding a registration method stops compilation here
        // until it gets its own tracking page.
        pageTrackingParameter = when (registrationMethod) {
            RegistrationMethodFragment.RegistrationMethod.WITHOUT_CARD -> DCTrackingManager.ptpRegistrationSelectCardName
            RegistrationMethodFragment.RegistrationMethod.WITH_CARD -> DCTrackingManager.ptpRegistrationRegisterCardName
        }
        // The view model gets this fragment as listener and a callback. When it calls the
        // callback, user and promo code are published under the result key "data1" with bundle
        // keys "user" and "promoCode", which any listener must match.
        viewModel = RegistrationPersonalData1FragmentViewModel(
            requireContext(),
            this,
            registrationMethod,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args?.getSerializable(KEY_USER, User::class.java)
            } else {
                @Suppress("DEPRECATION")
                args?.getSerializable(KEY_USER) as? User
            }!!,
            { user, promoCode ->
                setFragmentResult(
                    "data1",
                    bundleOf(
                        "user" to user,
                        "promoCode" to promoCode,
                    ),
                )
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_registration_personal_data_1, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the view has no data-binding layout, bind returns null and the method returns before
        // init.
        val binding = DataBindingUtil.bind<FragmentRegistrationPersonalData1Binding>(view) ?: return
        binding.viewModel = viewModel
        // Development builds prefill the user before init runs, so init sees these values. The
        // email embeds the current time in milliseconds, giving each run a different address.
        if (Utils.isDevelopmentFlavor()) {
            viewModel.user.apply {
                // account data
                email = "test_${Date().time}@mail.example"
                // personal data
                firstName = "DC-App"
                lastName = "Tester"
                birthDate = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).parse("01.01.1979")
            }
        }
        viewModel.init(view)
    }

    override fun showDatePicker(date: Date) {
        val dateString = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date)
        // The date is formatted to day precision and parsed again at 12:00 in the German locale. A
        // parse failure or a blank string falls back to today minus 40 years.
        val selectedDate = if (dateString.isNotBlank()) {
            try {
                // Noon keeps the calendar day when the picker reads the milliseconds as UTC, for
                // offsets up to twelve hours; for example, 01.01.1979 12:00 in UTC+1 is 11:00 UTC
                // on the same day.
                SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.GERMANY).parse("$dateString 12:00:00")
            } catch (e: ParseException) {
                Calendar.getInstance(Locale.getDefault()).apply { add(Calendar.YEAR, -40) }.time
            }
        } else {
            Calendar.getInstance(Locale.getDefault()).apply { add(Calendar.YEAR, -40) }.time
        }!!
        // Weeks start on Monday, and only today and earlier dates can be chosen.
        val constraintsBuilder =
            CalendarConstraints.Builder()
                .setFirstDayOfWeek(Calendar.MONDAY)
                .setValidator(DateValidatorPointBackward.now())
        val datePicker = MaterialDatePicker.Builder
            .datePicker()
            .setTitleText(R.string.date_picker_birthday_title)
            .setPositiveButtonText(R.string.date_picker_submit)
            .setNegativeButtonText(R.string.date_picker_cancel)
            .setSelection(selectedDate.time)
            .setCalendarConstraints(constraintsBuilder.build())
            .setTheme(R.style.DatePicker)
            .build()
        datePicker.show(requireActivity().supportFragmentManager, LoginFragment.TAG)
        // The confirm click comes from a later user action, so adding the listener after show
        // still catches it.
        datePicker.addOnPositiveButtonClickListener { milliSeconds ->
            viewModel.updatedBirthdate(Date(milliSeconds))
        }
    }

    companion object {

        val TAG: String? = RegistrationPersonalData1Fragment::class.java.canonicalName

        private const val KEY_USER = "KEY_USER"
        private var KEY_REGISTRATION_METHOD = "KEY_REGISTRATION_METHOD"

        /**
         * Builds the fragment with both arguments that onCreate requires, each stored as a
         * Serializable in the bundle.
         */
        fun newInstance(
            user: User,
            registrationMethod: RegistrationMethodFragment.RegistrationMethod,
        ): Fragment {
            return RegistrationPersonalData1Fragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_USER, user)
                    putSerializable(KEY_REGISTRATION_METHOD, registrationMethod)
                }
            }
        }
    }
}
