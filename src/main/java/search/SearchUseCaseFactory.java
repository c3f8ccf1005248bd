/*
 * Connects SearchUseCaseImpl to its single dependency, a BookingSearchService whose results are
 * Resource values carrying SearchCategories. get resolves the provider and builds the use case
 * through newInstance. create and newInstance let callers build the factory or the use case
 * without calling a constructor.
 */
package search;

import app.repository.BookingSearchService;
import app.resource.Resource;
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for SearchUseCaseImpl: a new use case on every get(), nothing cached here.
 */
public final class SearchUseCaseFactory implements Factory<SearchUseCaseImpl> {
    private final Provider<BookingSearchService<Resource<SearchCategories, String, String>>> bookingSearchServiceProvider;

    public SearchUseCaseFactory(Provider<BookingSearchService<Resource<SearchCategories, String, String>>> bookingSearchServiceProvider) {
        this.bookingSearchServiceProvider = bookingSearchServiceProvider;
    }

    public static SearchUseCaseFactory create(Provider<BookingSearchService<Resource<SearchCategories, String, String>>> bookingSearchServiceProvider) {
        return new SearchUseCaseFactory(bookingSearchServiceProvider);
    }

    public static SearchUseCaseImpl newInstance(BookingSearchService<Resource<SearchCategories, String, String>> bookingSearchService) {
        return new SearchUseCaseImpl(bookingSearchService);
    }

    @Override
    public SearchUseCaseImpl get() {
        // The service provider is resolved on each get(), not when the factory is constructed.
        return newInstance(bookingSearchServiceProvider.get());
    }
}
