/*
 * Packs thirty small RxJava mapping steps into one Function class. Each shared constant carries a
 * fixed index, and apply() uses that index to cast the incoming value and hand it to one static
 * helper on an interactor or VPN gateway class. Most steps turn a Throwable into a failure value;
 * the rest turn a Boolean, Integer, List or SDK model object into a status, iterable, port,
 * location or country code. Each constant holds only a final int, so it can be reused in any
 * number of streams, but its index must agree with the case it is meant to reach.
 */
package app.jalvera;

import com.cyvano.vpn.sdk.model.VpnGeoData;
import com.cyvano.vpn.sdk.model.VpnPop;
import com.cyvano.vpn.sdk.model.VpnPortOptions;
import com.solrenex.ipvanish.application.interactor.main.UpdateServersInteractor;
import com.solrenex.ipvanish.application.interactor.notification.NotificationPermissionInteractor;
import com.solrenex.ipvanish.application.interactor.refreshservers.RefreshServersInteractor;
import com.solrenex.ipvanish.application.interactor.review.ReviewAppInteractor;
import com.solrenex.ipvanish.application.interactor.settings.RetrieveAllConnectionSettingsInteractor;
import com.solrenex.ipvanish.application.interactor.settings.SaveConnectionSettingsInteractor;
import com.solrenex.ipvanish.application.interactor.settings.SaveProtocolSettingsInteractor;
import com.solrenex.ipvanish.application.interactor.singleapp.RetrieveLaunchAppsAfterFreshConnectionInteractor;
import com.solrenex.ipvanish.application.interactor.splittunneling.RetrieveSplitTunnelingAppListInteractor;
import com.solrenex.ipvanish.application.interactor.subscription.LoginRegisteredUserInteractor;
import com.solrenex.ipvanish.application.interactor.subscription.RetrieveSubscriptionInteractor;
import com.solrenex.ipvanish.application.interactor.tunneling.RemoveAllSplitTunnelWebAddressesInteractor;
import com.solrenex.ipvanish.application.interactor.tunneling.RemoveSplitTunnelWebAddressInteractor;
import com.solrenex.ipvanish.application.interactor.tunneling.RetrieveSplitTunnelWebAddressesInteractor;
import com.solrenex.ipvanish.application.interactor.tunneling.SaveSplitTunnelWebAddressInteractor;
import com.solrenex.ipvanish.application.interactor.tunneling.UpdateSplitTunnelWebAddressInteractor;
import com.solrenex.ipvanish.data.SdkExternalVpnSettingsGateway;
import com.solrenex.ipvanish.data.gateway.VpnSdkGeoLocationGateway;
import com.solrenex.ipvanish.data.gateway.VpnSdkServersGateway;

import io.reactivex.functions.Function;

import java.util.List;

