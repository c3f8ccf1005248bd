/*
 * Creates LoginLoadingViewModel instances for dependency injection from four providers held since
 * construction. Each get() call asks every provider for a value and passes the four results, in a
 * fixed order, to newInstance, which calls the view model constructor. The static create method
 * only wraps the constructor, and newInstance can be called directly when the dependencies are
 * already in hand.
 */
package di.presenter;

import app.booking.model.UserRestaurant;
import app.bookings.viewstate.AppStateHolder;
import app.bookings.viewstate.TablePlanState;
import app.tableplan.TablePlanUpdate;

import app.availability.AvailabilityRepository;
import app.usecase.CredentialRequestCall;

import dagger.internal.Factory;

import kotlinx.coroutines.flow.MutableSharedFlow;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<LoginLoadingViewModel> {
    private final Provider<CredentialRequestCall<String, String, String, UserRestaurant>> credentialRequestCallProvider;
    private final Provider<AvailabilityRepository<TablePlanState, String, TablePlanUpdate>> availabilityRepositoryProvider;
    private final Provider<MutableSharedFlow<Exception>> errorLiveDataProvider;
    private final Provider<AppStateHolder> appStateHolderProvider;

    /**
     * Only stores the providers; none is asked for a value until get() runs, so a provider that
     * cannot yet supply its dependency does not fail here.
     */
    public PresenterFactory(Provider<CredentialRequestCall<String, String, String, UserRestaurant>> credentialRequestCallProvider,
            Provider<AvailabilityRepository<TablePlanState, String, TablePlanUpdate>> availabilityRepositoryProvider,
            Provider<MutableSharedFlow<Exception>> errorLiveDataProvider,
            Provider<AppStateHolder> appStateHolderProvider) {
        this.credentialRequestCallProvider = credentialRequestCallProvider;
        this.availabilityRepositoryProvider = availabilityRepositoryProvider;
        this.errorLiveDataProvider = errorLiveDataProvider;
        this.appStateHolderProvider = appStateHolderProvider;
    }

    public static PresenterFactory create(Provider<CredentialRequestCall<String, String, String, UserRestaurant>> credentialRequestCallProvider,
            Provider<AvailabilityRepository<TablePlanState, String, TablePlanUpdate>> availabilityRepositoryProvider,
            Provider<MutableSharedFlow<Exception>> errorLiveDataProvider,
            Provider<AppStateHolder> appStateHolderProvider) {
        return new PresenterFactory(credentialRequestCallProvider, availabilityRepositoryProvider, errorLiveDataProvider,
                appStateHolderProvider);
    }

    /**
     * Arguments are forwarded by position, so their order must stay in step with the
     * LoginLoadingViewModel constructor.
     */
    public static LoginLoadingViewModel newInstance(CredentialRequestCall<String, String, String, UserRestaurant> credentialRequestCall,
            AvailabilityRepository<TablePlanState, String, TablePlanUpdate> availabilityRepository,
            MutableSharedFlow<Exception> errorLiveData,
            AppStateHolder appStateHolder) {
        return new LoginLoadingViewModel(credentialRequestCall, availabilityRepository, errorLiveData, appStateHolder);
    }

    @Override
    public LoginLoadingViewModel get() {
        // Each call resolves all four providers again, so whether two view models share a
        // dependency depends on the providers, not on this factory.
        return newInstance(credentialRequestCallProvider.get(), availabilityRepositoryProvider.get(),
                errorLiveDataProvider.get(), appStateHolderProvider.get());
    }
}
