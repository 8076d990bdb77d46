/*
 * Validates member form input and turns a scanned EAN-13 barcode into a ten-digit card number.
 * Card handling starts in getCardNumberFromEANCode, which checks the prefix and the EAN check
 * digit, keeps the nine inner digits and appends a check digit from the private stripe routine.
 * isValidCardNumber recomputes that same digit to verify a typed number. The field checks read
 * their length bounds from integer resources through the passed Context, and the object holds no
 * state.
 */
package de.zennofen.app.helper

import android.content.Context
import android.util.Patterns
import java.util.Locale
import de.zennofen.app.R
import de.zennofen.app.repositories.dc.repositories.user.Country

public object MemberHelper {

    /**
     * @param eanCode
     *      EAN 13 Code
     *
     * @return
     *      Card Number or empty string
     */
    public fun getCardNumberFromEANCode(eanCode: String): String {

        // matches must cover the whole string, so only exactly 13 digits starting with 995 pass.
        val regex = Regex("995[0-9]{10}")

        if (!regex.matches(eanCode)) {
            return ""
        }

        // Calculate EAN checkdigit
        var eanCheckDigitCalculated = 0
        for (i in 0 until eanCode.length - 1) {
            // EAN-13 weighting over the first twelve digits: even positions weigh 1 and odd
            // positions weigh 3. For example, a 7 at index 1 adds 21.
            eanCheckDigitCalculated += (eanCode[i] - '0') * if (i % 2 == 0) 1 else 3
        }
        eanCheckDigitCalculated %= 10

        // If the weighted sum is a multiple of 10, this yields 10 rather than 0. The comparison
        // below accepts that case against a given 0.
        eanCheckDigitCalculated = 10 - eanCheckDigitCalculated

        // Given EAN check digit
        val eanCheckDigit = eanCode[eanCode.length - 1] - '0'

        // Digits are same or given checkdigit is 0 and calculated 10
        if ( !(eanCheckDigit == eanCheckDigitCalculated || (eanCheckDigit == 0 && eanCheckDigitCalculated == 10)) ) {
            return ""
        }

        // Drops the 995 prefix and the EAN check digit, leaving the nine digits at indices 3 to
        // 11.
        var cardNumber = eanCode.substring(3, eanCode.length - 1)

        // The stripe routine reads only the first nine characters, so the appended 0 never changes
        // the digit. The result is nine digits plus one check digit.
        cardNumber += calculateMagneticStripeCheckDigitFromCardNumber(cardNumber + "0")

        return cardNumber
    }

    /**
     * @param cardNumber
     *      Card Number
     *      10 digits and correct check digit
     *
     * @return
     *      True if card number matched criterias, false otherwise
     */
    public fun isValidCardNumber(cardNumber: String): Boolean {

        var cn = cardNumber

        val expr = "[0-9]{10}"
        val regex: Regex = Regex(expr)

        if (!regex.matches(cn)) {
            return false
        }

        // The regex already guarantees ten digits, so toLong dropping leading zeros and %010d
        // restoring them leaves the string unchanged.
        cn = String.format(Locale.ROOT, "%010d", cn.toLong())

        // The first nine digits feed the checksum. Despite its name, cardNumberWithoutCheckDigit
        // holds the computed check digit, which is compared with the tenth digit.
        val cardNumberOld = cn.substring(0, cn.length - 1)
        val checkDigit: Int = cn[cn.length - 1] - '0'

        val cardNumberWithoutCheckDigit = calculateMagneticStripeCheckDigitFromCardNumber(cardNumberOld)

        return (cardNumberWithoutCheckDigit == checkDigit)
    }

    private fun calculateMagneticStripeCheckDigitFromCardNumber(cardNumber : String):Int {

        val ean_start_number: String = "308433"

        var cn = cardNumber

        // substring(0, 9) throws if fewer than nine characters arrive. Both callers pass at least
        // nine, giving a 15-digit string with the prefix.
        cn = String.format("%s%s", ean_start_number, cn.substring(0, 9))

        var summe = 0
        for(i in cn.indices) {
            val editValue = cn[i] - '0'
            var mult = 0;
            // Luhn-style weighting: even indices are doubled and odd ones are kept. The loop below
            // adds the decimal digits of each product, so a doubled 7 gives 14 and adds 1 + 4 = 5.
            if (i%2 == 1) {
                mult = editValue
            } else {
                mult = editValue*2
            }
            while (mult > 0) {
                summe += mult % 10
                mult /= 10
            }
        }

        var checkDigitCalculated = summe%10
        // A sum already divisible by 10 keeps check digit 0 instead of becoming 10.
        if (checkDigitCalculated != 0) {
            checkDigitCalculated = 10 - checkDigitCalculated
        }

        return checkDigitCalculated
    }