public final class JalveRaFunction implements Function {
    /**
     * Constants are listed in the string order of their indices (0, 1, 10, 11 … 19, 2, 20 …), not
     * numeric order. When adding one, check the number against the switch below rather than
     * against its position in this list.
     */
    public static final JalveRaFunction UPDATE_SERVERS_FAILURE = new JalveRaFunction(0);
    public static final JalveRaFunction NOTIFICATION_PERMISSION = new JalveRaFunction(1);
    public static final JalveRaFunction LAUNCH_APPS_STATUS = new JalveRaFunction(10);
    public static final JalveRaFunction SPLIT_TUNNELING_APP_LIST = new JalveRaFunction(11);
    public static final JalveRaFunction SPLIT_TUNNELING_APP_LIST_FAILURE = new JalveRaFunction(12);
    public static final JalveRaFunction LOGIN_REGISTERED_USER_FAILURE = new JalveRaFunction(13);
    public static final JalveRaFunction SUBSCRIPTIONS_STATUS = new JalveRaFunction(14);
    public static final JalveRaFunction SUBSCRIPTIONS_FAILURE = new JalveRaFunction(15);
    public static final JalveRaFunction REMOVE_ALL_WEB_ADDRESSES_FAILURE = new JalveRaFunction(16);
    public static final JalveRaFunction REMOVE_WEB_ADDRESS_FAILURE = new JalveRaFunction(17);
    public static final JalveRaFunction RETRIEVE_WEB_ADDRESSES_FAILURE = new JalveRaFunction(18);
    public static final JalveRaFunction WEB_ADDRESSES_STATUS = new JalveRaFunction(19);
    /**
     * Index 2 sits between 19 and 20 because of that ordering; it reaches the refresh-servers
     * failure mapping.
     */
    public static final JalveRaFunction REFRESH_SERVERS_FAILURE = new JalveRaFunction(2);
    public static final JalveRaFunction WEB_ADDRESSES_EXECUTE_FAILURE = new JalveRaFunction(20);
    public static final JalveRaFunction SAVE_WEB_ADDRESS_FAILURE = new JalveRaFunction(21);
    public static final JalveRaFunction SAVE_WEB_ADDRESS_EXECUTE_FAILURE = new JalveRaFunction(22);
    public static final JalveRaFunction UPDATE_WEB_ADDRESS_EXECUTE_FAILURE = new JalveRaFunction(23);
    public static final JalveRaFunction UPDATE_WEB_ADDRESS_FAILURE = new JalveRaFunction(24);
    /**
     * Indices 25 to 29 map VPN SDK results (a settings list, port options, geo data, a server list
     * and a single pop) rather than interactor errors.
     */
    public static final JalveRaFunction VPN_SETTINGS_ITERABLE = new JalveRaFunction(25);
    public static final JalveRaFunction VPN_PORT = new JalveRaFunction(26);
    public static final JalveRaFunction GEO_LOCATION = new JalveRaFunction(27);
    public static final JalveRaFunction SERVERS_ITERABLE = new JalveRaFunction(28);
    public static final JalveRaFunction POP_COUNTRY_CODE = new JalveRaFunction(29);
    /**
     * Indices 3 to 9 cover review, connection settings, protocol settings and launch-app outcomes.
     * Of these, only 3 maps an Integer; the others map a Throwable.
     */
    public static final JalveRaFunction REVIEW_APP_STATUS = new JalveRaFunction(3);
    public static final JalveRaFunction REVIEW_APP_FAILURE = new JalveRaFunction(4);
    public static final JalveRaFunction RETRIEVE_SETTINGS_FAILURE = new JalveRaFunction(5);
    public static final JalveRaFunction UPDATE_SETTINGS_FAILURE = new JalveRaFunction(6);
    public static final JalveRaFunction SAVE_CONNECTION_SETTINGS_FAILURE = new JalveRaFunction(7);
    public static final JalveRaFunction SAVE_PROTOCOL_SETTINGS_FAILURE = new JalveRaFunction(8);
    public static final JalveRaFunction LAUNCH_APPS_FAILURE = new JalveRaFunction(9);
    // Selects which mapping apply() performs.
    public final int index;

