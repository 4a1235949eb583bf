/*
 * Exposes thirty prebuilt consumers, one for each handler index 0-29, so callers can pass a
 * ready-made callback to an RxJava subscription instead of building one. Each instance holds
 * nothing but its final index, so one shared instance can be handed to any number of subscriptions
 * without per-subscription state inside the consumer. On each emitted value, accept casts it to
 * the type the selected static handler takes, either a Throwable or an interactor Status, and
 * makes one call. The constructor is public, so code can also create instances with other indices,
 * and those take the default branch.
 */
package app.dispatch;

import com.solrenex.ipvanish.application.interactor.analytics.ReportVpnConnectionContract;
import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract;
import com.solrenex.ipvanish.application.interactor.main.RefreshTokenContract;
import com.solrenex.ipvanish.application.interactor.subscription.UserEnrollmentAnalyticsContract;
import com.solrenex.ipvanish.presentation.controller.ConnectionTileAppController;
import com.solrenex.ipvanish.presentation.controller.ReportVpnConnectionAppController;
import com.solrenex.ipvanish.presentation.controller.WidgetAppController;
import com.solrenex.ipvanish.presentation.controller.WidgetAppControllerSmall;
import com.solrenex.ipvanish.presentation.features.main.CommonMainViewModel;
import com.solrenex.ipvanish.presentation.features.main.connection.ConnectionViewModel;
import com.solrenex.ipvanish.presentation.features.main.locations.LocationsViewModel;
import com.solrenex.ipvanish.presentation.features.main.locations.search.LocationsSearchActivity;
import com.solrenex.ipvanish.presentation.features.main.locations.search.LocationsSearchViewModel;
import com.solrenex.ipvanish.presentation.features.main.settings.connection.ConnectionSettingsViewModel;
import com.solrenex.ipvanish.presentation.features.subscription.PurchaseSubscriptionViewModel;
import com.solrenex.ipvanish.presentation.features.tutorial.TutorialViewModel;

import io.reactivex.functions.Consumer;

// Stateless consumers: each shared instance forwards the emitted value to the
// static handler selected by caseIndex.
public final class SharedCallbackConsumer implements Consumer {

    /**
     * The index values follow declaration order 0-29 and must match the case numbers below;
     * renumbering a field without changing the switch sends values to another handler, whose cast
     * may then fail.
     */
    public static final SharedCallbackConsumer connectionTileErrorHandler = new SharedCallbackConsumer(0);

    /**
     * Index 1 takes a ReportVpnConnection Status, while index 2 takes a Throwable for the same
     * controller, so the pair fits the success and error slots of one subscription.
     */
    public static final SharedCallbackConsumer reportStatusHandler = new SharedCallbackConsumer(1);

    public static final SharedCallbackConsumer reportErrorHandler = new SharedCallbackConsumer(2);

    public static final SharedCallbackConsumer widgetErrorHandler = new SharedCallbackConsumer(3);

    public static final SharedCallbackConsumer widgetLoadErrorHandler = new SharedCallbackConsumer(4);

    public static final SharedCallbackConsumer smallWidgetErrorHandler = new SharedCallbackConsumer(5);

    /**
     * Indices 6-9 all call CommonMainViewModel handlers: 6 and 8 take Status values, while 7 and 9
     * take Throwables.
     */
    public static final SharedCallbackConsumer mainRefreshStatusHandler = new SharedCallbackConsumer(6);

    public static final SharedCallbackConsumer mainErrorHandler = new SharedCallbackConsumer(7);

    public static final SharedCallbackConsumer mainAnalyticsStatusHandler = new SharedCallbackConsumer(8);

    public static final SharedCallbackConsumer mainErrorLogHandler = new SharedCallbackConsumer(9);

    /**
     * Index 10 calls ConnectionViewModel.handleViewAnalyticsStatus, so the values must be
     * ViewAnalyticsContract.Status.
     */
    public static final SharedCallbackConsumer connectionStatusHandler = new SharedCallbackConsumer(10);

    public static final SharedCallbackConsumer connectionErrorHandler = new SharedCallbackConsumer(11);

    public static final SharedCallbackConsumer connectionLoadErrorHandler = new SharedCallbackConsumer(12);

    /**
     * Indices 13-18 cover LocationsViewModel; 15 takes a Status and the other five take
     * Throwables.
     */
    public static final SharedCallbackConsumer locationsErrorHandler = new SharedCallbackConsumer(13);

    public static final SharedCallbackConsumer locationsRetryErrorHandler = new SharedCallbackConsumer(14);

    public static final SharedCallbackConsumer locationsStatusHandler = new SharedCallbackConsumer(15);

    public static final SharedCallbackConsumer locationsFailureHandler = new SharedCallbackConsumer(16);

    public static final SharedCallbackConsumer locationsLoadErrorHandler = new SharedCallbackConsumer(17);

    public static final SharedCallbackConsumer locationsSyncErrorHandler = new SharedCallbackConsumer(18);

    /**
     * Index 19 calls a static handler on the search activity, while 20-22 call the search view
     * model.
     */
    public static final SharedCallbackConsumer searchActivityErrorHandler = new SharedCallbackConsumer(19);

