package app.bookings.viewstate

import app.booking.model.UserRestaurant
import com.renvirel.resdiaryplus.ui.login.loading.LoadingType

/**
 * State interface for managing global loading state.
 * This interface holds all the UI state related to loading operations,
 * loading progress, error handling, and loading message management.
 */
interface LoadingState {
    /**
     * Current error message to display to the user.
     */
    val errorMessage: String

    /**
     * Function to update the error message.
     *
     * @param value The new error message to display
     */
    val updateErrorMessage: (String) -> Unit

    /**
     * Current loading message to display to the user.
     */
    val loadingMessage: String

    /**
     * Function to update the loading message.
     *
     * @param value The new loading message to display
     */
    val updateLoadingMessage: (String) -> Unit

    /**
     * Indicates whether an error dialog should be shown to the user.
     */
    var showErrorDialog: Boolean

    /**
     * Function to update whether an error dialog should be shown.
     *
     * @param value True to show error dialog, false to hide
     */
    val updateShowErrorDialog: (Boolean) -> Unit

    /**
     * Current loading progress.
     */
    val progress: Float

    /**
     * Function to update the loading progress.
     *
     * @param progress The new progress value
     */
    val updateProgress: (Float) -> Unit

    /**
     * Current loading type being performed.
     */
    val loadingType: LoadingType

    /**
     * Function to initiate booking data loading for the selected date.
     */
    val getBookingDataForSelectedDate: () -> Unit

    /**
     * Function to initiate restaurant data loading.
     *
     * @param restaurantSummary The restaurant summary to load data for
     */
    val getRestaurantData: (restaurantSummary: UserRestaurant) -> Unit

    /**
     * Function to initiate segment data loading.
     *
     * @param restaurantSummary The restaurant summary to load segment data for
     */
    val getSegmentData: (restaurantSummary: UserRestaurant) -> Unit

    /**
     * Indicates whether the device is a tablet.
     */
    val isTablet: Boolean

    /**
     * Resets all loading state to initial values.
     */
    val reset: () -> Unit

    /**
     * Current restaurant summary being processed.
     */
    val restaurantSummary: UserRestaurant?
}
