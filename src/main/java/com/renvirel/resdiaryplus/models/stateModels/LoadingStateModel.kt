/*
 * Holds the loading screen's mutable state (progress, messages, error-dialog flag, loading type,
 * chosen restaurant) and the callbacks it invokes; every callback defaults to a no-op until an
 * owner assigns one.
 */
package com.renvirel.resdiaryplus.models.stateModels

import app.booking.model.UserRestaurant
import app.bookings.viewstate.LoadingState
import com.renvirel.resdiaryplus.ui.login.loading.LoadingType

/**
 * Lambdas are constructor properties, so the generated equals compares them by reference;
 * setupRetrofitLiveData alone is outside LoadingState.
 */
data class LoadingStateModel(
    override var errorMessage: String = "",
    override var progress: Float = 0.2F,
    override var loadingMessage: String = "Loading",
    override var showErrorDialog: Boolean = false,
    override var loadingType: LoadingType = LoadingType.DEFAULT_NONE,
    override var restaurantSummary: UserRestaurant? = null,
    override var updateShowErrorDialog: (Boolean) -> Unit = {},
    override var updateErrorMessage: (String) -> Unit = {},
    override var updateProgress: (Float) -> Unit = {},
    override var updateLoadingMessage: (String) -> Unit = {},
    override var reset: () -> Unit = {},
    override var getBookingDataForSelectedDate: () -> Unit = {},
    override var getRestaurantData: (UserRestaurant) -> Unit = {},
    override var getSegmentData: (UserRestaurant) -> Unit = {},
    var setupRetrofitLiveData: (String) -> Unit = {},
    override var isTablet: Boolean = false
) : LoadingState
