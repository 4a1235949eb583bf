/*
 * Gathers many one-argument RxJava mapping steps from the data-layer gateways and repositories
 * into one Function class. Each shared constant fixes an index, and apply sends the incoming value
 * to the static helper matching that index. Most branches take a Throwable, as an error-handling
 * step would, while two take a success value instead. The constants carry no state except their
 * index, so one instance can be reused across many streams.
 */
package com.solrenex.ipvanish.data.gateway;

import com.cyvano.vpn.sdk.features.create.domain.model.BillingAccount;
import com.solrenex.ipvanish.data.FavoriteLocationProto;
import com.solrenex.ipvanish.data.gateway.analytics.LoginAnalyticsGateway;
import com.solrenex.ipvanish.data.gateway.analytics.braze.BrazeEngagementGateway;
import com.solrenex.ipvanish.data.gateway.analytics.locations.LocationsSelectionAnalyticsGateway;
import com.solrenex.ipvanish.data.gateway.analytics.search.SearchLocationsAnalyticsGateway;
import com.solrenex.ipvanish.data.gateway.analytics.settings.ConnectionSettingsSelectionAnalyticsGateway;
import com.solrenex.ipvanish.data.gateway.analytics.settings.SettingsSelectionAnalyticsGateway;
import com.solrenex.ipvanish.data.gateway.ping.CommandPingGateway;
import com.solrenex.ipvanish.data.gateway.signup.CreateAccountAnalyticsGateway;
import com.solrenex.ipvanish.data.gateway.signup.RevenueCatPurchasesGateway;
import com.solrenex.ipvanish.data.gateway.signup.UserEnrollmentAnalyticsGateway;
import com.solrenex.ipvanish.data.gateway.signup.VpnSdkAccountGateway;
import com.solrenex.ipvanish.data.gateway.workers.AndroidWorkManager;
import com.solrenex.ipvanish.data.gateway.workers.WorkerServerRefreshGateway;
import com.solrenex.ipvanish.data.repository.DataStoreBillingCredentialsRepository;
import com.solrenex.ipvanish.data.repository.DataStoreConnectionSettingsRepository;
import com.solrenex.ipvanish.data.repository.DataStoreFavoritesRepository;

import io.reactivex.functions.Function;

public final class ErrorMapper implements Function {
    /**
     * Each constant's number must match its case in apply. Renumbering constants without changing
     * the switch would quietly send a failure to another gateway's helper.
     */
    public final static ErrorMapper SERVERS_ERROR_0 = new ErrorMapper(0);
    public final static ErrorMapper SERVERS_ERROR_1 = new ErrorMapper(1);
    public final static ErrorMapper SERVERS_ERROR_2 = new ErrorMapper(2);
    public final static ErrorMapper SERVERS_ERROR_3 = new ErrorMapper(3);
    /**
     * Indices 4 through 9 each go to a different analytics gateway, and every one of them takes a
     * Throwable.
     */
    public final static ErrorMapper LOGIN_ANALYTICS_ERROR = new ErrorMapper(4);
    public final static ErrorMapper BRAZE_ERROR = new ErrorMapper(5);
    public final static ErrorMapper LOCATIONS_ANALYTICS_ERROR = new ErrorMapper(6);
    public final static ErrorMapper SEARCH_ANALYTICS_ERROR = new ErrorMapper(7);
    public final static ErrorMapper CONNECTION_SETTINGS_ANALYTICS_ERROR = new ErrorMapper(8);
    public final static ErrorMapper SETTINGS_ANALYTICS_ERROR = new ErrorMapper(9);
    /**
     * Index 10 belongs to the ping gateway and takes the Throwable of a failed ping stream.
     */
    public final static ErrorMapper PING_ERROR = new ErrorMapper(10);
    public final static ErrorMapper CREATE_ACCOUNT_ERROR = new ErrorMapper(11);
    public final static ErrorMapper PURCHASES_ERROR = new ErrorMapper(12);
    public final static ErrorMapper ENROLLMENT_ERROR = new ErrorMapper(13);
    /**
     * Indices 14 and 16 both go to the account gateway, one for account details and one for
     * account creation.
     */
    public final static ErrorMapper ACCOUNT_SDK_ERROR_0 = new ErrorMapper(14);
    /**
     * Despite its name, index 15 takes a BillingAccount rather than a Throwable and passes it to
     * toUserInfo, so it belongs on a success path.
     */
    public final static ErrorMapper ACCOUNT_BILLING_ERROR = new ErrorMapper(15);
    public final static ErrorMapper ACCOUNT_SDK_ERROR_1 = new ErrorMapper(16);
    public final static ErrorMapper WORK_MANAGER_ERROR = new ErrorMapper(17);
    public final static ErrorMapper WORKER_REFRESH_ERROR = new ErrorMapper(18);
    /**
     * Indices 19 to 21 go to the billing-credentials repository, and 22 to 24 to the
     * connection-settings repository, each covering a different operation.
     */
    public final static ErrorMapper BILLING_CREDENTIALS_ERROR_0 = new ErrorMapper(19);
    public final static ErrorMapper BILLING_CREDENTIALS_ERROR_1 = new ErrorMapper(20);
    public final static ErrorMapper BILLING_CREDENTIALS_ERROR_2 = new ErrorMapper(21);
    public final static ErrorMapper CONNECTION_SETTINGS_REPO_ERROR_0 = new ErrorMapper(22);
    public final static ErrorMapper CONNECTION_SETTINGS_REPO_ERROR_1 = new ErrorMapper(23);
    public final static ErrorMapper CONNECTION_SETTINGS_REPO_ERROR_2 = new ErrorMapper(24);
    public final static ErrorMapper FAVORITES_ERROR_0 = new ErrorMapper(25);
    /**
     * Index 26 takes a FavoriteLocationProto and converts it, so like index 15 it maps a success
     * value, not an error.
     */
    public final static ErrorMapper FAVORITES_MAPPER = new ErrorMapper(26);
    public final static ErrorMapper FAVORITES_ERROR_1 = new ErrorMapper(27);
    public final static ErrorMapper FAVORITES_ERROR_2 = new ErrorMapper(28);
    /**
     * Index 29 is the last constant and also the switch's default, so any index above 28, and any
     * negative one, reaches mapRemoveError.
     */
    public final static ErrorMapper FAVORITES_ERROR_3 = new ErrorMapper(29);
    public final int variant;

