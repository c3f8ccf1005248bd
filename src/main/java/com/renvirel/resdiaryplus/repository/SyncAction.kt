/*
 * Four sync actions: none, create, update and delete.
 */
package com.renvirel.resdiaryplus.repository

enum class SyncAction {
    None,
    Create,
    Update,
    Delete,
}
