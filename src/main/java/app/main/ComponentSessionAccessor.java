/*
 * Exposes a MainViewModel's getRestaurantConfig result, typed TablePlanState, through one static
 * method.
 */
package app.main;

import app.bookings.viewstate.TablePlanState;

public final class ComponentSessionAccessor {
    public static TablePlanState access$getSessionFromComponent(MainViewModel mainViewModel) {
        return mainViewModel.getRestaurantConfig();
    }
}
