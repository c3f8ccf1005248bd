/*
 * A single suspend call giving a Flow whose values may be null.
 */
package app.repository

import kotlinx.coroutines.flow.Flow

interface FlowSource<T> {
    suspend fun observe(): Flow<T?>

}
