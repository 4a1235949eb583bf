/*
 * Adapts one RxJava Function to many interactor, gateway and repository steps. Each instance pairs
 * a captured target with a fixed kind, and apply passes the target plus the stream item to the
 * static method that kind selects. For most kinds the target is an interactor. For some it is a
 * value captured from an earlier step, such as a ConnectionTarget, ServerAddress, City, analytics
 * Event, AccountDetails or ProtocolSettings, which travels with the next item. The target is
 * stored as Object and cast only in apply, so a kind built with the wrong target type fails on the
 * first emission, not at construction.
 */
package app.interactor;

import androidx.datastore.preferences.core.Preferences;

import com.solrenex.ipvanish.application.interactor.account.RetrieveValidUserEmailInteractor;
import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract;
import com.solrenex.ipvanish.application.interactor.connectivity.FetchSelectedTargetInteractor;
import com.solrenex.ipvanish.application.interactor.connectivity.ListenToVpnStateInteractor;
import com.solrenex.ipvanish.application.interactor.connectivity.ToggleVpnConnectionInteractor;
import com.solrenex.ipvanish.application.interactor.initialization.InitializeApplicationComponentsInteractor;
import com.solrenex.ipvanish.application.interactor.location.PingServerInteractor;
import com.solrenex.ipvanish.application.interactor.location.favorites.RemoveConnectionTargetFromFavoritesInteractor;
import com.solrenex.ipvanish.application.interactor.location.favorites.RemoveServerLocationFromFavoritesInteractor;
import com.solrenex.ipvanish.application.interactor.location.favorites.RetrieveFavoriteLocationsInteractor;
import com.solrenex.ipvanish.application.interactor.location.favorites.SaveConnectionTargetAsFavoriteInteractor;
import com.solrenex.ipvanish.application.interactor.location.favorites.SaveServerLocationAsFavoriteInteractor;
import com.solrenex.ipvanish.application.interactor.main.RefreshTokenInteractor;
import com.solrenex.ipvanish.application.interactor.main.UpdateServersInteractor;
import com.solrenex.ipvanish.application.interactor.notification.CheckForVpnStatusNotificationInteractor;
import com.solrenex.ipvanish.application.interactor.refreshservers.RefreshServersInteractor;
import com.solrenex.ipvanish.application.interactor.settings.RetrieveAllConnectionSettingsInteractor;
import com.solrenex.ipvanish.application.interactor.singleapp.RetrieveLaunchAppsAfterFreshConnectionInteractor;
import com.solrenex.ipvanish.data.ConnectionSettingsProto;
import com.solrenex.ipvanish.data.SignUpCredentialsProto;
import com.solrenex.ipvanish.data.gateway.VpnSdkServersGateway;
import com.solrenex.ipvanish.data.gateway.analytics.ViewAnalyticsGateway;
import com.solrenex.ipvanish.data.gateway.analytics.braze.BrazeEngagementGateway;
import com.solrenex.ipvanish.data.repository.DataStoreConnectionSettingsRepository;
import com.solrenex.ipvanish.data.repository.DataStoreLaunchAppAfterConnectionRepository;
import com.solrenex.ipvanish.data.repository.signup.DataStoreSignupCredentialsRepository;
import com.solrenex.ipvanish.domain.interactor.ConnectToSelectedServerDomainInteractor;
import com.solrenex.ipvanish.domain.interactor.ConvertConnectionTargetToFavoriteLocationContract;
import com.solrenex.ipvanish.domain.interactor.ConvertConnectionTargetToFavoriteLocationDomainInteractor;
import com.solrenex.ipvanish.domain.interactor.ConvertServerLocationToFavoriteLocationContract;
import com.solrenex.ipvanish.domain.interactor.ConvertServerLocationToFavoriteLocationDomainInteractor;
import com.solrenex.ipvanish.domain.service.initialization.InitializeApplicationComponentsContract;
import com.solrenex.ipvanish.domain.value.BillingCredentials;
import com.solrenex.ipvanish.domain.value.account.AccountDetails;
import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget;
import com.solrenex.ipvanish.domain.value.connectivity.VpnConnectivityStatus;
import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation;
import com.solrenex.ipvanish.domain.value.launchapp.LaunchInfo;
import com.solrenex.ipvanish.domain.value.server.ServerAddress;
import com.solrenex.ipvanish.domain.value.server.ServerLocation;
import com.solrenex.ipvanish.domain.value.server.ServerMetadata;
import com.solrenex.ipvanish.domain.value.settings.ConnectionSettings;
import com.solrenex.ipvanish.domain.value.settings.ProtocolSettings;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Pair;