    /**
     * The constructor is public, so callers can build extra instances with any int; values outside
     * 0 to 29 behave like 29.
     */
    public ErrorMapper(int i) {
        this.variant = i;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Every branch casts its argument. A value of the wrong type, such as a Throwable reaching
        // index 15 or 26, throws ClassCastException inside the stream instead of being mapped.
        switch (this.variant) {
            case 0:
                return VpnSdkServersGateway.toCountryLocationsFailure((Throwable) obj);
            case 1:
                return VpnSdkServersGateway.toCityLocationsFailure((Throwable) obj);
            case 2:
                return VpnSdkServersGateway.toUpdateServersFailure((Throwable) obj);
            case 3:
                return VpnSdkServersGateway.toCityServerLocationsFailure((Throwable) obj);
            case 4:
                return LoginAnalyticsGateway.logEventFailure((Throwable) obj);
            case 5:
                return BrazeEngagementGateway.onConfigureAttributesError((Throwable) obj);
            case 6:
                return LocationsSelectionAnalyticsGateway.mapLogEventError((Throwable) obj);
            case 7:
                return SearchLocationsAnalyticsGateway.mapLogEventError((Throwable) obj);
            case 8:
                return ConnectionSettingsSelectionAnalyticsGateway.mapLogEventError((Throwable) obj);
            case 9:
                return SettingsSelectionAnalyticsGateway.mapLogEventError((Throwable) obj);
            case 10:
                return CommandPingGateway.toPingFailure((Throwable) obj);
            case 11:
                return CreateAccountAnalyticsGateway.toAnalyticsFailure((Throwable) obj);
            case 12:
                return RevenueCatPurchasesGateway.configureErrorSource((Throwable) obj);
            case 13:
                return UserEnrollmentAnalyticsGateway.logEventErrorSource((Throwable) obj);
            case 14:
                return VpnSdkAccountGateway.mapAccountDetailsError((Throwable) obj);
            case 15:
                return VpnSdkAccountGateway.toUserInfo((BillingAccount) obj);
            case 16:
                return VpnSdkAccountGateway.mapCreateAccountError((Throwable) obj);
            case 17:
                return AndroidWorkManager.mapCancelAllWorkError((Throwable) obj);
            case 18:
                return WorkerServerRefreshGateway.mapScheduleError((Throwable) obj);
            case 19:
                return DataStoreBillingCredentialsRepository.mapMissingToEmpty((Throwable) obj);
            case 20:
                return DataStoreBillingCredentialsRepository.mapSaveError((Throwable) obj);
            case 21:
                return DataStoreBillingCredentialsRepository.mapClearError((Throwable) obj);
            case 22:
                return DataStoreConnectionSettingsRepository.mapSaveError((Throwable) obj);
            case 23:
                return DataStoreConnectionSettingsRepository.mapClearError((Throwable) obj);
            case 24:
                return DataStoreConnectionSettingsRepository.mapReadError((Throwable) obj);
            case 25:
                return DataStoreFavoritesRepository.mapSaveError((Throwable) obj);
            case 26:
                return DataStoreFavoritesRepository.toFavoriteLocations((FavoriteLocationProto) obj);
            case 27:
                return DataStoreFavoritesRepository.mapReadError((Throwable) obj);
            case 28:
                return DataStoreFavoritesRepository.mapUpdateError((Throwable) obj);
            default:
                return DataStoreFavoritesRepository.mapRemoveError((Throwable) obj);
        }
    }
}
