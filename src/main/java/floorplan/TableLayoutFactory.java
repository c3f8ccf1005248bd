/*
 * Implements Dagger's Factory for TableLayoutState. Each get() asks the provider for a
 * TablePlanState at that moment and wraps it in a new TableLayoutState. create() builds the
 * factory statically.
 */
package floorplan;

import app.bookings.viewstate.TablePlanState;
import app.floorplan.TableLayoutState;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a TableLayoutState over the restaurant's table plan state.
 */
public final class TableLayoutFactory implements Factory<TableLayoutState> {
  private final Provider<TablePlanState> restaurantDataProvider;

  public TableLayoutFactory(Provider<TablePlanState> restaurantDataProvider) {
    this.restaurantDataProvider = restaurantDataProvider;
  }

  @Override
  public TableLayoutState get() {
    // A new layout state on every call. Whether the plan state inside it is shared depends on the
    // provider.
    return new TableLayoutState(restaurantDataProvider.get());
  }

  public static TableLayoutFactory create(Provider<TablePlanState> restaurantDataProvider) {
    return new TableLayoutFactory(restaurantDataProvider);
  }
}
