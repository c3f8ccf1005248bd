/*
 * Checks generated binding classes and RecyclerView binding adapters under Robolectric without
 * building the app's full object graph. The title test inflates one binding and reads its text
 * view. The other two tests create a MainViewModel with Unsafe.allocateInstance, which skips its
 * constructor, then set by reflection only the fields the code under test reads. The list test
 * drives four adapter set-ups through the same two-rows-then-empty sequence in a real activity.
 * The join-table test checks which table ids an adapter writes into the booking being edited.
 */
package com.renvirel.resdiaryplus.databinding

import android.view.LayoutInflater
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.databinding.PropertyChangeRegistry
import androidx.recyclerview.widget.RecyclerView
import com.renvirel.resdiaryplus.BaseViewModel
import com.renvirel.resdiaryplus.models.bookings.TableSelectionModel
import com.renvirel.resdiaryplus.setEditTableJoinTablesSelectionRecycler
import com.renvirel.resdiaryplus.setJoinTablesSelectionRecycler
import com.renvirel.resdiaryplus.setNumberOfDiners
import com.renvirel.resdiaryplus.setPartySizeForFullBookingProcess
import com.renvirel.resdiaryplus.ui.main.MainViewModel
import com.renvirel.resdiaryplus.ui.setRecyclerViewProperties
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BoundLayoutTest {
    @Test fun titleDropdownShowsTheBoundTitle() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = CustomerTitleDropdownLayoutBinding.inflate(inflater)
        binding.title = "Mrs"
        // Forces the pending binding to run now instead of on the next frame, so the text can be
        // read at once.
        binding.executePendingBindings()
        assertEquals("Mrs", binding.customerTitleTextView.text.toString())
    }

    /** The party-size and join-table lists show as many rows as their bound data, also when it empties. */
    @Test fun boundListsShowTheRowsOfTheirNewData() {
        // a view model left unbuilt (its constructor takes the whole older graph): the rows' layouts only observe it and read its state models, null here
        val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        // allocateInstance makes the object without running any constructor or field initializer,
        // leaving every field null, zero or false.
        val vm = unsafe.allocateInstance(MainViewModel::class.java) as MainViewModel
        // Sets callbacks by reflection to a new PropertyChangeRegistry, since allocateInstance
        // left it null.
        BaseViewModel::class.java.getDeclaredField("callbacks").apply { isAccessible = true }.set(vm, PropertyChangeRegistry())
        // A set-up activity gives each list a window, so its rows are laid out and counted as
        // child views.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Advances the main looper's clock by 100 ms five times, 500 ms in all, running each task
        // posted or delayed within that span, so the adapter's updates and layout finish before
        // the count.
        val idle = { repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) } }
        val tables = listOf(TableSelectionModel(listOf(1)), TableSelectionModel(listOf(2)))
        // Each pair joins an adapter set-up for the view model with two rows of the kind that
        // adapter takes: party sizes 2 and 4, or two single-table selections.
        listOf<Pair<(RecyclerView) -> Unit, List<Any>>>(
            { it: RecyclerView -> it.setPartySizeForFullBookingProcess(vm) } to listOf(2, 4),
            { it: RecyclerView -> it.setNumberOfDiners(vm) } to listOf(2, 4),
            { it: RecyclerView -> it.setJoinTablesSelectionRecycler(vm) } to tables,
            { it: RecyclerView -> it.setEditTableJoinTablesSelectionRecycler(vm) } to tables,
        ).forEach { (setup, rows) ->
            val list = RecyclerView(activity).apply(setup)
            // Replacing the content view leaves only the current list on screen.
            activity.setContentView(list)
            setRecyclerViewProperties(list, rows)
            idle()
            // Two data rows must give two child views, and the empty list that follows must remove
            // both.
            assertEquals(2, list.childCount)
            setRecyclerViewProperties(list, emptyList<Any>())
            idle()
            assertEquals(0, list.childCount)
        }
    }

    /** Editing a booking with the join list shown gives the booking the ids of the selected tables only. */
    @Test fun anEditedBookingTakesTheSelectedJoinTables() {
        val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val vm = unsafe.allocateInstance(MainViewModel::class.java) as MainViewModel
        // The edit state shows the join list and starts from a blank booking item that receives
        // the table ids.
        val edit = com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditBookingStateModel()
            .apply { showTableJoinList.value = true; updatedBookingItem.value = com.renvirel.resdiaryplus.models.bookings.BookingItem() }
        // Fields are set by their declared names, so renaming any of them in MainViewModel makes
        // getDeclaredField throw NoSuchFieldException here; the table plan model is marked as
        // having edit booking opened.
        mapOf("tablePlanStateModel" to com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel(kotlinx.coroutines.flow.MutableSharedFlow(), kotlinx.coroutines.MainScope())
            .apply { setEditBookingOpened(true) }, "editBookingStateModel" to edit,
            "fullBookingProcessStateModel" to com.renvirel.resdiaryplus.models.stateModels.bookingProcess.FullBookingProcessStateModel(),
            "walkInBookingProcessStateModel" to com.renvirel.resdiaryplus.models.stateModels.bookingProcess.WalkInBookingProcessStateModel(),
        ).forEach { (name, model) -> MainViewModel::class.java.getDeclaredField(name).apply { isAccessible = true }.set(vm, model) }
        val tables = listOf(TableSelectionModel(listOf(1)), TableSelectionModel(listOf(2, 3)))
        // Only the second selection, holding tables 2 and 3, is selected; the first, with table 1,
        // stays unselected.
        tables[1].tableSelected.value = true
        // With edit booking opened, enableOrDisableActionButtons writes the ids of the selected
        // rows into updatedBookingItem, so the expected list is 2 and 3, without 1.
        com.renvirel.resdiaryplus.ui.fullBookingProcess.FullBookingProcessJoinTablesSelectionAdapter(vm).apply { setData(tables) }.enableOrDisableActionButtons()
        assertEquals(listOf(2, 3), edit.updatedBookingItem.value?.tableIds)
    }
}
