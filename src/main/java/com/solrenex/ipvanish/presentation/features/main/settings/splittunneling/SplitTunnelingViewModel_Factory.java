/*
 * Creates SplitTunnelingViewModel instances for Dagger from seven interactors: app list retrieval,
 * web address retrieval, save, remove, remove all, update and current VPN state. The factory
 * stores one provider per interactor when it is built. Each get call asks all seven providers for
 * a value and hands them to newInstance, which runs the view model constructor. create is the
 * static way to build the factory, and newInstance lets a caller make a view model from
 * interactors it already holds, without the providers. Nothing is cached, so every get returns a
 * new view model.
 */
package com.solrenex.ipvanish.presentation.features.main.settings.splittunneling;

import com.solrenex.ipvanish.application.interactor.connectivity.RetrieveCurrentVpnStateContract;
import com.solrenex.ipvanish.application.interactor.splittunneling.RetrieveSplitTunnelingAppListContract;
import com.solrenex.ipvanish.application.interactor.tunneling.RemoveAllSplitTunnelWebAddressesContract;
import com.solrenex.ipvanish.application.interactor.tunneling.RemoveSplitTunnelWebAddressContract;
import com.solrenex.ipvanish.application.interactor.tunneling.RetrieveSplitTunnelWebAddressesContract;
import com.solrenex.ipvanish.application.interactor.tunneling.SaveSplitTunnelWebAddressContract;
import com.solrenex.ipvanish.application.interactor.tunneling.UpdateSplitTunnelWebAddressContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplitTunnelingViewModel_Factory implements Factory<SplitTunnelingViewModel> {
  // Like the six providers below, this one is read on every get rather than once. Whether separate
  // view models share an interactor therefore depends on how the provider is bound.
  private final Provider<RetrieveSplitTunnelingAppListContract.Interactor> retrieveSplitTunnelingAppListInteractorProvider;

  private final Provider<RetrieveSplitTunnelWebAddressesContract.Interactor> retrieveSplitTunnelWebAddressesInteractorProvider;

  private final Provider<SaveSplitTunnelWebAddressContract.Interactor> saveSplitTunnelWebAddressesInteractorProvider;

  private final Provider<RemoveSplitTunnelWebAddressContract.Interactor> removeSplitTunnelWebAddressesInteractorProvider;

  private final Provider<RemoveAllSplitTunnelWebAddressesContract.Interactor> removeAllSplitTunnelWebAddressesInteractorProvider;

  private final Provider<UpdateSplitTunnelWebAddressContract.Interactor> updateSplitTunnelDomainInteractorProvider;

  // This provider comes last in every argument list, matching the final parameter of the view
  // model constructor.
  private final Provider<RetrieveCurrentVpnStateContract.Interactor> retrieveCurrentVpnStateInteractorProvider;

  // Keeps the seven providers without calling any of them, so building the factory creates no
  // interactor and no view model.
  public SplitTunnelingViewModel_Factory(
      Provider<RetrieveSplitTunnelingAppListContract.Interactor> retrieveSplitTunnelingAppListInteractorProvider,
      Provider<RetrieveSplitTunnelWebAddressesContract.Interactor> retrieveSplitTunnelWebAddressesInteractorProvider,
      Provider<SaveSplitTunnelWebAddressContract.Interactor> saveSplitTunnelWebAddressesInteractorProvider,
      Provider<RemoveSplitTunnelWebAddressContract.Interactor> removeSplitTunnelWebAddressesInteractorProvider,
      Provider<RemoveAllSplitTunnelWebAddressesContract.Interactor> removeAllSplitTunnelWebAddressesInteractorProvider,
      Provider<UpdateSplitTunnelWebAddressContract.Interactor> updateSplitTunnelDomainInteractorProvider,
      Provider<RetrieveCurrentVpnStateContract.Interactor> retrieveCurrentVpnStateInteractorProvider) {
    this.retrieveSplitTunnelingAppListInteractorProvider = retrieveSplitTunnelingAppListInteractorProvider;
    this.retrieveSplitTunnelWebAddressesInteractorProvider = retrieveSplitTunnelWebAddressesInteractorProvider;
    this.saveSplitTunnelWebAddressesInteractorProvider = saveSplitTunnelWebAddressesInteractorProvider;
    this.removeSplitTunnelWebAddressesInteractorProvider = removeSplitTunnelWebAddressesInteractorProvider;
    this.removeAllSplitTunnelWebAddressesInteractorProvider = removeAllSplitTunnelWebAddressesInteractorProvider;
    this.updateSplitTunnelDomainInteractorProvider = updateSplitTunnelDomainInteractorProvider;
    this.retrieveCurrentVpnStateInteractorProvider = retrieveCurrentVpnStateInteractorProvider;
  }

  @Override
  public SplitTunnelingViewModel get() {
    // The providers are queried left to right in constructor argument order. If one throws, the
    // later providers are not called and no view model is built. Since newInstance always uses
    // new, two get calls return two distinct view models even when the providers return the same
    // interactors.
    return newInstance(retrieveSplitTunnelingAppListInteractorProvider.get(), retrieveSplitTunnelWebAddressesInteractorProvider.get(), saveSplitTunnelWebAddressesInteractorProvider.get(), removeSplitTunnelWebAddressesInteractorProvider.get(), removeAllSplitTunnelWebAddressesInteractorProvider.get(), updateSplitTunnelDomainInteractorProvider.get(), retrieveCurrentVpnStateInteractorProvider.get());
  }

  // Equivalent to calling the constructor, and nothing is fetched from the providers here.
  public static SplitTunnelingViewModel_Factory create(
      Provider<RetrieveSplitTunnelingAppListContract.Interactor> retrieveSplitTunnelingAppListInteractorProvider,
      Provider<RetrieveSplitTunnelWebAddressesContract.Interactor> retrieveSplitTunnelWebAddressesInteractorProvider,
      Provider<SaveSplitTunnelWebAddressContract.Interactor> saveSplitTunnelWebAddressesInteractorProvider,
      Provider<RemoveSplitTunnelWebAddressContract.Interactor> removeSplitTunnelWebAddressesInteractorProvider,
      Provider<RemoveAllSplitTunnelWebAddressesContract.Interactor> removeAllSplitTunnelWebAddressesInteractorProvider,
      Provider<UpdateSplitTunnelWebAddressContract.Interactor> updateSplitTunnelDomainInteractorProvider,
      Provider<RetrieveCurrentVpnStateContract.Interactor> retrieveCurrentVpnStateInteractorProvider) {
    return new SplitTunnelingViewModel_Factory(retrieveSplitTunnelingAppListInteractorProvider, retrieveSplitTunnelWebAddressesInteractorProvider, saveSplitTunnelWebAddressesInteractorProvider, removeSplitTunnelWebAddressesInteractorProvider, removeAllSplitTunnelWebAddressesInteractorProvider, updateSplitTunnelDomainInteractorProvider, retrieveCurrentVpnStateInteractorProvider);
  }

  // Builds a view model straight from ready interactors, with no provider involved. The arguments
  // go to the constructor in the same order with no null checks, so a null interactor reaches the
  // view model unchanged.
  public static SplitTunnelingViewModel newInstance(
      RetrieveSplitTunnelingAppListContract.Interactor retrieveSplitTunnelingAppListInteractor,
      RetrieveSplitTunnelWebAddressesContract.Interactor retrieveSplitTunnelWebAddressesInteractor,
      SaveSplitTunnelWebAddressContract.Interactor saveSplitTunnelWebAddressesInteractor,
      RemoveSplitTunnelWebAddressContract.Interactor removeSplitTunnelWebAddressesInteractor,
      RemoveAllSplitTunnelWebAddressesContract.Interactor removeAllSplitTunnelWebAddressesInteractor,
      UpdateSplitTunnelWebAddressContract.Interactor updateSplitTunnelDomainInteractor,
      RetrieveCurrentVpnStateContract.Interactor retrieveCurrentVpnStateInteractor) {
    return new SplitTunnelingViewModel(retrieveSplitTunnelingAppListInteractor, retrieveSplitTunnelWebAddressesInteractor, saveSplitTunnelWebAddressesInteractor, removeSplitTunnelWebAddressesInteractor, removeAllSplitTunnelWebAddressesInteractor, updateSplitTunnelDomainInteractor, retrieveCurrentVpnStateInteractor);
  }
}
