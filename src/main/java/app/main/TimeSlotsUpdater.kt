package app.main

/**
 * Refreshes the time slots of the view model.
 */
@Suppress("unused")
internal suspend fun app.main.MainViewModel.timeSlotsUpdater() {
    refreshTimeSlots()
}
