/*
 * Declares two calls that report a k_2 result through a v1.a_2 callback.
 */
package u2

import android.content.Context
import t2.k_2
import java.util.concurrent.Executor

interface a_2 {
    fun a(context: Context?, executor: Executor, callback: v1.a_2<k_2>)
    fun b(callback: v1.a_2<k_2>)
}
