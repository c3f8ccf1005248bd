package app.main

import android.content.ComponentName
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import com.renvirel.resdiaryplus.resources.EditBookingSteps
import androidx.lifecycle.ViewModelProvider
import app.login.LoginViewModel
import com.google.firebase.FirebaseApp
import com.renvirel.resdiaryplus.start.KeyStoreStandIn
import com.renvirel.resdiaryplus.ui.MainActivity
import dagger.android.AndroidInjection
import di.presenter.LoginLoadingViewModel
import android.graphics.Color
import app.resource.Resource
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.renvirel.resdiaryplus.models.MainStateModel
import kotlinx.coroutines.flow.update
import java.time.Duration
import java.util.Calendar
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn
import java.net.URI

/** MainViewModel as the program builds it (MyApplication's graph, the activity's view-model factory), logged in as the seeded staff user. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class MainViewModelTest {
    private val backend = BackendStandIn()
    private lateinit var vm: MainViewModel

    private fun idle(done: () -> Boolean) {
        repeat(300) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(30) }
    }

    @Before fun logIn() {
        backend.start(URI(System.getProperty("api.base.url", "http://127.0.0.1:8089/api/")).port)
        if (java.security.Security.getProvider(KeyStoreStandIn.name) == null) java.security.Security.addProvider(KeyStoreStandIn)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        FirebaseApp.initializeApp(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        AndroidInjection.inject(activity)
        val models = ViewModelProvider(activity, activity.viewModelFactory)
        vm = models[MainViewModel::class.java]
        val login = models[LoginViewModel::class.java].states
        models[LoginLoadingViewModel::class.java]
        // As the login screen does: user name, Continue (the migration check), password, Login; then the loading screen's restaurant load.
        login.loginState.value.setUserName("staff")
        login.loginState.value.checkIfUserHasMigratedToAccessId()
        idle { !login.loginState.value.showContinueButton }
        login.loginState.value.setPassword("secret")
        login.loginState.value.startLoginProcess()
        idle { login.loginState.value.restaurantSummary != null }
        login.loadingState.value.getRestaurantData(login.loginState.value.restaurantSummary!!)
        idle { login.loadingState.value.progress == 1f || login.loadingState.value.errorMessage.isNotEmpty() }
        // The loading's end (LoginDialogComposable.completeLoading): the stored user and the restaurant's plan, then the main layout.
        vm.logUserDetails()
        idle { vm.mainScreenState.value.showMainLayoutScreen }
    }

    /** The app's database is one per process: the logged-in user must not stay for later tests. */
    @After fun stop() {
        backend.stop()
        runBlocking(Dispatchers.IO) { AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables() }
    }

    /** The day's bookings in the table plan the manager publishes (its bookings by visit time). */
    private fun planBookings() = (vm.tablePlanManager.getStateLiveData().value as? Resource.Success)?.data?.bookingTimeMap.orEmpty().map { it.second.id }

    @Test fun dateChangeReloadsTheDaysBookings() {
        vm.setStateForNextDate()
        idle { false }
        assertEquals(emptyList<Int>(), planBookings())
        vm.setStateForPreviousDate()
        idle { planBookings().size == 3 } // the posted model is filled on IO: under load the first read can catch it half-filled
        assertEquals(listOf(301, 302, 303), planBookings())
    }

    @Test fun selectingABookingFillsTheSummary() {
        vm.bookingListItemClick(BookingItem().apply { id = 302; partySize = 4 })
        idle { vm.uiState.bookingSummaryOpenState.value }
        assertEquals(302 to 4, vm.uiState.selectedBookingItem.value.let { it.id to it.partySize })
        assertTrue(vm.uiState.bookingSummaryOpenState.value)
    }

    @Test fun cancelWhereStaffCredentialsAreRequiredOpensTheCredentialsStep() {
        val restaurants = runBlocking(Dispatchers.IO) { vm.tablePlanManager.getStateFlow().first() }.restaurants
        vm.onRestaurantSelected(restaurants.first { it.id == 102L })
        vm.cancelBookingState.cancellationBookingId = 304
        vm.confirmCancelBooking()
        idle { vm.uiState.showCredentialsDialog.targetState.isNotEmpty() }
        assertTrue(vm.uiState.showCredentialsDialog.targetState.isNotEmpty())
    }

    /** A party size asks for the date's time slots: the stand-in's slots of both services fill the list the booking screens show. */
    @Test fun partySizeFillsTheDaysTimeSlots() {
        vm.numberOfDinersSelected(2)
        idle { vm.timesPromotionsState.timeSlotDetailsState.isNotEmpty() }
        assertEquals(listOf(90, 120), vm.timesPromotionsState.timeSlotDetailsState.map { it.standardDuration }.distinct())
        assertTrue(!vm.timesPromotionsState.showTimeSlotsLoadingState.value && vm.timesPromotionsState.showCurrentTimeSlotState.value)
    }

    /** An edit moved to another day asks for that day's time slots (the old process asked for the edit's visit date), not the shown day's. */
    @Test fun anEditOnAnotherDayFillsThatDaysTimeSlots() {
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }
        vm.openEditBookingProcessForManagersApp(EditBookingSteps.TIMES_DURATION_STEP, mutableStateOf(BookingItem().apply { id = 301; partySize = 2 }))
        vm.bookingState.bookingVisitDate.value = tomorrow.time
        vm.checkForEditBookingDate()
        idle { vm.bookingState.timeSlotDetails.isNotEmpty() }
        val day = Calendar.getInstance().apply { time = vm.bookingState.timeSlotDetails.first().timeSlot }
        assertEquals(tomorrow[Calendar.DAY_OF_YEAR], day[Calendar.DAY_OF_YEAR])
    }

    @Test fun aFailedCallShowsTheErrorSnackbar() {
        vm.onArrivalStatusChosen("", BookingItem().apply { id = 301 })
        idle { vm.uiState.showSnackbar.value }
        assertTrue(vm.uiState.showSnackbar.value)
        assertEquals(app.model.status.ResIdsPrimary.errorText, vm.uiState.snackbarBackgroundColor.value)
        assertTrue(vm.uiState.snackbarMessage.value.isNotBlank())
    }

    @Test fun aRefusedArrivalStatusLeavesTheBookingsStatus() {
        vm.uiState.selectedBookingItem.value = BookingItem().apply { id = 301; arrivalStatus = "NOTARRIVED" }
        vm.newArrivalStatusChosenClick("")
        idle { vm.uiState.showSnackbar.value }
        assertEquals("NOTARRIVED", vm.uiState.selectedBookingItem.value.arrivalStatus)
    }

    /** The drawer's sync turns auto-update on: a minute later the timeline handler brings a tablet's plan back to today and queues the next update. */
    @Test fun autoUpdateBringsThePlanBackToTodayAMinuteLater() {
        vm.appStateHolder.mainState.update { (it as MainStateModel).copy(isTablet = true) }
        vm.setStateForNextDate()
        vm.syncDashboard(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(Calendar.getInstance()[Calendar.DAY_OF_YEAR], vm.uiState.tablePlanCalendar[Calendar.DAY_OF_YEAR])
        assertTrue(vm.callbacks.hasMessages(100000))
        vm.callbacks.removeCallbacksAndMessages(null)
    }
}
