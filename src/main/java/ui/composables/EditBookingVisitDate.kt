/*
 * Shows a full-screen visit-date picker, with a sub top bar above a native CalendarView embedded
 * through AndroidView. The selected date passes in and out through the shared MutableState, and
 * the MutableTransitionState controls visibility. Closing from the bar or picking a day sets its
 * target state to false.
 */
package ui.composables

import android.icu.util.Calendar
import android.widget.CalendarView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.background
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.viewinterop.AndroidView
import app.model.status.ResIdsPrimary
import app.res.ids.StyleIds
import java.util.Date

@Composable
fun EditBookingVisitDate(
    onDismiss: () -> Unit = {},
    date: MutableState<Date> = mutableStateOf(Date()),
    showDialog: MutableTransitionState<Boolean> = MutableTransitionState(false),
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(ResIdsPrimary.visitDateBackgroundColor))
    ) {
        RDManagerEditBookingSubTopBarComposable {
            showDialog.targetState = false
        }
        // Because update reads date.value, it runs again when the date changes, moving the view to
        // the new date and replacing its listener.
        AndroidView(
            factory = {
                CalendarView(ContextThemeWrapper(it, StyleIds.calendarTheme))
            },
            modifier = Modifier
                .wrapContentSize()
                .fillMaxWidth(),
            update = {view->
                view.date = date.value.time

                view.setOnDateChangeListener { calendarView, year, monthOfYear, dayOfMonth ->
                    val pickedDate = Calendar.getInstance()

                    // Calendar months are zero-based, as CalendarView's monthOfYear is, so 0 is
                    // January; the hour and minute keep the current time.
                    pickedDate.set(year, monthOfYear, dayOfMonth)
                    date.value = pickedDate.time
                    onDismiss()
                    showDialog.targetState = false
                }
            }
        )
    }
}
