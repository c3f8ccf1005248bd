/*
 * Marker for table types; it extends IDrawableType and adds no members of its own.
 */
package com.renvirel.resdiaryplus.contracts.model

interface ITableType : IDrawableType {}
