// Stand-in for the not-served Airship SDK (com.urbanairship): the content provider that the library's
// manifest part declares, so that the app's autopilot (meta-data "com.urbanairship.autopilot") takes off
// when the app process starts. Declare it in the manifest:
// <provider android:name="com.urbanairship.AirshipInitializer" android:authorities="${applicationId}.airship" android:exported="false"/>
package com.urbanairship

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class AirshipInitializer : ContentProvider() {
    override fun onCreate(): Boolean {
        context?.let { Autopilot.automaticTakeOff(it) }
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
