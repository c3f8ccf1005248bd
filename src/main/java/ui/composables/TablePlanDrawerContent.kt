/*
 * Builds the navigation drawer's column: a user and restaurant header, then a "Views" section and
 * a "Settings" section of drawer items. The class holds only the view model, scope and drawer
 * state, which every item handler receives; the grid view, settings and logout handlers close the
 * drawer first and act on the view model once that close coroutine ends.
 */
package ui.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.DrawerState
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.main.MainViewModel
import app.model.status.ResIdsPrimary
import app.ui.login.abbreviateName
import app.booking.model.UserRestaurant
import kotlinx.coroutines.CoroutineScope

class TablePlanDrawerContent(
    private val viewModel: MainViewModel,
    private val scope: CoroutineScope,
    private val drawerState: DrawerState
) {
    /**
     * A member extension on ColumnScope, so callers need both this instance and a column receiver,
     * for example with(content) { drawContent() } inside a Column.
     */
    @Composable
    fun ColumnScope.drawContent() {
        // Computed again when the logged-in user's name or restaurants change (the drawer is composed before they load).
        val user = viewModel.userState.collectAsState().value
        // Keyed on displayName, so the abbreviation is recomputed only when the name changes, not
        // on other userState updates.
        val resName = remember(user.displayName) { mutableStateOf(abbreviateName(user.displayName)) }
        // Copies restaurants into a new state list, so edits here do not flow back to
        // userState.
        val resNames = remember(user.restaurants) { mutableStateListOf<UserRestaurant>(*user.restaurants.toTypedArray()) }

        // Feeds Modifier.padding(Dp), which pads all four sides of each section title by 20 dp,
        // not only the bottom.
        val sizeDp = 20f
        val bottomPadding = sizeDp.dp
        // The last argument reads selectedOptionText from a second collectAsState on userState
        // rather than from user.
        DrawerLayoutComposable(
            resName,
            resNames,
            UserProfilePictureAdapter(viewModel),
            RestaurantSelectedHandler(viewModel),
            RestaurantPreviewHandler(viewModel),
            viewModel.userState.collectAsState().value.selectedOptionText
        )
        Text(
            text = "Views",
            modifier = Modifier.padding(bottomPadding),
            fontSize = 16.sp
        )
        // Every item passes selected = false and Unspecified container colors, so none shows a
        // selected fill.
        NavigationDrawerItem(
            label = TablePlanComposableSingletons.tablePlanTextLambda,
            selected = false,
            onClick = ErrorRetryAction(scope, drawerState, viewModel),
            icon = TablePlanComposableSingletons.tablePlanIconLambda,
            modifier = Modifier.padding(NavigationDrawerItemDefaults.ItemPadding),
            colors = NavigationDrawerItemDefaults.colors(
                selectedContainerColor = Color.Unspecified,
                unselectedContainerColor = Color.Unspecified,
            )
        )
        // Closes the drawer, then selects and logs the grid view and closes the compact booking
        // panel.
        NavigationDrawerItem(
            label = TablePlanComposableSingletons.gridViewTextLambda,
            selected = false,
            onClick = ServiceActionInvoker(scope, drawerState, viewModel),
            icon = TablePlanComposableSingletons.gridViewIconLambda,
            modifier = Modifier.padding(NavigationDrawerItemDefaults.ItemPadding),
            colors = NavigationDrawerItemDefaults.colors(
                selectedContainerColor = Color.Unspecified,
                unselectedContainerColor = Color.Unspecified,
            )
        )
        // A 1 dp divider tinted from ResIdsPrimary.dividerColor separates the Views items from
        // Settings.
        Divider(
            thickness = 1.dp,
            color = (colorResource(ResIdsPrimary.dividerColor))
        )
        Text(
            text = "Settings",
            modifier = Modifier.padding(bottomPadding),
            fontSize = 16.sp
        )
        // Closes the drawer, then sets showSettings's target state to true, even if the close is
        // cancelled.
        NavigationDrawerItem(
            label = TablePlanComposableSingletons.settingsTextLambda,
            selected = false,
            onClick = ShowSettingsActionInvoker(scope, drawerState, viewModel),
            icon = TablePlanComposableSingletons.settingsIconLambda,
            modifier = Modifier.padding(NavigationDrawerItemDefaults.ItemPadding),
            colors = NavigationDrawerItemDefaults.colors(
                selectedContainerColor = Color.Unspecified,
                unselectedContainerColor = Color.Unspecified,
            )
        )
        // CloseActionInvoker closes the drawer and CloseErrorHandler then calls
        // logoutAfterDrawerClosed.
        NavigationDrawerItem(
            label = TablePlanComposableSingletons.logoutTextLambda,
            selected = false,
            onClick = CloseActionInvoker(scope, drawerState, viewModel),
            icon = TablePlanComposableSingletons.logoutIconLambda,
            modifier = Modifier.padding(NavigationDrawerItemDefaults.ItemPadding),
            colors = NavigationDrawerItemDefaults.colors(
                selectedContainerColor = Color.Unspecified,
                unselectedContainerColor = Color.Unspecified,
            )
        )

    }
}
