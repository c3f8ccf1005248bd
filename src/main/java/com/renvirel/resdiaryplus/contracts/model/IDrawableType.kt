/*
 * Empty marker type implemented by DrawableType and extended by ITableType, so either can pass as
 * this one type.
 */
package com.renvirel.resdiaryplus.contracts.model

interface IDrawableType {}
