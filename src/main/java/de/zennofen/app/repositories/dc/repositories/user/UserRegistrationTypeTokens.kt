package de.zennofen.app.repositories.dc.repositories.user

import com.google.gson.reflect.TypeToken

/**
 * The subclasses keep the registration request parts' types available to Gson at runtime.
 */
internal class MemberTypeToken : TypeToken<NetworkRegisterUser>()

internal class CardOrderTypeToken : TypeToken<CardOrder>()

internal class RegistrationDataProtectionFormDataTypeToken : TypeToken<RegistrationDataProtectionFormData>()
