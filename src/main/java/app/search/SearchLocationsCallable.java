/*
 * Defers a SearchLocationsInteractor call behind java.util.concurrent.Callable, so the call runs
 * only when call is invoked. The variant is set by which constructor is used rather than passed
 * in. The (interactor, query) order gives 0 and calls logSearchEvent, and the (query, interactor)
 * order gives 1 and calls startSearch.
 */
package app.search;

import com.solrenex.ipvanish.application.interactor.location.SearchLocationsInteractor;

import java.util.concurrent.Callable;

public final class SearchLocationsCallable implements Callable {
    // Selects which interactor callback this instance forwards to; set by the chosen constructor
    public final int variant;
    public final SearchLocationsInteractor interactor;
    public final String query;

    public SearchLocationsCallable(SearchLocationsInteractor searchLocationsInteractor, String str) {
        this.variant = 0;
        this.interactor = searchLocationsInteractor;
        this.query = str;
    }

    /**
     * This constructor takes the same two parameters as the other in swapped order. The order
     * alone selects variant 1, so swapping argument order at a call site changes which method
     * runs.
     */
    public SearchLocationsCallable(String str, SearchLocationsInteractor searchLocationsInteractor) {
        this.variant = 1;
        this.query = str;
        this.interactor = searchLocationsInteractor;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.variant) {
            case 0:
                return SearchLocationsInteractor.logSearchEvent(this.interactor, this.query);
            default:
                return SearchLocationsInteractor.startSearch(this.query, this.interactor);
        }
    }
}
