package com.renvirel.resdiaryplus.repository

/** A model held remotely: BaseRepository matches remote rows to local ones by this id. */
interface IDto {
    val id: Long
}
