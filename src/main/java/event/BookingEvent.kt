package event

/** What the booking screens' response flow carries: nothing pending, a call completed, or show the diary groups. */
sealed class BookingEvent {
    object Idle : BookingEvent()
    object Complete : BookingEvent()
    object DisplayDiaryGroups : BookingEvent()
}
