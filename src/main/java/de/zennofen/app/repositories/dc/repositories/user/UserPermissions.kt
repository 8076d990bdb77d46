/*
 * Mutable holder of three flags, all false by default, usable with data binding and Java
 * serialization.
 */
package de.zennofen.app.repositories.dc.repositories.user

import androidx.databinding.BaseObservable
import java.io.Serializable

class UserPermissions : BaseObservable(), Serializable {
    var newsletterService = false

    var dataUsageDeclaration = false

    var smsService = false
}