public final class InteractorBoundFunction implements Function {
    /**
     * Held as Object so one class can carry any target; each case casts it to the type its handler
     * needs, so target and kind must be chosen together.
     */
    public final Object target;
    /**
     * Picks the branch in apply. Values 0 to 27 each have their own case, and every other value,
     * 28 included, takes the default branch.
     */
    public final int kind;

    /**
     * Stores both arguments unchanged. Nothing ties the kind to the target's type, so a mismatch
     * only surfaces when apply runs.
     */
    public InteractorBoundFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Each case also casts obj to the item type it expects, so the kind must match the
        // stream's item type as well as the target. For example, a kind-3 instance must sit on a
        // stream of VpnConnectivityStatus.
        switch (this.kind) {
            case 0:
                return RetrieveValidUserEmailInteractor.resolveEmailMaybe((RetrieveValidUserEmailInteractor) this.target, (BillingCredentials) obj);
            case 1:
                return FetchSelectedTargetInteractor.onConnectionSettings((FetchSelectedTargetInteractor) this.target, (ConnectionSettings) obj);
            case 2:
                // Here the target is a ConnectionTarget value captured earlier rather than an
                // interactor, and toSuccessStatus receives it together with the Boolean item.
                return FetchSelectedTargetInteractor.toSuccessStatus((ConnectionTarget) this.target, (Boolean) obj);
            case 3:
                return ListenToVpnStateInteractor.mapVpnStatus((ListenToVpnStateInteractor) this.target, (VpnConnectivityStatus) obj);
            case 4:
                return ToggleVpnConnectionInteractor.switchOnConnectionState((ToggleVpnConnectionInteractor) this.target, (Boolean) obj);
            case 5:
                // Kind 5 captures a Boolean as its target, so the flag fixed when the function was
                // built is handed to mapLoginResult alongside each initialization Status.
                return InitializeApplicationComponentsInteractor.mapLoginResult((Boolean) this.target, (InitializeApplicationComponentsContract.Status) obj);
            case 6:
                return InitializeApplicationComponentsInteractor.runInitializationIfLoggedIn((InitializeApplicationComponentsInteractor) this.target, (Boolean) obj);
            case 7:
                // Kind 7 captures the ServerAddress and receives a Long, so toPingStatus gets each
                // Long paired with that address. Kind 8 works the other way round: the address is
                // the item and the interactor is the target.
                return PingServerInteractor.toPingStatus((ServerAddress) this.target, (Long) obj);
            case 8:
                return PingServerInteractor.pingServerAddress((PingServerInteractor) this.target, (ServerAddress) obj);
            case 9:
                return RemoveConnectionTargetFromFavoritesInteractor.mapConnectionTargetStatus((RemoveConnectionTargetFromFavoritesInteractor) this.target, (ConvertConnectionTargetToFavoriteLocationContract.Status) obj);
            case 10:
                return RemoveServerLocationFromFavoritesInteractor.mapServerLocationStatus((RemoveServerLocationFromFavoritesInteractor) this.target, (ConvertServerLocationToFavoriteLocationContract.Status) obj);
            case 11:
                return RetrieveFavoriteLocationsInteractor.updateOrPruneFavorite((RetrieveFavoriteLocationsInteractor) this.target, (FavoriteLocation) obj);
            case 12:
                return SaveConnectionTargetAsFavoriteInteractor.convertStatusToSave((SaveConnectionTargetAsFavoriteInteractor) this.target, (ConvertConnectionTargetToFavoriteLocationContract.Status) obj);
            case 13:
                return SaveServerLocationAsFavoriteInteractor.onConvertedStatus((SaveServerLocationAsFavoriteInteractor) this.target, (ConvertServerLocationToFavoriteLocationContract.Status) obj);
            case 14:
                return RefreshTokenInteractor.refreshTokenFor((RefreshTokenInteractor) this.target, (BillingCredentials) obj);
            case 15:
                return UpdateServersInteractor.updateServersIfStale((UpdateServersInteractor) this.target, (ServerMetadata) obj);
            case 16:
                return CheckForVpnStatusNotificationInteractor.resolveVpnStatus((CheckForVpnStatusNotificationInteractor) this.target, (Boolean) obj);
            case 17:
                return RefreshServersInteractor.handleBillingEmptyState((RefreshServersInteractor) this.target, (Boolean) obj);
            case 18:
                return RetrieveAllConnectionSettingsInteractor.mapConnectionSettings((RetrieveAllConnectionSettingsInteractor) this.target, (ConnectionSettings) obj);
            case 19:
                return RetrieveLaunchAppsAfterFreshConnectionInteractor.onLaunchInfo((RetrieveLaunchAppsAfterFreshConnectionInteractor) this.target, (LaunchInfo) obj);
            case 20:
                // From here on, the handlers sit in gateways and repositories rather than
                // interactors. The target is a City value and the item is a raw kotlin Pair, whose
                // element types are not checked here.
                return VpnSdkServersGateway.serverLocationsOf((ServerLocation.City) this.target, (Pair) obj);
            case 21:
                // Kinds 21 and 22 take a Throwable as the item, while the target holds the Event
                // or AccountDetails value captured with the function, so each handler receives the
                // failure together with that value.
                return ViewAnalyticsGateway.logEventFailure((ViewAnalyticsContract.Event) this.target, (Throwable) obj);
            case 22:
                return BrazeEngagementGateway.onConfigureError((AccountDetails) this.target, (Throwable) obj);
            case 23:
                // Kinds 23 to 25 take stored DataStore data, either a ConnectionSettingsProto, a
                // Preferences snapshot or a SignUpCredentialsProto, and pass the owning repository
                // as the target.
                return DataStoreConnectionSettingsRepository.mapConnectionSettingsProto((DataStoreConnectionSettingsRepository) this.target, (ConnectionSettingsProto) obj);
            case 24:
                return DataStoreLaunchAppAfterConnectionRepository.mapToLaunchInfo((DataStoreLaunchAppAfterConnectionRepository) this.target, (Preferences) obj);
            case 25:
                return DataStoreSignupCredentialsRepository.mapSignUpCredentialsProto((DataStoreSignupCredentialsRepository) this.target, (SignUpCredentialsProto) obj);
            case 26:
                // The target here is ProtocolSettings and the item is a raw List, so element types
                // are not checked before mapServerList runs.
                return ConnectToSelectedServerDomainInteractor.mapServerList((ProtocolSettings) this.target, (List) obj);
            case 27:
                return ConvertConnectionTargetToFavoriteLocationDomainInteractor.onConnectionChecked((ConvertConnectionTargetToFavoriteLocationDomainInteractor) this.target, (Boolean) obj);
            default:
                // Reached for kind 28 and for any value outside 0 to 27, so an out-of-range kind
                // still calls this handler and casts the target to
                // ConvertServerLocationToFavoriteLocationDomainInteractor.
                return ConvertServerLocationToFavoriteLocationDomainInteractor.onConnectionChecked((ConvertServerLocationToFavoriteLocationDomainInteractor) this.target, (Boolean) obj);
        }
    }
}
