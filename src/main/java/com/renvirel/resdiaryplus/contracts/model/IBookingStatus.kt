/*
 * Empty marker interface that declares no members for implementers to provide.
 */
package com.renvirel.resdiaryplus.contracts.model

interface IBookingStatus{}
