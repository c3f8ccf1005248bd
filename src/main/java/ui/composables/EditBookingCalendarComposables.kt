/*
 * Hosts a platform CalendarView inside a full-size Compose box and keeps it in two-way sync with a
 * shared Date state. The update block writes the state's time into the view and installs a
 * listener that writes picked days back into the state. It then calls onDateChange so the caller
 * can react.
 */
package ui.composables

import android.widget.CalendarView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.viewinterop.AndroidView
import app.model.status.ResIdsPrimary
import app.res.ids.StyleIds
import java.util.Calendar
import java.util.Date

@Composable
fun EditBookingCalendar(
    date: MutableState<Date> = mutableStateOf(Date()),
    onDateChange: () -> Unit = {}
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(ResIdsPrimary.calendarBackground)),
        contentAlignment = Alignment.TopStart
    ) {
        AndroidView(
            factory = { context ->
                CalendarView(
                    ContextThemeWrapper(
                        context,
                        StyleIds.calendarTheme
                    )
                )
            },
            modifier = Modifier.wrapContentWidth().align(Alignment.Center),
            // Rebuilt only when the state holder or the callback changes
            update = remember(date, onDateChange) {
                { view: CalendarView ->
                    view.date = date.value.time
                    // Each update run replaces the previous listener, so picks always go to the
                    // current state holder.
                    view.setOnDateChangeListener { _, year, month, dayOfMonth ->
                        val calendar = Calendar.getInstance().apply {
                            // Starting from the current date keeps its time of day, and only day,
                            // month and year change; month is zero-based in both APIs, so March
                            // arrives as 2.
                            time = date.value
                            set(Calendar.DAY_OF_MONTH, dayOfMonth)
                            set(Calendar.MONTH, month)
                            set(Calendar.YEAR, year)
                        }
                        date.value = calendar.time
                        // The callback runs after the state is written, so it reads the new date.
                        onDateChange()
                    }
                }
            }
        )
    }
}
