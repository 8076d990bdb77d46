/*
 * Holds a profile banner's image, deeplink key and list position.
 */
package de.zennofen.app.ui.myaccount

import android.graphics.drawable.Drawable
import androidx.databinding.BaseObservable

class MyProfileBanner(val drawable: Drawable?, val deeplink: String, val position: Int) : BaseObservable()
