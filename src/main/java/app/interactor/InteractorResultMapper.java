/*
 * Provides stateless RxJava mapping functions that turn interactor and domain results into status
 * values or sources, with one shared instance per kind. Most interactors get a pair of kinds: one
 * takes the success item and the other takes a Throwable. Each instance holds only its kind, so
 * one constant can be shared by any number of streams.
 */
package app.interactor;

import com.solrenex.ipvanish.application.interactor.account.RetrieveAccountDetailsInteractor;
import com.solrenex.ipvanish.application.interactor.account.RetrieveValidUserEmailInteractor;
import com.solrenex.ipvanish.application.interactor.analytics.ReportVpnConnectionInteractor;
import com.solrenex.ipvanish.application.interactor.auth.RetrieveUserAuthenticationStatusInteractor;
import com.solrenex.ipvanish.application.interactor.connectivity.ConnectOnBootInteractor;
import com.solrenex.ipvanish.application.interactor.connectivity.ConnectToProvidedTargetInteractor;
import com.solrenex.ipvanish.application.interactor.connectivity.ConnectToVpnInteractor;
import com.solrenex.ipvanish.application.interactor.connectivity.DisconnectFromVpnInteractor;
import com.solrenex.ipvanish.application.interactor.connectivity.FetchGeoLocationInteractor;
import com.solrenex.ipvanish.application.interactor.connectivity.FetchSelectedTargetInteractor;
import com.solrenex.ipvanish.application.interactor.connectivity.ListenToVpnStateInteractor;
import com.solrenex.ipvanish.application.interactor.connectivity.RetrieveCurrentVpnStateInteractor;
import com.solrenex.ipvanish.application.interactor.connectivity.RetrieveTimeConnectedToVpnInteractor;
import com.solrenex.ipvanish.application.interactor.connectivity.ShouldConnectOnBootInteractor;
import com.solrenex.ipvanish.application.interactor.connectivity.ToggleVpnConnectionInteractor;
import com.solrenex.ipvanish.domain.interactor.ConnectToSelectedServerContract;
import com.solrenex.ipvanish.domain.interactor.DisconnectVpnConnectionContract;
import com.solrenex.ipvanish.domain.value.GeoLocation;
import com.solrenex.ipvanish.domain.value.account.AccountDetails;
import com.solrenex.ipvanish.domain.value.connectivity.VpnConnectivityStatus;
import com.solrenex.ipvanish.domain.value.server.ServerLocation;
import com.solrenex.ipvanish.domain.value.settings.ConnectionSettings;

import io.reactivex.functions.Function;

import java.util.List;

public final class InteractorResultMapper implements Function {
    /**
     * The constants are built once at class load with kinds 0 to 29 in declaration order. Kinds 0
     * and 1 pair a success mapper with its error mapper, and most of the later constants follow
     * the same pattern.
     */
    public static final InteractorResultMapper accountDetailsMapper = new InteractorResultMapper(0);
    public static final InteractorResultMapper accountDetailsError = new InteractorResultMapper(1);
    public static final InteractorResultMapper validEmailError = new InteractorResultMapper(2);
    public static final InteractorResultMapper validEmail = new InteractorResultMapper(3);
    public static final InteractorResultMapper reportConnectionError = new InteractorResultMapper(4);
    public static final InteractorResultMapper reportConnectionFailure = new InteractorResultMapper(5);
    public static final InteractorResultMapper authStatus = new InteractorResultMapper(6);
    public static final InteractorResultMapper authStatusError = new InteractorResultMapper(7);
    public static final InteractorResultMapper connectOnBootError = new InteractorResultMapper(8);
    public static final InteractorResultMapper connectOnBoot = new InteractorResultMapper(9);
    public static final InteractorResultMapper connectOnBootStatus = new InteractorResultMapper(10);
    public static final InteractorResultMapper connectToTargetStatus = new InteractorResultMapper(11);
    public static final InteractorResultMapper connectToTargetError = new InteractorResultMapper(12);
    public static final InteractorResultMapper connectToVpnStatus = new InteractorResultMapper(13);
    public static final InteractorResultMapper connectToVpnError = new InteractorResultMapper(14);
    public static final InteractorResultMapper disconnectStatus = new InteractorResultMapper(15);
    public static final InteractorResultMapper disconnectError = new InteractorResultMapper(16);
    public static final InteractorResultMapper geoLocation = new InteractorResultMapper(17);
    public static final InteractorResultMapper geoLocationError = new InteractorResultMapper(18);
    public static final InteractorResultMapper selectedTargetError = new InteractorResultMapper(19);
    public static final InteractorResultMapper selectedTargetHandleError = new InteractorResultMapper(20);
    public static final InteractorResultMapper selectedTargetList = new InteractorResultMapper(21);
    public static final InteractorResultMapper vpnServerState = new InteractorResultMapper(22);
    public static final InteractorResultMapper vpnStateError = new InteractorResultMapper(23);
    public static final InteractorResultMapper currentVpnState = new InteractorResultMapper(24);
    public static final InteractorResultMapper currentVpnStateError = new InteractorResultMapper(25);
    public static final InteractorResultMapper timeConnected = new InteractorResultMapper(26);
    public static final InteractorResultMapper timeConnectedError = new InteractorResultMapper(27);
    public static final InteractorResultMapper shouldConnectOnBoot = new InteractorResultMapper(28);
    public static final InteractorResultMapper toggleVpnConnection = new InteractorResultMapper(29);
    public final int kind;

