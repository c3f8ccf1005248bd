package com.renvirel.resdiaryplus.repository

/** A model held locally: the remote id it takes on upload and the change still to push. */
interface IDbo {
    var id: Long
    var syncAction: SyncAction
}
