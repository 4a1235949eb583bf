/*
 * Single RxJava consumer that dispatches on an action index to one of eleven LocationsViewModel
 * handlers. These cover success statuses and Throwable errors for pinging, refreshing servers,
 * city servers, country locations, VPN connection and favorites. Each instance reaches only one
 * handler, so a success path and its error path need two instances with different actions.
 */
package com.solrenex.ipvanish.presentation.features.main.locations;

import com.solrenex.ipvanish.application.interactor.connectivity.ConnectToVpnContract;
import com.solrenex.ipvanish.application.interactor.location.PingServerContract;
import com.solrenex.ipvanish.application.interactor.location.RetrieveCountryLocationsContract;
import com.solrenex.ipvanish.application.interactor.location.favorites.RetrieveFavoriteLocationsContract;
import com.solrenex.ipvanish.application.interactor.refreshservers.RefreshServersContract;

import io.reactivex.functions.Consumer;

public final class LocationsViewModelConsumer implements Consumer {
    // Selects which view model handler this consumer forwards to.
    public final int action;
    public final LocationsViewModel viewModel;

    public LocationsViewModelConsumer(LocationsViewModel locationsViewModel, int action) {
        this.action = action;
        this.viewModel = locationsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                // Actions 0 and 9 both take a PingServerContract.Status but go to different
                // handlers, onServerPingStatus and onFavoritesPingStatus, so mixing them up
                // compiles and runs but updates the wrong handler.
                LocationsViewModel.onServerPingStatus(this.viewModel, (PingServerContract.Status) obj);
                return;
            case 1:
                LocationsViewModel.onRefreshServersStatus(this.viewModel, (RefreshServersContract.Status) obj);
                return;
            case 2:
                // Actions 2, 3, 4, 6 and 8 cast to Throwable; passing them a status object instead
                // fails with ClassCastException.
                LocationsViewModel.onRefreshServersError(this.viewModel, (Throwable) obj);
                return;
            case 3:
                LocationsViewModel.onCityServersError(this.viewModel, (Throwable) obj);
                return;
            case 4:
                LocationsViewModel.onFavoriteCityServersError(this.viewModel, (Throwable) obj);
                return;
            case 5:
                LocationsViewModel.onCountryLocationsStatus(this.viewModel, (RetrieveCountryLocationsContract.Status) obj);
                return;
            case 6:
                LocationsViewModel.onCountryLocationsError(this.viewModel, (Throwable) obj);
                return;
            case 7:
                LocationsViewModel.onConnectToVpnStatus(this.viewModel, (ConnectToVpnContract.Status) obj);
                return;
            case 8:
                LocationsViewModel.onConnectToVpnError(this.viewModel, (Throwable) obj);
                return;
            case 9:
                LocationsViewModel.onFavoritesPingStatus(this.viewModel, (PingServerContract.Status) obj);
                return;
            // Action 10 and every other value outside 0 to 9 fall through to the favorite
            // locations status handler.
            default:
                LocationsViewModel.onFavoriteLocationsStatus(this.viewModel, (RetrieveFavoriteLocationsContract.Status) obj);
                return;
        }
    }
}
