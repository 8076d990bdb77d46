/*
 * Orders files by the last-modified time read at construction, so sorting puts the oldest first.
 */
package com.velrolia.sdk_core

import java.io.File

internal class ModifiedFile(val file: File) : Comparable<ModifiedFile> {
    private val lastModified = file.lastModified()

    override fun compareTo(other: ModifiedFile): Int {
        return lastModified.compareTo(other.lastModified)
    }
}
