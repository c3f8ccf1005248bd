/*
 * Generic suspend persistence: save, read with an optional filter, and delete.
 */
package com.renvirel.resdiaryplus.contracts.repository

interface IStore<T> {
    suspend fun save(t: T): T?
    suspend fun read(predicate: ((T) -> Boolean)? = null): List<T>?
    suspend fun delete(t: T): Boolean
 }