    public fun isFirstnameValid(context: Context, firstname: String): Boolean {

        val fieldMaxLength: Int = context.resources.getInteger(R.integer.field_max_length_firstname)
        val fieldMinLength: Int = context.resources.getInteger(R.integer.field_min_length_firstname)

        // Lengths are character counts with inclusive bounds. isBlank rejects whitespace-only
        // input even if the minimum is 0, and the same pattern repeats for the other name and
        // address fields.
        return (!firstname.isBlank() &&
                firstname.length >= fieldMinLength &&
                firstname.length <= fieldMaxLength)
    }

    public fun isLastnameValid(context: Context, lastname: String): Boolean {

        val fieldMaxLength: Int = context.resources.getInteger(R.integer.field_max_length_lastname)
        val fieldMinLength: Int = context.resources.getInteger(R.integer.field_min_length_lastname)

        return (!lastname.isBlank() &&
                lastname.length >= fieldMinLength &&
                lastname.length <= fieldMaxLength)
    }

    public fun isStreetValid(context: Context, street: String): Boolean {

        val fieldMaxLength: Int = context.resources.getInteger(R.integer.field_max_length_street)
        val fieldMinLength: Int = context.resources.getInteger(R.integer.field_min_length_street)

        return (!street.isBlank() &&
                street.length >= fieldMinLength &&
                street.length <= fieldMaxLength)
    }

    public fun isStreetNumberValid(context: Context, streetNumber: String): Boolean {

        val fieldMaxLength: Int = context.resources.getInteger(R.integer.field_max_length_streetnumber)
        val fieldMinLength: Int = context.resources.getInteger(R.integer.field_min_length_streetnumber)

        return (!streetNumber.isBlank() &&
                streetNumber.length >= fieldMinLength &&
                streetNumber.length <= fieldMaxLength)
    }

    public fun isZipValid(context: Context, zip: String): Boolean {

        // The resource bounds become the regex quantifier, allowing only letters, digits and
        // hyphens. A minimum above the maximum makes the Regex constructor throw.
        val expr = String.format(
            "[0-9a-zA-Z-]{%s,%s}",
                context.resources.getInteger(R.integer.field_min_length_zip),
                context.resources.getInteger(R.integer.field_max_length_zip)
        )
        val regex: Regex = Regex(expr)

        return (!zip.isBlank() && regex.matches(zip))
    }

    public fun isZipValidGermany(zip: String): Boolean {

        // Both bounds are 5, so exactly five ASCII digits are accepted.
        val expr = String.format("[0-9]{%s,%s}",
            5,
            5
        )

        val regex: Regex = Regex(expr)

        return (!zip.isBlank() && regex.matches(zip))
    }

    public fun isCityValid(context: Context, city: String): Boolean {

        val fieldMaxLength: Int = context.resources.getInteger(R.integer.field_max_length_city)
        val fieldMinLength: Int = context.resources.getInteger(R.integer.field_min_length_city)

        return (!city.isBlank() &&
                city.length >= fieldMinLength &&
                city.length <= fieldMaxLength)
    }

    public fun isEmailValid(context:Context, email: String): Boolean {

        val maxEmailLength: Int = context.resources.getInteger(R.integer.field_max_length_email)

        // Email has no minimum length: after the cap, Android's EMAIL_ADDRESS pattern decides.
        return (!email.isBlank() &&
                email.length <= maxEmailLength &&
                Patterns.EMAIL_ADDRESS.matcher(email).matches())
    }

    public fun isMobilePhoneValid(context:Context, mobilePhone: String): Boolean {

        val fieldMaxLength: Int = context.resources.getInteger(R.integer.field_max_length_mobile_phone)
        val fieldMinLength: Int = context.resources.getInteger(R.integer.field_min_length_mobile_phone)

        // A blank mobile number counts as valid, so only non-blank values are held to the length
        // bounds.
        return mobilePhone.isBlank() ||

          (!mobilePhone.isBlank() &&
                mobilePhone.length <= fieldMaxLength &&
                mobilePhone.length >= fieldMinLength)
     }

    public fun isBirthdateValid(birthdate: String): Boolean {

        // Any non-blank text passes, and no date format is checked.
        return (!birthdate.isBlank())
    }

    public fun isCountryCodeValid(countryCode: String): Boolean {

        // Only codes equal to one of these ten Country entries pass, compared exactly and
        // case-sensitively.
        return (countryCode == Country.GERMANY.code ||
                countryCode == Country.DENMARK.code ||
                countryCode == Country.NETHERLAND.code ||
                countryCode == Country.BELGIUM.code ||
                countryCode == Country.LUXEMBURG.code ||
                countryCode == Country.FRANCE.code ||
                countryCode == Country.SWITZERLAND.code ||
                countryCode == Country.AUSTRIA.code ||
                countryCode == Country.CZECH.code ||
                countryCode == Country.POLAND.code)
    }

}
