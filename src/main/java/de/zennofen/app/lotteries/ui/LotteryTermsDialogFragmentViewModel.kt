/*
 * Backs the lottery terms dialog through data binding. It builds styled, tappable texts from the
 * dialog model, decides from the dialog type which newsletter and e-mail views show, and checks
 * the typed address when the user accepts. init must run with the dialog's root view first: every
 * view access goes through viewBinding, and while that is null those calls do nothing. Results
 * reach the host only through the listener, as accept with a newsletter flag and address, decline,
 * an error message or a terms link.
 */
package de.zennofen.app.lotteries.ui

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.Patterns
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.DialogLotteryTermsBinding
import de.zennofen.app.lotteries.models.LotteryConditionsDialog
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.user.User
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.safeLet

class LotteryTermsDialogFragmentViewModel(
    val listener: LotteryParticipationDialogFragmentListener,
    val context: Context,
    val dialogType: Int,
    val dialogModel: LotteryConditionsDialog
) : BaseObservable() {

    var viewBinding: DialogLotteryTermsBinding? = null
    /**
     * Read once at construction from the local repository. If it is null, every check on the
     * stored e-mail treats the address as empty.
     */
    var user: User? = AppRepositories.getUserRepository().getLocalUser()
    /**
     * View.VISIBLE by default, so the e-mail field follows the newsletter visibility.
     */
    var emailVisibilityOverride: Int = View.VISIBLE

    @Bindable
    val newsletterSwitchVisibility: Int = if (dialogType == LotteryTermsDialogFragment.TYPE_NEWSLETTER_OPTIN) View.VISIBLE else View.GONE

    /**
     * Each link key and bold phrase gets a span at its first occurrence only, and phrases missing
     * from the text are skipped. For example, the key "terms" in "Read the terms" starts at 9 and
     * gets a span from 9 to 14, and a tap calls listener.showTerms with that key and its url.
     */
    private fun initText() {
        val string = dialogModel.text
        val spannableString = SpannableString(string)

        for (textLink in dialogModel.textLinks) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener.showTerms(textLink.key, textLink.url)
                }
            }

            val indexOf = string.indexOf(textLink.key)
            if (indexOf != -1) {
                spannableString.setSpan(
                    clickableSpan, indexOf, indexOf + textLink.key.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        for (textBold in dialogModel.textBold) {
            val indexOf = string.indexOf(textBold)
            if (indexOf != -1) {
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD), indexOf, indexOf + textBold.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        this.viewBinding?.tvTxt?.text = spannableString
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        this.viewBinding?.tvTxt?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Builds the newsletter text the same way as initText, using its own lists of links and bold
     * phrases.
     */
    private fun initTextNewsletter() {
        val string = dialogModel.textNewsletter
        val spannableString = SpannableString(string)

        for (textLink in dialogModel.textNewsletterLinks) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener.showTerms(textLink.key, textLink.url)
                }
            }

            val indexOf = string.indexOf(textLink.key)
            if (indexOf != -1) {
                spannableString.setSpan(
                    clickableSpan, indexOf, indexOf + textLink.key.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        for (textBold in dialogModel.textNewsletterBold) {
            val indexOf = string.indexOf(textBold)
            if (indexOf != -1) {
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD), indexOf, indexOf + textBold.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        this.viewBinding?.tvTxtNewsletter?.text = spannableString
        this.viewBinding?.tvTxtNewsletter?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Copies the e-mail field's text into the stored user and saves the user through the
     * repository in the background.
     */
    private fun updateUser() {
        safeLet(user, user?.birthDate) { userModelNotNull, _ ->
            userModelNotNull.email = viewBinding?.etEmail?.text
            AppRepositories.getUserRepository()
                .updateUser(SessionManager.getUserCardNumber(), userModelNotNull).loadInBackground()
        }
    }

    // A GONE override hides the e-mail field, otherwise it follows the newsletter visibility
    @Bindable
    fun getEmailVisibility(): Int {
        // If the override is GONE, takeUnless gives null and GONE is returned. Otherwise the
        // newsletter visibility is returned unchanged.
        return getNewsletterVisibility().takeUnless { emailVisibilityOverride == View.GONE }
            ?: emailVisibilityOverride
    }

    @Bindable
    fun getNewsletterVisibility(): Int {
        // Quiz dialogs show the newsletter part whenever a stored e-mail exists.
        if (dialogType == LotteryTermsDialogFragment.TYPE_QUIZ) {
            return if (!user?.email.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        // Other types except TYPE_NORMAL also require that the card number has no online marketing
        // consent yet.
        return if (dialogType != LotteryTermsDialogFragment.TYPE_NORMAL
            && !AppRepositories.getDataProtectionRepository()
                .userOnlineMarketingConsent(SessionManager.getUserCardNumber())
            && !user?.email.isNullOrEmpty()
        ) View.VISIBLE else View.GONE
    }

    fun init(view: View) {
        // Picks up the binding already attached to the view. If none is attached, the text and
        // e-mail steps below do nothing.
        viewBinding = DataBindingUtil.getBinding<DialogLotteryTermsBinding>(view)
        this.viewBinding?.dialogModel = dialogModel
        initText()
        initTextNewsletter()
        // Pre-fills the field with the stored address, so an unchanged field equals email in
        // onClickAccept.
        user?.email?.let { userEmail ->
            this.viewBinding?.etEmail?.text = userEmail
        }
    }

    fun String.isEmailValid(): Boolean {
        // Empty text is rejected before the whole string is matched against the platform's e-mail
        // pattern.
        return !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this)
            .matches()
    }

    fun onClickAccept(view: View) {
        val email = user?.email ?: ""
        // Quiz and normal dialogs with no stored address accept at once, without newsletter or
        // address.
        if ((dialogType == LotteryTermsDialogFragment.TYPE_QUIZ || dialogType == LotteryTermsDialogFragment.TYPE_NORMAL) && email.isEmpty()) {
            listener.accept(false, null)
            return
        }
        if (dialogType == LotteryTermsDialogFragment.TYPE_NEWSLETTER_MANDATORY
            || dialogType == LotteryTermsDialogFragment.TYPE_NEWSLETTER_NOT_MANDATORY
            || (dialogType == LotteryTermsDialogFragment.TYPE_NEWSLETTER_OPTIN && this.viewBinding?.swNlt?.isChecked == true)
        ) {
            val emailNew = this.viewBinding?.etEmail?.text ?: ""
            // With no stored e-mail the field is hidden, so there is no address for the newsletter.
            if (emailNew.isEmpty() && email.isEmpty()) {
                listener.accept(false, null)
                return
            }
            if (emailNew != email) {
                if (emailNew.isEmailValid()) {
                    this.viewBinding?.etEmail?.removeErrorState()
                } else {
                    this.viewBinding?.etEmail?.setErrorState()
                    // Returns here so accept is not called while the field is in its error state.
                    listener.showErrorDialog(context.getString(R.string.error_txt_inputfieldserror) + " E-Mail")
                    return
                }
            }
            listener.accept(true, emailNew)
        } else if (dialogType == LotteryTermsDialogFragment.TYPE_QUIZ) {
            val emailNew = this.viewBinding?.etEmail?.text ?: ""
            if (emailNew.isEmailValid()) {
                this.viewBinding?.etEmail?.removeErrorState()
                listener.accept(true, emailNew)
            } else {
                this.viewBinding?.etEmail?.setErrorState()
                listener.showErrorDialog(context.getString(R.string.error_txt_inputfieldserror) + " E-Mail")
            }
        } else {
            // Reached by the opt-in dialog with its switch off and by a normal dialog that has a
            // stored address.
            listener.accept(false, null)
        }
    }

    fun onClickDecline(view: View) {
        listener.decline()
    }

    /**
     * Implemented by the host. The view model calls exactly one of these per tap, with accept
     * carrying whether the newsletter was chosen.
     */
    interface LotteryParticipationDialogFragmentListener {
        fun decline()
        fun accept(acceptedNewsletter: Boolean, email: String?)
        fun showErrorDialog(errorMessage: String)
        fun showTerms(key: String, url: String)
    }
}
