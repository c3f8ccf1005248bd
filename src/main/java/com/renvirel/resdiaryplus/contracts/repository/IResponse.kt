package com.renvirel.resdiaryplus.contracts.repository

/**
 * Success, Fail and Update are the three kinds of response.
 */
interface IResponse<out S, out F, out U> {
    data class Success<S, out F, out U>(var result: S) : IResponse<S, F, U>
    data class Fail<out S, out F, out U>(val error: F) : IResponse<S, F, U>
    data class Update<out S, out F, out U>(val message: U, val progress: Int?) : IResponse<S, F, U>
}
