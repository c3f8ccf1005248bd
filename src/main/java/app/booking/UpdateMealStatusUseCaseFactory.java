/*
 * Feeds UpdateMealStatusUseCaseImpl into the Dagger graph. get resolves a meal-status service over
 * Resource<Integer, String, String> from the provider and hands it to newInstance, which calls the
 * constructor.
 */
package app.booking;

import app.repository.MealStatusService;
import app.resource.Resource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for UpdateMealStatusUseCaseImpl: a new use case on every get(), nothing cached here.
 */
public final class UpdateMealStatusUseCaseFactory implements Factory<UpdateMealStatusUseCaseImpl> {
    private final Provider<MealStatusService<Resource<Integer, String, String>>> mealStatusServiceProvider;

    public UpdateMealStatusUseCaseFactory(Provider<MealStatusService<Resource<Integer, String, String>>> mealStatusServiceProvider) {
        this.mealStatusServiceProvider = mealStatusServiceProvider;
    }

    /**
     * The same provider is kept for the factory's lifetime, and create only forwards it to the
     * constructor.
     */
    public static UpdateMealStatusUseCaseFactory create(Provider<MealStatusService<Resource<Integer, String, String>>> mealStatusServiceProvider) {
        return new UpdateMealStatusUseCaseFactory(mealStatusServiceProvider);
    }

    public static UpdateMealStatusUseCaseImpl newInstance(MealStatusService<Resource<Integer, String, String>> mealStatusService) {
        return new UpdateMealStatusUseCaseImpl(mealStatusService);
    }

    @Override
    public UpdateMealStatusUseCaseImpl get() {
        // Each call resolves the provider again, so the service's scope decides whether instances
        // are reused.
        return newInstance(mealStatusServiceProvider.get());
    }
}
