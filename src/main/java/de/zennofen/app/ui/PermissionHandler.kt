/*
 * Declares a contract for checking and requesting permissions, with a default all-granted check
 * built on checkPermissions.
 */
package de.zennofen.app.ui

interface PermissionHandler {
    fun checkPermissions(vararg permissions: String ): Map<String, Boolean>
    fun checkPermissionsExplicit(vararg permissions: String): Map<String, Int>
    fun requestPermissions(permissions: Array<String>, callback: (Map<String, Boolean>) -> Unit)

    fun checkAllPermissionsGranted(vararg permissions: String): Boolean =
        checkPermissions(*permissions).let { permissionMap ->
            when {
                // An empty result map, such as when no permissions are passed, counts as all
                // granted.
                permissionMap.isEmpty() -> true
                else -> permissionMap.all { permission -> permission.value }
            }
        }
}
