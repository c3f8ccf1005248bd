package di.presenter;

import app.booking.model.UserRestaurant;
import app.bookings.viewstate.AppStateHolder;
import app.bookings.viewstate.TablePlanState;
import app.tableplan.TablePlanUpdate;

import calls.AvailabilityRepository;
import calls.CredentialRequestCall;

import factory.Factory;

import livedata.MutableResponseLiveData;

import provider.Provider2;

/**
 * Builds a LoginLoadingViewModel from four providers. Each get() asks every provider again, so
 * whether dependencies are shared is decided by the providers, not by this factory.
 */
public final class PresenterFactory implements Factory<LoginLoadingViewModel> {
    private final Provider2<CredentialRequestCall<String, String, String, UserRestaurant>> credentialRequestCallProvider;
    private final Provider2<AvailabilityRepository<TablePlanState, String, TablePlanUpdate>> availabilityRepositoryProvider;
    private final Provider2<MutableResponseLiveData<Exception>> errorLiveDataProvider;
    private final Provider2<AppStateHolder> appStateHolderProvider;

    public PresenterFactory(Provider2<CredentialRequestCall<String, String, String, UserRestaurant>> credentialRequestCallProvider,
            Provider2<AvailabilityRepository<TablePlanState, String, TablePlanUpdate>> availabilityRepositoryProvider,
            Provider2<MutableResponseLiveData<Exception>> errorLiveDataProvider,
            Provider2<AppStateHolder> appStateHolderProvider) {
        this.credentialRequestCallProvider = credentialRequestCallProvider;
        this.availabilityRepositoryProvider = availabilityRepositoryProvider;
        this.errorLiveDataProvider = errorLiveDataProvider;
        this.appStateHolderProvider = appStateHolderProvider;
    }

    /**
     * Equivalent to the constructor. It only stores the providers and calls none of them.
     */
    public static PresenterFactory create(Provider2<CredentialRequestCall<String, String, String, UserRestaurant>> credentialRequestCallProvider,
            Provider2<AvailabilityRepository<TablePlanState, String, TablePlanUpdate>> availabilityRepositoryProvider,
            Provider2<MutableResponseLiveData<Exception>> errorLiveDataProvider,
            Provider2<AppStateHolder> appStateHolderProvider) {
        return new PresenterFactory(credentialRequestCallProvider, availabilityRepositoryProvider, errorLiveDataProvider,
                appStateHolderProvider);
    }

    /**
     * Builds from ready instances without going through providers. The argument order matches the
     * LoginLoadingViewModel constructor.
     */
    public static LoginLoadingViewModel newInstance(CredentialRequestCall<String, String, String, UserRestaurant> credentialRequestCall,
            AvailabilityRepository<TablePlanState, String, TablePlanUpdate> availabilityRepository,
            MutableResponseLiveData<Exception> errorLiveData,
            AppStateHolder appStateHolder) {
        return new LoginLoadingViewModel(credentialRequestCall, availabilityRepository, errorLiveData, appStateHolder);
    }

    @Override
    public LoginLoadingViewModel get() {
        // Java evaluates these arguments left to right, so the providers are called in this order.
        // Every call yields a new view model.
        return newInstance(credentialRequestCallProvider.get(), availabilityRepositoryProvider.get(),
                errorLiveDataProvider.get(), appStateHolderProvider.get());
    }
}
