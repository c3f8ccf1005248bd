/*
 * Shows at most one bottom-sheet modal, chosen from four MutableState flags checked in a fixed
 * order: service, account, restaurant, then table reassignment. Each branch passes on the shared
 * sheet state, visibility flag and filter or search state, and builds its callback objects from
 * the view model. When no flag is set, nothing is drawn.
 */
package ui.composables

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.booking.model.UserRestaurant
import app.main.MainViewModel
import app.model.booking.Booking
import com.renvirel.resdiaryplus.models.user.User
import androidx.compose.animation.core.MutableTransitionState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ManagerContentComposable(
  showServiceModal: MutableState<Boolean>,
  sheetState: SheetState,
  modalVisible: MutableState<Boolean>,
  listFilter: MutableState<String>,
  serviceNames: SnapshotStateList<String>,
  showAccountModal: MutableState<Boolean>,
  searchQuery: MutableState<String>,
  showRestaurantModal: MutableState<Boolean>,
  viewModel: MainViewModel,
  showTableModal: MutableState<Boolean>,
  tableVisible: MutableTransitionState<Boolean>,
  selectedBooking: MutableState<Booking?>,
  onLogoutComplete: () -> Unit,

) {

  // Reading each flag's value subscribes this composable to it, so a change recomposes and reruns
  // the choice; if both service and account flags are true, only the service list shows.
  val openModal = showServiceModal.value
  if (openModal) {
    ServiceModalList(
      showServiceModal,
      sheetState,
      modalVisible,
      listFilter,
      serviceNames,
    )
  } else {
    val listShowing = showAccountModal.value
    if (listShowing) {
      // remember keeps the name read when this branch first entered composition, so a rename while
      // the modal stays open is not picked up; the cast throws if userState holds no User.
      val displayName = remember { mutableStateOf((viewModel.userState.value as User).displayName) }
      AccountModalListComposable(
        showAccountModal,
        displayName,
        modalVisible,
        searchQuery,
        sheetState,
        showRestaurantModal,
        RefreshBookingsAction(viewModel, onLogoutComplete)
      )
    } else {
      val resListShowing = showRestaurantModal.value
      if (resListShowing) {
        // A new state list is built from the user's restaurants each time this branch recomposes,
        // so it follows the current user rather than keeping earlier changes.
        val allResList = mutableStateListOf<UserRestaurant>(*(viewModel.userState.value as User).restaurants.toTypedArray())
          ?: remember { mutableStateListOf<UserRestaurant>() }
        RestaurantModalListComposable(
          onRestaurantSelected = RestaurantSelectedAction(viewModel),
          listFilter,
          showRestaurantModal,
          sheetState,
          modalVisible,
          searchQuery,
          allResList
        )
      } else {
        val tableModalShowing = showTableModal.value
        if (tableModalShowing) {
          // The seat callback reports the chosen status and then clears selectedBooking, the same
          // state handed to this modal.
          TableReassignModalComposable(
            tableVisible,
            showTableModal,
            selectedBooking,
            modalVisible,
            sheetState,
            viewModel.restaurantConfig.areasStateMap,
            BookingSeatSelectedAction(viewModel, selectedBooking)
          )
        }
      }

    }
  }
}
