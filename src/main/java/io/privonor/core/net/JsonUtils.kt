package io.privonor.core.net

import android.app.Application
import android.os.Build
import android.os.Process
import android.util.Pair
import org.json.JSONArray
import org.json.JSONObject

object JsonUtils {
    /**
     * Keys go through toString, so a null key becomes "null". A null value reaches the else branch
     * and is stored as the string "null".
     */
    fun toJson(map: Map<*, *>): JSONObject {
        val json = JSONObject()
        for ((key, value) in map) {
            val keyStr = key.toString()
            // Only List is expanded here. A Set or other collection value falls to toString, while
            // toJsonArray expands any Collection.
            when (value) {
                is Map<*, *> -> json.put(keyStr, toJson(value))
                is List<*> -> json.put(keyStr, toJsonArray(value))
                is JSONSerializableObject -> json.put(keyStr, value.toJson())
                is JSONSerializableArray -> json.put(keyStr, value.toJson())
                is JSONObject, is JSONArray -> json.put(keyStr, value)
                is Int -> json.put(keyStr, value)
                is Long -> json.put(keyStr, value)
                is Boolean -> json.put(keyStr, value)
                is Float -> json.put(keyStr, value.toDouble())
                is Double -> json.put(keyStr, value)
                else -> json.put(keyStr, value.toString())
            }
        }
        return json
    }

    fun toJsonArray(c: Collection<*>): JSONArray {
        val json = JSONArray()
        for (value in c) {
            when (value) {
                is Map<*, *> -> json.put(toJson(value))
                is Collection<*> -> json.put(toJsonArray(value))
                is JSONSerializableObject -> json.put(value.toJson())
                is JSONSerializableArray -> json.put(value.toJson())
                is JSONObject, is JSONArray -> json.put(value)
                is Int -> json.put(value)
                is Long -> json.put(value)
                is Boolean -> json.put(value)
                is Float -> json.put(value.toDouble())
                is Double -> json.put(value)
                else -> json.put(value.toString())
            }
        }
        return json
    }

    /**
     * Returns true if the given Report's fully qualified package name is not in the current process.
     *
     * i.e. If a report is in the app's own classes and this method is called from inside that app's process,
     * then false will be returned because the report is in the same process.
     *
     * @param fqPackageName The fully qualified package name of the report.
     * @return True if the report is from another process, false otherwise
     */
    fun isPackageInOtherProcess(fqPackageName: String): Boolean {
        //Packages like java.*, android.widget.*, etc can only be in their own process
        return if (fqPackageName.startsWith("java") || fqPackageName == "android" || fqPackageName.startsWith("android.")) {
            true
        } else {
            // Only the part before ":" is kept, e.g. "com.example:remote" becomes "com.example".
            var currentProcess: String?
            currentProcess = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Application.getProcessName()
            } else {
                try {
                    val getCurrentProcessName =
                        Class.forName("android.app.ActivityThread").getDeclaredMethod("currentProcessName")
                    getCurrentProcessName.invoke(null) as String
                } catch (e: Exception) {
                    // No process name when it can't be read
                    null
                }
            }

            // Null only when no process name was read. In that case the answer is false.
            currentProcess = currentProcess?.split(":".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()?.firstOrNull()
            //This means we're dealing with a system or anonymous app, this is always safe.
                ?: return false
            //If the current process does not contain the app's package, it is from another process.
            !fqPackageName.contains(currentProcess)
        }
    }

    /**
     * Splits the fully qualified classname into its package name and class name.
     *
     * i.e. io.privonor.test.TestClass would return Pair("io.privonor.test", "TestClass")
     *
     * @param fqClassName The fully qualified class name.
     * @return The package name and class name in a Pair of strings.
     */
    fun splitClassName(fqClassName: String): Pair<String, String> {
        // Trailing empty parts are dropped. An empty or all-dot name leaves no parts, and the next
        // line then throws. A name with no dot gives an empty package.
        val classNameSplit = fqClassName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val className = classNameSplit[classNameSplit.size - 1]
        var packageName = ""

        for (i in 0 until classNameSplit.size - 1) {
            if (i > 0) {
                packageName += "."
            }

            packageName += classNameSplit[i]
        }

        return Pair(packageName, className)
    }

    /**
     * If the string is null or empty, return true, otherwise return false
     *
     * @param str the string to check
     * @return a boolean value.
     */
    fun isNullOrEmpty(str: String?): Boolean {
        return str == null || str.length == 0
    }
}