    public static final SharedCallbackConsumer searchErrorHandler = new SharedCallbackConsumer(20);

    public static final SharedCallbackConsumer searchStatusHandler = new SharedCallbackConsumer(21);

    public static final SharedCallbackConsumer searchFailureHandler = new SharedCallbackConsumer(22);

    public static final SharedCallbackConsumer settingsStatusHandler = new SharedCallbackConsumer(23);

    public static final SharedCallbackConsumer settingsErrorHandler = new SharedCallbackConsumer(24);

    public static final SharedCallbackConsumer subscriptionStatusHandler = new SharedCallbackConsumer(25);

    public static final SharedCallbackConsumer subscriptionErrorHandler = new SharedCallbackConsumer(26);

    public static final SharedCallbackConsumer subscriptionEnrollmentHandler = new SharedCallbackConsumer(27);

    public static final SharedCallbackConsumer subscriptionLoadErrorHandler = new SharedCallbackConsumer(28);

    /**
     * Index 29 has no explicit case and is served by the default branch.
     */
    public static final SharedCallbackConsumer tutorialStatusHandler = new SharedCallbackConsumer(29);

    /**
     * Set once in the constructor; it alone decides which handler accept calls.
     */
    public final int caseIndex;

    public SharedCallbackConsumer(int i) {
        this.caseIndex = i;
    }

    @Override
    public final void accept(Object t) {
        // Each case casts the value before calling, so a Status sent to a Throwable case, or the
        // reverse, throws ClassCastException out of accept.
        switch (caseIndex) {
            case 0:
                // Every case passes only the emitted value and no bound instance, so these
                // handlers cannot reach a particular controller or view model through this
                // consumer.
                ConnectionTileAppController.handleError((Throwable) t);
                break;
            case 1:
                ReportVpnConnectionAppController.handleReportStatus((ReportVpnConnectionContract.Status) t);
                break;
            case 2:
                ReportVpnConnectionAppController.handleReportError((Throwable) t);
                break;
            case 3:
                WidgetAppController.handleError((Throwable) t);
                break;
            case 4:
                WidgetAppController.handleLoadError((Throwable) t);
                break;
            case 5:
                WidgetAppControllerSmall.handleError((Throwable) t);
                break;
            case 6:
                // Index 6 is the only case that takes a RefreshTokenContract.Status.
                CommonMainViewModel.handleRefreshTokenStatus((RefreshTokenContract.Status) t);
                break;
            case 7:
                CommonMainViewModel.handleError((Throwable) t);
                break;
            case 8:
                CommonMainViewModel.handleViewAnalyticsStatus((ViewAnalyticsContract.Status) t);
                break;
            case 9:
                CommonMainViewModel.logError((Throwable) t);
                break;
            case 10:
                ConnectionViewModel.handleViewAnalyticsStatus((ViewAnalyticsContract.Status) t);
                break;
            case 11:
                ConnectionViewModel.handleError((Throwable) t);
                break;
            case 12:
                ConnectionViewModel.handleLoadError((Throwable) t);
                break;
            case 13:
                LocationsViewModel.handleError((Throwable) t);
                break;
            case 14:
                LocationsViewModel.handleRetryError((Throwable) t);
                break;
            case 15:
                LocationsViewModel.handleViewAnalyticsStatus((ViewAnalyticsContract.Status) t);
                break;
            case 16:
                LocationsViewModel.handleFailure((Throwable) t);
                break;
            case 17:
                LocationsViewModel.handleLoadError((Throwable) t);
                break;
            case 18:
                LocationsViewModel.handleSyncError((Throwable) t);
                break;
            case 19:
                LocationsSearchActivity.handleError((Throwable) t);
                break;
            case 20:
                LocationsSearchViewModel.handleError((Throwable) t);
                break;
            case 21:
                LocationsSearchViewModel.handleViewAnalyticsStatus((ViewAnalyticsContract.Status) t);
                break;
            case 22:
                LocationsSearchViewModel.handleFailure((Throwable) t);
                break;
            case 23:
                ConnectionSettingsViewModel.handleViewAnalyticsStatus((ViewAnalyticsContract.Status) t);
                break;
            case 24:
                ConnectionSettingsViewModel.handleError((Throwable) t);
                break;
            case 25:
                // Indices 25 and 27 take the same Status type, so swapping them throws no cast
                // error and silently calls the other handler.
                PurchaseSubscriptionViewModel.handleSubscriptionStatus((UserEnrollmentAnalyticsContract.Status) t);
                break;
            case 26:
                PurchaseSubscriptionViewModel.handleError((Throwable) t);
                break;
            case 27:
                PurchaseSubscriptionViewModel.handleEnrollmentStatus((UserEnrollmentAnalyticsContract.Status) t);
                break;
            case 28:
                PurchaseSubscriptionViewModel.handleLoadError((Throwable) t);
                break;
            // Reached by index 29 and by any index outside 0-28, including negatives, so a wrong
            // index shows up only as a cast failure or as a tutorial analytics call.
            default:
                TutorialViewModel.handleViewAnalyticsStatus((ViewAnalyticsContract.Status) t);
                break;
        }
    }
}
