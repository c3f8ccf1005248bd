/*
 * Builds a CalendarView for a given Context, wrapping the context in a ContextThemeWrapper so the
 * view takes the calendar theme style.
 */
package ui.composables

import android.content.Context
import android.widget.CalendarView
import androidx.appcompat.view.ContextThemeWrapper
import app.res.ids.StyleIds

private object CalendarViewFactory: (Context) -> CalendarView {
  override fun invoke(it: Context): CalendarView {
    return CalendarView(
      ContextThemeWrapper(
        it,
        StyleIds.calendarTheme
      )
    )
  }
}
