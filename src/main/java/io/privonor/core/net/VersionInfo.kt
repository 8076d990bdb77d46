/*
 * Parses the fixed version string on each access. For example, "3.3.1" gives major 3, minor 3 and
 * patch 1.
 */
package io.privonor.core.net

class VersionInfo {
    private val parts = "3.3.1".split(".")

    val major: Int
        get() = parts[0].toInt()

    val minor: Int
        get() = parts[1].toInt()

    val patch: Int
        get() = parts[2].replace("-beta", "").toInt()
}
