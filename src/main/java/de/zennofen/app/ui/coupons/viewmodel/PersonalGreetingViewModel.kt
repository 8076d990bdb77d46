/*
 * Exposes a personal greeting to data binding, resolving its image and text from resource IDs
 * through the given Context on every getter call and passing the name through unchanged.
 */
package de.zennofen.app.ui.coupons.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.zennofen.app.repositories.dc.repositories.advertisement.PersonalGreeting

class PersonalGreetingViewModel(
    private val context: Context,
    private val personalGreeting: PersonalGreeting) : BaseObservable() {

    @get:Bindable
    val greetingImage: Drawable?
        get() = ContextCompat.getDrawable(context, personalGreeting.imageResID)

    @get:Bindable
    val greetingName: String get() = personalGreeting.name


    @get:Bindable
    val greetingText: String get() = context.getString(personalGreeting.textResID)


}
