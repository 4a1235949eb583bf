/*
 * Defers one of seven logout clearing steps behind a Callable, chosen by the index fixed at
 * construction. Each step reads only the stored interactor, so separate instances with indices 0
 * to 6 can be built for each piece of data to clear.
 */
package app.logout;

import com.solrenex.ipvanish.application.interactor.logout.LogoutInteractor;

import java.util.concurrent.Callable;

public final class LogoutCallable implements Callable {

    // Selects which logout step call() runs.
    public final int index;
    public final LogoutInteractor interactor;

    public LogoutCallable(LogoutInteractor interactor, int index) {
        this.index = index;
        this.interactor = interactor;
    }

    @Override
    public final Object call() {
        // Indices 0 to 5 are matched explicitly. 6 and any other value fall to clearCachedData, so
        // an out-of-range index still clears cached data instead of failing.
        switch (index) {
            case 0:
                return LogoutInteractor.clearSessionData(interactor);
            case 1:
                return LogoutInteractor.clearStoredCredentials(interactor);
            case 2:
                return LogoutInteractor.clearAccountData(interactor);
            case 3:
                return LogoutInteractor.clearSettingsData(interactor);
            case 4:
                return LogoutInteractor.clearServerData(interactor);
            case 5:
                return LogoutInteractor.clearSubscriptionData(interactor);
            default:
                return LogoutInteractor.clearCachedData(interactor);
        }
    }
}
