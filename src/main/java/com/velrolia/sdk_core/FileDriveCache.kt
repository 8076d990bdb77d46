/*
 * Disk cache with one file per entry under path, named by the MD5 hex of the URL. put and clear
 * hold a shared lock. put skips keys already stored, deletes the oldest files to make room, and
 * then writes through a temporary file that is renamed into place. find decodes a stored file as a
 * Bitmap on the IO dispatcher. path must be set before any call.
 */
package com.velrolia.sdk_core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import com.velrolia.sdk_core.api.entities.exception.AdError
import com.velrolia.sdk_core.api.entities.exception.AdResult
import com.velrolia.sdk_core.api.services.cache.DriveCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class FileDriveCache : DriveCache {

    companion object {
        /**
         * The lock lives in the companion, so calls on different cache objects also exclude each
         * other.
         */
        internal val lock = Object()
        var instance: FileDriveCache? = null
        private fun writeFileAtomically(file: File, content: ByteArray) {
            // The temporary file sits in the same directory with an underscore prefix, so the
            // rename stays within one directory.
            val temp = File(file.parent, "_${file.name}")
            val os = BufferedOutputStream(FileOutputStream(temp))
            try {
                os.write(content)
                os.flush()
            } finally {
                os.close()
            }
            temp.renameTo(file)
        }

        private fun deleteRecursively(file: File) {
            // listFiles() returns null for a non-directory or on an I/O error, and the !! turns
            // that into a NullPointerException.
            for (i in file.listFiles()!!) {
                if (i.isDirectory) {
                    deleteRecursively(i)
                } else {
                    i.delete()
                }
            }
            file.delete()
        }
    }

    lateinit var path: String
    /**
     * The default limit is 100 × 1024 × 1024 = 104,857,600 bytes.
     */
    var maxSize: ULong = (100u * 1024u * 1024u).toULong()


    override suspend fun find(key: String): Bitmap? {
        return withContext(Dispatchers.IO) {
            val file = File(path, HashUtils.md5(key))
            if (file.exists()) BitmapFactory.decodeFile(file.path) else null
        }
    }

    override fun put(url: String, data: ByteArray): AdResult<Unit> {
        synchronized(lock) {
            try {
                val filename = HashUtils.md5(url)
                val file = File(path, filename)
                if (file.exists()) { return AdResult.Success(Unit) }
                // Trims to the space left after the new entry. For example, with the default limit
                // and a 1 MiB entry, files are deleted until at most 99 MiB remain.
                trimToSize(maxSize - data.size.toULong())
                writeFileAtomically(file, data)
            } catch (ex: IOException) {
                val message = "Cache put method failed: ${ex.message ?: "Exception message is empty"}"
                Log.e("DriveCache", message, ex)
                return AdResult.Error(AdError.CacheWriteAction(path, message))
            }
            return AdResult.Success(Unit)
        }
    }

    fun clear(): AdResult<Unit> {
        synchronized(lock) {
            return try {
                for (i in File(path).listFiles()!!) {
                    if (i.isDirectory) {
                        deleteRecursively(i)
                    } else {
                        i.delete()
                    }
                }
                AdResult.Success(Unit)
            } catch (ex: java.lang.Exception) {
                val message = "Cache clear method failed: ${ex.message ?: "Exception message is empty"}"
                Log.e("DriveCache", message, ex)
                AdResult.Error(AdError.CacheRemoveAction(path, message))
            }
        }
    }

    fun trimToSize(size: ULong): AdResult<Unit> {
        // Because the value is unsigned, this matches only 0. The cache is emptied and an overflow
        // error is still returned.
        if (size <= 0u) {
            clear()
            return AdResult.Error(AdError.CacheOverflow(size,maxSize, null))
        }
        return try {
            val files = File(path).listFiles()!!
            // Oldest files come first
            val timeSortedFiles = files.map { i -> ModifiedFile(i) }.sorted()

            // Going from the oldest file, the live total is recomputed each time and the file is
            // deleted while the total is above size. For example, files of 40, 30 and 50 bytes
            // with size 60 lose the 40 (total 120) and the 30 (total 80), and the loop stops at
            // 50.
            for (i in timeSortedFiles) {
                var currentSize: ULong = 0u
                for (j in timeSortedFiles) {
                    if(j.file.exists()) currentSize += j.file.length().toULong()
                }
                if (currentSize > size) {
                    Log.d("DriveCache", "Cache Cleanup Removing file: ${i.file.name}")
                    i.file.delete()
                }
            }

            AdResult.Success(Unit)
        } catch (ex: java.lang.Exception) {
            val message = "Cache trim to size method failed: ${ex.message ?: "Exception message is empty"}"
            AdResult.Error(AdError.CacheRemoveAction(path, message))
        }
    }
}
