/*
 * Three repository modes: no sync, two-way sync, or download-only sync.
 */
package com.renvirel.resdiaryplus.repository

enum class RepositoryMode {
    NoSync,
    TwoWaySync,
    DownloadOnlySync,
}
