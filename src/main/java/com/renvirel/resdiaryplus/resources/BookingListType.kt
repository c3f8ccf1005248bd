/*
 * Names four booking list kinds, from UPCOMING through NO_TYPE.
 */
package com.renvirel.resdiaryplus.resources

enum class BookingListType{
    UPCOMING,
    SEATED,
    CLOSED,
    NO_TYPE
}
