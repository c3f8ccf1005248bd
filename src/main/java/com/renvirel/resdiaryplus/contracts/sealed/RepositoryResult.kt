/*
 * Sealed result of a repository call: a Success value, a Fail error, or an Update message with
 * optional progress.
 */
package com.renvirel.resdiaryplus.contracts.sealed

sealed class RepositoryResult<S, U, F> {
    data class Success<S, F, U>(var result : S) : RepositoryResult<S,F,U>()
    data class Fail<S, F, U>(val error : F) : RepositoryResult<S,F,U>()
    data class Update<S, F, U>(val message : U, val progress: Int?) : RepositoryResult<S,F,U>()
}
