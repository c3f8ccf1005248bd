/*
 * Keeps string and int settings for one write key in a properties file under the given directory,
 * mirrored in an in-memory Properties object. Call load first to read existing values, or to
 * create an empty file and its directories. Each put or remove rewrites the whole file at once
 * through save.
 */
package analytics.storage

import java.io.File
import java.util.Properties

class PropertiesStorage(
    private val directory: File,
    writeKey: String
) : IntPreferenceStore {
    private val properties = Properties()
    private val fileName = "analytics-kotlin-$writeKey.properties"
    private val propertiesFile = File(directory, fileName)
    
    fun getString(key: String, defaultVal: String?): String? {
        return properties.getProperty(key, defaultVal)
    }

    fun load() {
        if (propertiesFile.exists()) {
            propertiesFile.inputStream().use { properties.load(it) }
        } else {
            propertiesFile.parentFile.mkdirs()
            propertiesFile.createNewFile()
        }
    }

    fun putString(key: String, value: String): Boolean {
        properties.setProperty(key, value)
        save()
        return true
    }

    fun remove(key: String): Boolean {
        properties.remove(key)
        save()
        return true
    }

    fun save() {
        propertiesFile.outputStream().use {
            properties.store(it, null)
        }
    }

    override fun getInt(key: String, defaultVal: Int): Int {
        // A missing key yields the empty string, which toIntOrNull turns into null, so defaultVal
        // comes back, as it does for non-numeric text.
        val property = properties.getProperty(key, "")
        return property.toIntOrNull() ?: defaultVal
    }

    override fun putInt(key: String, value: Int): Boolean {
        properties.setProperty(key, value.toString())
        save()
        return true
    }
}
