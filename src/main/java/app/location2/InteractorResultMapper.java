/*
 * Collects thirty stateless result and error mappers for many interactors into one RxJava
 * Function, addressed by an integer variant. Each public static instance fixes one variant, so
 * callers reuse the shared constants instead of allocating new ones. apply switches on the
 * variant, casts the incoming value to the type that branch expects, and returns whatever the
 * named static interactor method returns. Variants 0 to 28 have their own cases, and any other
 * number, including the 29 used by refreshTokenErrorMapper, falls to the default branch.
 */
package app.location2;

import com.solrenex.ipvanish.application.interactor.connectivity.ToggleVpnConnectionInteractor;
import com.solrenex.ipvanish.application.interactor.initialization.CheckBuildInteractor;
import com.solrenex.ipvanish.application.interactor.initialization.InitializeApplicationComponentsInteractor;
import com.solrenex.ipvanish.application.interactor.location.PingServerInteractor;
import com.solrenex.ipvanish.application.interactor.location.RetrieveCityLocationsInteractor;
import com.solrenex.ipvanish.application.interactor.location.RetrieveCityServersInteractor;
import com.solrenex.ipvanish.application.interactor.location.RetrieveCountryLocationsInteractor;
import com.solrenex.ipvanish.application.interactor.location.SearchLocationsInteractor;
import com.solrenex.ipvanish.application.interactor.location.UpdateSelectedTargetInteractor;
import com.solrenex.ipvanish.application.interactor.location.favorites.RemoveConnectionTargetFromFavoritesInteractor;
import com.solrenex.ipvanish.application.interactor.location.favorites.RemoveServerLocationFromFavoritesInteractor;
import com.solrenex.ipvanish.application.interactor.location.favorites.RetrieveFavoriteLocationsInteractor;
import com.solrenex.ipvanish.application.interactor.location.favorites.SaveConnectionTargetAsFavoriteInteractor;
import com.solrenex.ipvanish.application.interactor.location.favorites.SaveServerLocationAsFavoriteInteractor;
import com.solrenex.ipvanish.application.interactor.location.favorites.ToggleFavoriteWithServerLocationInteractor;
import com.solrenex.ipvanish.application.interactor.logout.LogoutInteractor;
import com.solrenex.ipvanish.application.interactor.main.RefreshTokenInteractor;
import com.solrenex.ipvanish.domain.interactor.ConnectToSelectedServerContract;
import com.solrenex.ipvanish.domain.interactor.SaveFavoriteLocationContract;
import com.solrenex.ipvanish.domain.value.device.DeviceAndBuildInfo;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Pair;
import kotlin.Triple;

public final class InteractorResultMapper implements Function {
    /**
     * The number given to each constant is the switch case it reaches in apply; for example,
     * buildInfoMapper with 1 calls CheckBuildInteractor.evaluateBuildStatus. Renumbering a
     * constant without matching the switch sends its input to a different method with a different
     * cast.
     */
    public static final InteractorResultMapper toggleVpnStatusMapper = new InteractorResultMapper(0);
    public static final InteractorResultMapper buildInfoMapper = new InteractorResultMapper(1);
    public static final InteractorResultMapper initComponentsBooleanMapper = new InteractorResultMapper(2);
    public static final InteractorResultMapper initComponentsErrorMapper = new InteractorResultMapper(3);
    public static final InteractorResultMapper initComponentsFallbackMapper = new InteractorResultMapper(4);
    public static final InteractorResultMapper pingServerErrorMapper = new InteractorResultMapper(5);
    public static final InteractorResultMapper cityLocationsErrorMapper = new InteractorResultMapper(6);
    public static final InteractorResultMapper cityLocationsTripleMapper = new InteractorResultMapper(7);
    public static final InteractorResultMapper cityLocationsFallbackMapper = new InteractorResultMapper(8);
    public static final InteractorResultMapper cityServersPairMapper = new InteractorResultMapper(9);
    public static final InteractorResultMapper cityServersErrorMapper = new InteractorResultMapper(10);
    public static final InteractorResultMapper countryLocationsErrorMapper = new InteractorResultMapper(11);
    public static final InteractorResultMapper countryLocationsTripleMapper = new InteractorResultMapper(12);
    public static final InteractorResultMapper countryLocationsFallbackMapper = new InteractorResultMapper(13);
    public static final InteractorResultMapper searchLocationsFallbackMapper = new InteractorResultMapper(14);
    public static final InteractorResultMapper searchLocationsErrorMapper = new InteractorResultMapper(15);
    public static final InteractorResultMapper updateSelectedTargetErrorMapper = new InteractorResultMapper(16);
    public static final InteractorResultMapper removeTargetFavoriteErrorMapper = new InteractorResultMapper(17);
    public static final InteractorResultMapper removeServerFavoriteErrorMapper = new InteractorResultMapper(18);
    public static final InteractorResultMapper favoritesErrorMapper = new InteractorResultMapper(19);
    public static final InteractorResultMapper favoritesTripleMapper = new InteractorResultMapper(20);
    public static final InteractorResultMapper favoritesListMapper = new InteractorResultMapper(21);
    public static final InteractorResultMapper favoritesPairMapper = new InteractorResultMapper(22);
    public static final InteractorResultMapper favoritesFallbackMapper = new InteractorResultMapper(23);
    public static final InteractorResultMapper saveTargetFavoriteStatusMapper = new InteractorResultMapper(24);
    public static final InteractorResultMapper saveServerFavoriteStatusMapper = new InteractorResultMapper(25);
    public static final InteractorResultMapper toggleFavoriteErrorMapper = new InteractorResultMapper(26);
    public static final InteractorResultMapper toggleFavoriteStatusMapper = new InteractorResultMapper(27);
    public static final InteractorResultMapper logoutErrorMapper = new InteractorResultMapper(28);
    /**
     * The value 29 has no explicit case and reaches the default branch. A variant added after this
     * one needs its own case above default, or it too will call mapRefreshFailure.
     */
    public static final InteractorResultMapper refreshTokenErrorMapper = new InteractorResultMapper(29);
    // Selects which interactor callback this instance forwards to
    public final int variant;

