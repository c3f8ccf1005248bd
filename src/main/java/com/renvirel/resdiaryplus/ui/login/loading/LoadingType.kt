/*
 * Selects which fetch the loading screen starts, or none.
 */
package com.renvirel.resdiaryplus.ui.login.loading

enum class LoadingType{
    LOAD_RESTAURANT,
    FETCH_SEGMENT,
    DEFAULT_NONE
}
