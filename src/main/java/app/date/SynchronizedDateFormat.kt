/*
 * Wraps SimpleDateFormat so that calls to parse(String) on one instance run one at a time, each
 * holding that instance's own private lock.
 */
package app.date

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date

class SynchronizedDateFormat @SuppressLint("SimpleDateFormat") constructor(pattern: String) :
    SimpleDateFormat(pattern) {
    private val lock: Any = Any()

    /**
     * SimpleDateFormat.parse(String) is not thread safe so use this instead.
     */
    override fun parse(source: String): Date {
        synchronized(lock) {
            return super.parse(source)
        }
    }
}
