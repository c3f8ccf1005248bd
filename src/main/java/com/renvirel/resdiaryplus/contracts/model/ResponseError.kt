/*
 * Writable error code and optional message describing a failed response.
 */
package com.renvirel.resdiaryplus.contracts.model

interface ResponseError {
    var errorCode: Int
    var errorMesage: String?
}
