/*
 * Collects string key-value pairs for logging. The setters change this instance and return it for
 * chaining, and the copy constructor starts from another instance's entries.
 */
package io.privonor.core.net

import java.util.HashMap

class LoggerFields() {
    private val fields: HashMap<String, String> = HashMap()

    constructor(loggerFields: LoggerFields) : this() {
        fields += loggerFields.fields
    }

    fun getFields(): Map<String, String> = fields

    fun withFields(newFields: LoggerFields): LoggerFields {
        newFields.fields.forEach {
            withField(it.key, it.value)
        }
        return this
    }

    fun withField(key: String, value: Any?): LoggerFields {
        if (key.isNotEmpty()) {
            // Values are stored through toString, so a null value is stored as "null". A repeated
            // key overwrites the earlier value.
            fields[key] = value.toString()
        }

        return this
    }
}
