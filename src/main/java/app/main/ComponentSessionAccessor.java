package app.main;

import viewstate.RestaurantConfig;

public final class ComponentSessionAccessor {
    /**
     * Returns the view model's restaurant config unchanged; the factory calls this.
     */
    public static RestaurantConfig access$getSessionFromComponent(MainViewModel mainViewModel) {
        return mainViewModel.getRestaurantConfig();
    }
}
