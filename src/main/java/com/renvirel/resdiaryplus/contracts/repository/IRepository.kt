/*
 * Adds to IStore a sync call and creation from an optional argument map, which is empty by
 * default.
 */
package com.renvirel.resdiaryplus.contracts.repository

interface IRepository<T>  : IStore<T> {
    fun create(args: Map<String, Any> = mapOf()): T
    fun sync()
}
