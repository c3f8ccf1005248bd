/*
 * The same three cases as RepositoryResult, but implementing IResponse; being sealed, a when over
 * Response needs no else branch.
 */
package com.renvirel.resdiaryplus.contracts.sealed

import com.renvirel.resdiaryplus.contracts.repository.IResponse

sealed class Response<S, F, U> : IResponse<S,F,U> {
    data class Success<S, F, U>(var result : S) : Response<S,F,U>()
    data class Fail<S, F, U>(val error : F) : Response<S,F,U>()
    data class Update<S, F, U>(val message : U, val progress: Int?) : Response<S,F,U>()
}
