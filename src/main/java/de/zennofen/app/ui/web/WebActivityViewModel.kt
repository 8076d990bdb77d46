/*
 * Fixed bindable toolbar state: the X icon flag and the title.
 */
package de.zennofen.app.ui.web

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class WebActivityViewModel (
     @get:Bindable val iconX: Boolean,
     @get:Bindable val toolbarTitle: String
) : BaseObservable()
