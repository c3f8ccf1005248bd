/*
 * Creates LoginLoadingViewModel objects from a restaurant setup use case and a table plan use
 * case. Both arrive as providers stored by create or the constructor. get resolves each one at
 * call time and hands them to newInstance, which calls the view model constructor, so every get
 * yields a new view model. newInstance can be used on its own when both use cases are already
 * available.
 */
package com.renvirel.resdiaryplus.ui.login.loading;

import com.renvirel.resdiaryplus.contracts.domain.IRestaurantSetupUseCase;
import com.renvirel.resdiaryplus.contracts.domain.TablePlanUseCase;
import com.renvirel.resdiaryplus.contracts.model.IRestaurantSummary;
import com.renvirel.resdiaryplus.contracts.model.state_models.ITablePlanRestaurantModel;
import com.renvirel.resdiaryplus.domain.usecases.tableplan.TablePlanUseCaseUpdates;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginLoadingViewModel_Factory implements Factory<LoginLoadingViewModel> {
  /**
   * The generic arguments must match the bound use case exactly: four type parameters, three
   * String and the restaurant summary type last.
   */
  private final Provider<IRestaurantSetupUseCase<String, String, String, IRestaurantSummary>> restaurantSetupUseCaseImplProvider;

  /**
   * Resolved on each get together with the setup use case, in the order the constructor expects:
   * setup first, table plan second.
   */
  private final Provider<TablePlanUseCase<ITablePlanRestaurantModel, String, TablePlanUseCaseUpdates>> tablePlanUseCaseProvider;

  public LoginLoadingViewModel_Factory(
      Provider<IRestaurantSetupUseCase<String, String, String, IRestaurantSummary>> restaurantSetupUseCaseImplProvider,
      Provider<TablePlanUseCase<ITablePlanRestaurantModel, String, TablePlanUseCaseUpdates>> tablePlanUseCaseProvider) {
    this.restaurantSetupUseCaseImplProvider = restaurantSetupUseCaseImplProvider;
    this.tablePlanUseCaseProvider = tablePlanUseCaseProvider;
  }

  @Override
  public LoginLoadingViewModel get() {
    return newInstance(restaurantSetupUseCaseImplProvider.get(), tablePlanUseCaseProvider.get());
  }

  public static LoginLoadingViewModel_Factory create(
      Provider<IRestaurantSetupUseCase<String, String, String, IRestaurantSummary>> restaurantSetupUseCaseImplProvider,
      Provider<TablePlanUseCase<ITablePlanRestaurantModel, String, TablePlanUseCaseUpdates>> tablePlanUseCaseProvider) {
    return new LoginLoadingViewModel_Factory(restaurantSetupUseCaseImplProvider, tablePlanUseCaseProvider);
  }

  public static LoginLoadingViewModel newInstance(
      IRestaurantSetupUseCase<String, String, String, IRestaurantSummary> restaurantSetupUseCaseImpl,
      TablePlanUseCase<ITablePlanRestaurantModel, String, TablePlanUseCaseUpdates> tablePlanUseCase) {
    // The argument order here must follow the LoginLoadingViewModel constructor; the two
    // parameters differ in type, so a swap would not compile.
    return new LoginLoadingViewModel(restaurantSetupUseCaseImpl, tablePlanUseCase);
  }
}
