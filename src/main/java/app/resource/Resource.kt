package app.resource

/**
 * Result of a repository or use-case call, typed <data, error, message>: repositories answer
 * Success or Error, use cases pass them on as ApiResultSuccess or ApiResultFailure, with the
 * loading, progress and credentials stages in between.
 */
sealed class Resource<out T, out E, out M> {
    data class Success<out T>(val data: T) : Resource<T, Nothing, Nothing>()
    data class Error<out E>(val message: E) : Resource<Nothing, E, Nothing>() {
        val error: E get() = message
    }
    data class ApiResultSuccess<out T>(val data: T) : Resource<T, Nothing, Nothing>() {
        val value: T get() = data
    }
    data class ApiResultFailure<out E>(val message: E) : Resource<Nothing, E, Nothing>() {
        val data: E get() = message
        val value: E get() = message
    }
    data class ApiResultError<out E>(val message: E) : Resource<Nothing, E, Nothing>()
    class ApiResultIdle : Resource<Nothing, Nothing, Nothing>() {
        // Idle is one state: a StateFlow set back to Idle does not emit again.
        override fun equals(other: Any?) = other is ApiResultIdle
        override fun hashCode() = 0
    }
    class ApiResultUnauthorized : Resource<Nothing, Nothing, Nothing>()
    class CredentialsRequired : Resource<Nothing, Nothing, Nothing>()
    data class SearchLoading<out M>(val message: M? = null) : Resource<Nothing, Nothing, M>()
    data class UiStateErrorCode<out T, out E, out M>(val message: String, val progress: Float) : Resource<T, E, M>()
    data class Progress<out M>(val data: M, val progress: Float) : Resource<Nothing, Nothing, M>()
}
