/*
 * Pairs a user id with one privilege string; defaults allow no-argument construction.
 */
package com.renvirel.resdiaryplus.models.user

data class PrivilegesUserRelation(var userId: Long = 0, var privilege: String = ""){
}