    /**
     * The constructor is public, so instances with any int can be built. An index outside 0 to 28
     * behaves exactly like POP_COUNTRY_CODE, because the switch has no other fallback.
     */
    public JalveRaFunction(int i) {
        this.index = i;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // The cast in each case fixes what the upstream must emit. For example,
        // UPDATE_SERVERS_FAILURE (index 0) given a List throws ClassCastException inside apply(),
        // and RxJava delivers that to the stream as an error.
        switch (this.index) {
            case 0:
                return UpdateServersInteractor.toUpdateFailure((Throwable) obj);
            case 1:
                // Index 1 is the only case fed a Boolean; it calls an execute method rather than a
                // to… mapper.
                return NotificationPermissionInteractor.execute((Boolean) obj);
            case 2:
                return RefreshServersInteractor.toRefreshFailure((Throwable) obj);
            case 3:
                // The review status is derived from an Integer, unlike the Throwable-based review
                // failure at index 4.
                return ReviewAppInteractor.toReviewStatus((Integer) obj);
            case 4:
                return ReviewAppInteractor.toReviewFailure((Throwable) obj);
            case 5:
                return RetrieveAllConnectionSettingsInteractor.toRetrieveSettingsFailure((Throwable) obj);
            case 6:
                return RetrieveAllConnectionSettingsInteractor.toUpdateSettingsFailure((Throwable) obj);
            case 7:
                return SaveConnectionSettingsInteractor.toUnableToCompleteFailure((Throwable) obj);
            case 8:
                return SaveProtocolSettingsInteractor.toUnableToCompleteFailure((Throwable) obj);
            case 9:
                return RetrieveLaunchAppsAfterFreshConnectionInteractor.toLaunchFailure((Throwable) obj);
            case 10:
                // Indices 10, 11, 14 and 19 are the success mappings that take a List. Each has at
                // least one failure mapping for the same interactor (9, 12, 15, and 18 or 20), so
                // a stream typically needs one constant of each kind.
                return RetrieveLaunchAppsAfterFreshConnectionInteractor.toLaunchStatus((List) obj);
            case 11:
                return RetrieveSplitTunnelingAppListInteractor.toAppListStatus((List) obj);
            case 12:
                return RetrieveSplitTunnelingAppListInteractor.toAppListFailure((Throwable) obj);
            case 13:
                return LoginRegisteredUserInteractor.toUnableToCompleteFailure((Throwable) obj);
            case 14:
                return RetrieveSubscriptionInteractor.toSubscriptionsStatus((List) obj);
            case 15:
                // This handler is named mapRetrieveError rather than to…Failure, but it takes the
                // same Throwable input as the other failure cases.
                return RetrieveSubscriptionInteractor.mapRetrieveError((Throwable) obj);
            case 16:
                return RemoveAllSplitTunnelWebAddressesInteractor.toFailureSingle((Throwable) obj);
            case 17:
                return RemoveSplitTunnelWebAddressInteractor.toFailureSingle((Throwable) obj);
            case 18:
                return RetrieveSplitTunnelWebAddressesInteractor.toRetrieveFailure((Throwable) obj);
            case 19:
                return RetrieveSplitTunnelWebAddressesInteractor.toWebAddressesStatus((List) obj);
            case 20:
                return RetrieveSplitTunnelWebAddressesInteractor.toExecuteFailure((Throwable) obj);
            case 21:
                // The save and update web-address interactors each have two separate failure
                // mappings (21/22 and 23/24): one for the address operation and one for the
                // execute step. Pick the constant that matches where the error arises.
                return SaveSplitTunnelWebAddressInteractor.mapSaveAddressFailure((Throwable) obj);
            case 22:
                return SaveSplitTunnelWebAddressInteractor.mapExecuteFailure((Throwable) obj);
            case 23:
                return UpdateSplitTunnelWebAddressInteractor.mapExecuteFailure((Throwable) obj);
            case 24:
                return UpdateSplitTunnelWebAddressInteractor.toUpdateAddressFailure((Throwable) obj);
            case 25:
                return SdkExternalVpnSettingsGateway.toIterable((List) obj);
            case 26:
                // Index 26 takes VpnPortOptions and 27 takes VpnGeoData, the SDK model types
                // imported above; any other type fails the cast.
                return SdkExternalVpnSettingsGateway.extractPort((VpnPortOptions) obj);
            case 27:
                return VpnSdkGeoLocationGateway.mapGeoDataToLocation((VpnGeoData) obj);
            case 28:
                return VpnSdkServersGateway.mapServersToIterable((List) obj);
            // The default is index 29, POP_COUNTRY_CODE, which takes a single VpnPop. It also
            // catches every unknown index, so a mistyped index shows up here as a
            // ClassCastException rather than as an unmatched case.
            default:
                return VpnSdkServersGateway.countryCodeOf((VpnPop) obj);
        }
    }
}
