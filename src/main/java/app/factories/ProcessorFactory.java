/*
 * Builds MessagesUseCase objects for dependency injection: it keeps two providers and, on each
 * get(), pulls a message service and a TablePlanState from them and passes both to the use case's
 * constructor.
 */
package app.factories;

import app.booking.model.RestaurantMessage;
import app.bookings.viewstate.TablePlanState;
import app.resource.Resource;
import app.repository.MessageService;
import dagger.internal.Factory;
import java.util.List;
import javax.inject.Provider;

public final class ProcessorFactory implements Factory<MessagesUseCase> {
    private final Provider<TablePlanState> configProvider;
    private final Provider<MessageService<Resource<List<RestaurantMessage>, String, String>>> sourceProvider;

    /**
     * Arguments come source first, then config, which is the reverse of the field order; create
     * and get() follow the same order.
     */
    public ProcessorFactory(Provider<MessageService<Resource<List<RestaurantMessage>, String, String>>> sourceProvider, Provider<TablePlanState> configProvider) {
        this.sourceProvider = sourceProvider;
        this.configProvider = configProvider;
    }

    public static ProcessorFactory create(Provider<MessageService<Resource<List<RestaurantMessage>, String, String>>> sourceProvider, Provider<TablePlanState> configProvider) {
        return new ProcessorFactory(sourceProvider, configProvider);
    }

    public static MessagesUseCase newInstance(MessageService<Resource<List<RestaurantMessage>, String, String>> messageService, TablePlanState tablePlanState) {
        return new MessagesUseCase(messageService, tablePlanState);
    }

    @Override
    public MessagesUseCase get() {
        // Nothing is cached: every call asks both providers again and returns a new
        // MessagesUseCase.
        return newInstance(this.sourceProvider.get(), this.configProvider.get());
    }
}
