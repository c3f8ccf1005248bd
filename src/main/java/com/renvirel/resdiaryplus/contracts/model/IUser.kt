/*
 * Read-only user profile except id, which is the only writable property; names, privileges and
 * restaurants may be null.
 */
package com.renvirel.resdiaryplus.contracts.model

interface IUser{
    val displayName : String?
    val username : String?
    var id : Long
    val privileges : List<String>?
    val defaultRestaurantId : Long
    val restaurants : List<IRestaurantSummary>?
}
