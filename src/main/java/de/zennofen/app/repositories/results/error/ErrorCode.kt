package de.zennofen.app.repositories.results.error

/**
 * Each constant carries a separate string value, so renaming a constant does not change errorCode.
 */
enum class ErrorCode(val errorCode: String) {

    ANDROID_DEV_001("android_dev_001")
}
