/*
 * Contract for reading and writing string-keyed integers, with caller-supplied defaults.
 */
package analytics.storage

interface IntPreferenceStore {
    fun getInt(key: String, defaultVal: Int): Int
    fun putInt(key: String, value: Int): Boolean
}