    public InteractorResultMapper(int i) {
        // Only the kind is stored, so every instance is immutable and its result depends on the
        // item alone.
        this.kind = i;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Success items are cast to the exact type their upstream emits, so putting this
                // mapper on a different stream fails with ClassCastException at the first item.
                return RetrieveAccountDetailsInteractor.mapDetailsToStatus((AccountDetails) obj);
            case 1:
                return RetrieveAccountDetailsInteractor.mapErrorToStatusSource((Throwable) obj);
            case 2:
                // Kinds 1 and 2 both take a Throwable but go to different interactors, so the
                // account-details and valid-email chains each need their own constant.
                return RetrieveValidUserEmailInteractor.mapErrorToStatusSource((Throwable) obj);
            case 3:
                return RetrieveValidUserEmailInteractor.mapDetailsToSuccess((AccountDetails) obj);
            case 4:
                // Kinds 4 and 5 both take a Throwable for the same interactor but call two
                // different handlers, so choosing reportConnectionError or reportConnectionFailure
                // decides which handler runs.
                return ReportVpnConnectionInteractor.mapToFailureStatus((Throwable) obj);
            case 5:
                return ReportVpnConnectionInteractor.mapErrorToFailureStatus((Throwable) obj);
            case 6:
                return RetrieveUserAuthenticationStatusInteractor.toAuthenticationStatus((Boolean) obj);
            case 7:
                return RetrieveUserAuthenticationStatusInteractor.toUnableToRetrieveStatus((Throwable) obj);
            case 8:
                return ConnectOnBootInteractor.mapStartupFailure((Throwable) obj);
            case 9:
                // Connect-on-boot uses three constants: kind 9 for a Boolean item, kind 10 for a
                // connect Status and kind 8 for a Throwable.
                return ConnectOnBootInteractor.networkAvailabilityToCompletable((Boolean) obj);
            case 10:
                return ConnectOnBootInteractor.connectStatusToCompletable((ConnectToSelectedServerContract.Status) obj);
            case 11:
                return ConnectToProvidedTargetInteractor.mapConnectStatus((ConnectToSelectedServerContract.Status) obj);
            case 12:
                return ConnectToProvidedTargetInteractor.mapExecuteFailure((Throwable) obj);
            case 13:
                return ConnectToVpnInteractor.toVpnStatus((ConnectToSelectedServerContract.Status) obj);
            case 14:
                return ConnectToVpnInteractor.toFailureSingle((Throwable) obj);
            case 15:
                return DisconnectFromVpnInteractor.toVpnStatus((DisconnectVpnConnectionContract.Status) obj);
            case 16:
                return DisconnectFromVpnInteractor.toFailureSingle((Throwable) obj);
            case 17:
                return FetchGeoLocationInteractor.toStatus((GeoLocation) obj);
            case 18:
                return FetchGeoLocationInteractor.toFailureSingle((Throwable) obj);
            case 19:
                // FetchSelectedTargetInteractor has two error mappers, kinds 19 and 20, both
                // taking a Throwable. Kind 21 takes a raw List whose element type is not checked
                // here.
                return FetchSelectedTargetInteractor.toUnableToFetchStatus((Throwable) obj);
            case 20:
                return FetchSelectedTargetInteractor.emptyFavoritesOnError((Throwable) obj);
            case 21:
                return FetchSelectedTargetInteractor.asIterable((List) obj);
            case 22:
                // Kind 22 receives a ServerLocation.Server, and kind 23 handles a Throwable for
                // the same interactor through connectedWithoutServer.
                return ListenToVpnStateInteractor.toConnectedStatus((ServerLocation.Server) obj);
            case 23:
                return ListenToVpnStateInteractor.connectedWithoutServer((Throwable) obj);
            case 24:
                return RetrieveCurrentVpnStateInteractor.toSuccessStatus((VpnConnectivityStatus) obj);
            case 25:
                return RetrieveCurrentVpnStateInteractor.toErrorStatus((Throwable) obj);
            case 26:
                return RetrieveTimeConnectedToVpnInteractor.toSuccessStatus((Long) obj);
            case 27:
                return RetrieveTimeConnectedToVpnInteractor.toUnableToRetrieveStatusSingle((Throwable) obj);
            case 28:
                // Among the constants, kind 28 has no matching error mapper; it only takes
                // ConnectionSettings.
                return ShouldConnectOnBootInteractor.toConnectOnBootStatus((ConnectionSettings) obj);
            default:
                // Reached by kind 29 and by any value above 29 or below 0, and all of these treat
                // the item as a DisconnectVpnConnectionContract.Status.
                return ToggleVpnConnectionInteractor.toToggleStatusFromDisconnect((DisconnectVpnConnectionContract.Status) obj);
        }
    }
}
