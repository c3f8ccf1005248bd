/*
 * Builds the path of a named store file in the datastore subfolder of the application's private
 * files directory; the file itself is not created.
 */
package app.datastore

import android.content.Context
import java.io.File

fun Context.dataStoreFile(fileName: String): File {
    return File(applicationContext.filesDir, "datastore/$fileName")
}