    /**
     * The constructor is public, so code can build instances with any number; any value outside 0
     * to 28, negatives included, behaves like refreshTokenErrorMapper.
     */
    public InteractorResultMapper(int i) {
        this.variant = i;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // The cast in each case is the precondition for that variant. For example, variant 5 given
        // a Boolean throws ClassCastException before PingServerInteractor is called.
        switch (this.variant) {
            // Variants 0, 1 and 2 are the only cases taking a
            // ConnectToSelectedServerContract.Status, a DeviceAndBuildInfo and a Boolean
            // respectively; every other case takes a Throwable, a Triple, a Pair, a List or a
            // SaveFavoriteLocationContract.Status.
            case 0:
                return ToggleVpnConnectionInteractor.toToggleStatusFromConnect((ConnectToSelectedServerContract.Status) obj);
            case 1:
                return CheckBuildInteractor.evaluateBuildStatus((DeviceAndBuildInfo) obj);
            case 2:
                return InitializeApplicationComponentsInteractor.isLoggedOut((Boolean) obj);
            // Variants 3 and 4 both take a Throwable for InitializeApplicationComponentsInteractor
            // but call different methods, so swapping initComponentsErrorMapper and
            // initComponentsFallbackMapper changes which method handles the error.
            case 3:
                return InitializeApplicationComponentsInteractor.unknownFailureSingle((Throwable) obj);
            case 4:
                return InitializeApplicationComponentsInteractor.notLoggedInFailureSingle((Throwable) obj);
            case 5:
                return PingServerInteractor.pingErrorFallback((Throwable) obj);
            case 6:
                return RetrieveCityLocationsInteractor.emptyCityLocationsFallback((Throwable) obj);
            // Variants 7, 12 and 20 take a kotlin Triple, and 9 and 22 take a kotlin Pair. Only
            // the outer tuple type is cast here, so a wrong element type inside it surfaces only
            // in the interactor method.
            case 7:
                return RetrieveCityLocationsInteractor.buildSuccessStatus((Triple) obj);
            case 8:
                return RetrieveCityLocationsInteractor.unableToRetrieveFailure((Throwable) obj);
            case 9:
                return RetrieveCityServersInteractor.mapResultsToStatus((Pair) obj);
            case 10:
                return RetrieveCityServersInteractor.mapErrorToStatus((Throwable) obj);
            case 11:
                return RetrieveCountryLocationsInteractor.fallbackToEmptyList((Throwable) obj);
            case 12:
                return RetrieveCountryLocationsInteractor.buildCountryResults((Triple) obj);
            case 13:
                return RetrieveCountryLocationsInteractor.mapCountryLocationsError((Throwable) obj);
            // SearchLocationsInteractor has two Throwable mappers here, 14 and 15, as several
            // other interactors do. Which one a stream uses is fixed by the constant it holds, not
            // by the error it receives.
            case 14:
                return SearchLocationsInteractor.mapUnableToRetrieveFailure((Throwable) obj);
            case 15:
                return SearchLocationsInteractor.mapEmptyListOnError((Throwable) obj);
            case 16:
                return UpdateSelectedTargetInteractor.mapUpdateFailure((Throwable) obj);
            case 17:
                return RemoveConnectionTargetFromFavoritesInteractor.mapConnectionTargetRemoveError((Throwable) obj);
            case 18:
                return RemoveServerLocationFromFavoritesInteractor.mapServerLocationRemoveError((Throwable) obj);
            case 19:
                return RetrieveFavoriteLocationsInteractor.emptyListOnError((Throwable) obj);
            case 20:
                return RetrieveFavoriteLocationsInteractor.mergeAvailability((Triple) obj);
            // Variant 21 is the only case that takes a List.
            case 21:
                return RetrieveFavoriteLocationsInteractor.asIterable((List) obj);
            case 22:
                return RetrieveFavoriteLocationsInteractor.toStatus((Pair) obj);
            case 23:
                return RetrieveFavoriteLocationsInteractor.mapRetrieveFailure((Throwable) obj);
            // Variants 24, 25 and 27 all take a SaveFavoriteLocationContract.Status but route it
            // to three different interactors, so the chosen constant decides which mapping applies
            // to the same status value.
            case 24:
                return SaveConnectionTargetAsFavoriteInteractor.mapSaveStatus((SaveFavoriteLocationContract.Status) obj);
            case 25:
                return SaveServerLocationAsFavoriteInteractor.onSaveStatus((SaveFavoriteLocationContract.Status) obj);
            case 26:
                return ToggleFavoriteWithServerLocationInteractor.onRemoveFailure((Throwable) obj);
            case 27:
                return ToggleFavoriteWithServerLocationInteractor.mapSaveStatus((SaveFavoriteLocationContract.Status) obj);
            case 28:
                return LogoutInteractor.mapLogoutFailure((Throwable) obj);
            // This branch is reached by 29 and by any number not listed above.
            default:
                return RefreshTokenInteractor.mapRefreshFailure((Throwable) obj);
        }
    }
}
