/*
 * Dispatches RxJava results for ConnectionViewModel to its static status and failure handlers,
 * choosing the handler by an index fixed at construction. Most operations use a pair of indices:
 * one casts to that operation's Status type, the other to Throwable. A pair of instances can
 * therefore serve as the value and error callbacks of a single subscription. Review and
 * app-launcher results have only a status index here.
 */
package com.solrenex.ipvanish.presentation.features.main.connection;

import com.solrenex.ipvanish.application.interactor.connectivity.ConnectToVpnContract;
import com.solrenex.ipvanish.application.interactor.connectivity.DisconnectFromVpnContract;
import com.solrenex.ipvanish.application.interactor.connectivity.FetchGeoLocationContract;
import com.solrenex.ipvanish.application.interactor.connectivity.FetchSelectedTargetContract;
import com.solrenex.ipvanish.application.interactor.connectivity.ListenToVpnStateContract;
import com.solrenex.ipvanish.application.interactor.connectivity.RetrieveTimeConnectedToVpnContract;
import com.solrenex.ipvanish.application.interactor.location.favorites.RemoveConnectionTargetFromFavoritesContract;
import com.solrenex.ipvanish.application.interactor.location.favorites.SaveConnectionTargetAsFavoriteContract;
import com.solrenex.ipvanish.application.interactor.review.ReviewAppContract;
import com.solrenex.ipvanish.application.interactor.singleapp.RetrieveLaunchAppsAfterFreshConnectionContract;

import io.reactivex.functions.Consumer;

public final class ConnectionViewModelResultConsumer implements Consumer {
  /**
   * Indices 0 to 18 select specific handlers. Every other value, including negatives, reaches the
   * selected-target failure handler.
   */
  public final int index;

  public final ConnectionViewModel viewModel;

  public ConnectionViewModelResultConsumer(ConnectionViewModel connectionViewModel, int i) {
    this.index = i;
    this.viewModel = connectionViewModel;
  }

  @Override
  public final void accept(Object obj) {
    switch (this.index) {
      case 0:
        // Indices 0 and 13 both cast to FetchGeoLocationContract.Status but call different
        // handlers, public IP versus geo-location. Only the index decides how the same result type
        // is handled.
        ConnectionViewModel.onPublicIpStatus(this.viewModel, (FetchGeoLocationContract.Status) obj);
        return;
      case 1:
        ConnectionViewModel.onPublicIpFailure(this.viewModel, (Throwable) obj);
        return;
      case 2:
        ConnectionViewModel.onDisconnectStatus(this.viewModel, (DisconnectFromVpnContract.Status) obj);
        return;
      case 3:
        ConnectionViewModel.onDisconnectFailure(this.viewModel, (Throwable) obj);
        return;
      case 4:
        ConnectionViewModel.onFavoriteSaveStatus(this.viewModel, (SaveConnectionTargetAsFavoriteContract.Status) obj);
        return;
      case 5:
        ConnectionViewModel.onFavoriteSaveFailure(this.viewModel, (Throwable) obj);
        return;
      case 6:
        ConnectionViewModel.onFavoriteRemoveStatus(this.viewModel, (RemoveConnectionTargetFromFavoritesContract.Status) obj);
        return;
      case 7:
        ConnectionViewModel.onFavoriteRemoveFailure(this.viewModel, (Throwable) obj);
        return;
      case 8:
        ConnectionViewModel.onConnectStatus(this.viewModel, (ConnectToVpnContract.Status) obj);
        return;
      case 9:
        ConnectionViewModel.onConnectFailure(this.viewModel, (Throwable) obj);
        return;
      case 10:
        ConnectionViewModel.onTimeConnectedStatus(this.viewModel, (RetrieveTimeConnectedToVpnContract.Status) obj);
        return;
      case 11:
        ConnectionViewModel.onTimeConnectedFailure(this.viewModel, (Throwable) obj);
        return;
      // No index in this switch routes to a review failure handler, so only review status values
      // are dispatched.
      case 12:
        ConnectionViewModel.onReviewStatus(this.viewModel, (ReviewAppContract.Status) obj);
        return;
      case 13:
        ConnectionViewModel.onGeoLocationStatus(this.viewModel, (FetchGeoLocationContract.Status) obj);
        return;
      case 14:
        ConnectionViewModel.onGeoLocationFailure(this.viewModel, (Throwable) obj);
        return;
      // As with review, only a status branch exists here for the app-launcher result, with no
      // matching Throwable branch.
      case 15:
        ConnectionViewModel.onAppLauncherStatus(this.viewModel, (RetrieveLaunchAppsAfterFreshConnectionContract.Status) obj);
        return;
      case 16:
        ConnectionViewModel.onVpnStateStatus(this.viewModel, (ListenToVpnStateContract.Status) obj);
        return;
      case 17:
        ConnectionViewModel.onVpnStateFailure(this.viewModel, (Throwable) obj);
        return;
      case 18:
        ConnectionViewModel.onSelectedTargetStatus(this.viewModel, (FetchSelectedTargetContract.Status) obj);
        return;
      // Every index above 18 lands here and is cast to Throwable, so a non-Throwable value
      // arriving with such an index throws ClassCastException.
      default:
        ConnectionViewModel.onSelectedTargetFailure(this.viewModel, (Throwable) obj);
        return;
    }
  }
}
