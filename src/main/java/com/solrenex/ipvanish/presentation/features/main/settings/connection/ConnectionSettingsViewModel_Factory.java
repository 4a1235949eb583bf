/*
 * Builds ConnectionSettingsViewModel instances from seven interactor providers covering settings,
 * account, logout, VPN state and analytics work. create wraps the providers in a factory. Each get
 * draws one value from every provider and hands all seven to newInstance, which calls the view
 * model constructor. newInstance can be used alone when the interactors already exist. The seven
 * dependencies travel in the same order through the constructor, get, create and newInstance,
 * matching the view model constructor's parameter order.
 */
package com.solrenex.ipvanish.presentation.features.main.settings.connection;

import com.solrenex.ipvanish.application.interactor.account.RetrieveAccountDetailsContract;
import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract;
import com.solrenex.ipvanish.application.interactor.connectivity.RetrieveCurrentVpnStateContract;
import com.solrenex.ipvanish.application.interactor.logout.LogoutContract;
import com.solrenex.ipvanish.application.interactor.settings.RetrieveAllConnectionSettingsContract;
import com.solrenex.ipvanish.application.interactor.settings.SaveConnectionSettingsContract;
import com.solrenex.ipvanish.application.interactor.settings.SaveProtocolSettingsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ConnectionSettingsViewModel_Factory implements Factory<ConnectionSettingsViewModel> {
  /**
   * Providers are stored rather than their values, so no interactor is resolved until get runs.
   */
  private final Provider<SaveProtocolSettingsContract.Interactor> saveProtocolSettingsInteractorProvider;

  private final Provider<RetrieveAllConnectionSettingsContract.Interactor> retrieveAllConnectionSettingsInteractorProvider;

  private final Provider<RetrieveAccountDetailsContract.Interactor> retrieveAccountDetailsInteractorProvider;

  private final Provider<LogoutContract.Interactor> logoutInteractorProvider;

  private final Provider<RetrieveCurrentVpnStateContract.Interactor> retrieveCurrentVpnStateInteractorProvider;

  private final Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider;

  private final Provider<SaveConnectionSettingsContract.Interactor> saveConnectionSettingsInteractorProvider;

  /**
   * Every parameter has a distinct Provider type, so passing two of them in swapped order fails to
   * compile instead of wiring the wrong interactor.
   */
  public ConnectionSettingsViewModel_Factory(
      Provider<SaveProtocolSettingsContract.Interactor> saveProtocolSettingsInteractorProvider,
      Provider<RetrieveAllConnectionSettingsContract.Interactor> retrieveAllConnectionSettingsInteractorProvider,
      Provider<RetrieveAccountDetailsContract.Interactor> retrieveAccountDetailsInteractorProvider,
      Provider<LogoutContract.Interactor> logoutInteractorProvider,
      Provider<RetrieveCurrentVpnStateContract.Interactor> retrieveCurrentVpnStateInteractorProvider,
      Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider,
      Provider<SaveConnectionSettingsContract.Interactor> saveConnectionSettingsInteractorProvider) {
    this.saveProtocolSettingsInteractorProvider = saveProtocolSettingsInteractorProvider;
    this.retrieveAllConnectionSettingsInteractorProvider = retrieveAllConnectionSettingsInteractorProvider;
    this.retrieveAccountDetailsInteractorProvider = retrieveAccountDetailsInteractorProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.retrieveCurrentVpnStateInteractorProvider = retrieveCurrentVpnStateInteractorProvider;
    this.viewAnalyticsInteractorProvider = viewAnalyticsInteractorProvider;
    this.saveConnectionSettingsInteractorProvider = saveConnectionSettingsInteractorProvider;
  }

  @Override
  public ConnectionSettingsViewModel get() {
    // Each call builds a new view model, and the providers are asked left to right in argument
    // order. Whether two view models share an interactor depends on each provider's scope, not on
    // this factory.
    return newInstance(saveProtocolSettingsInteractorProvider.get(), retrieveAllConnectionSettingsInteractorProvider.get(), retrieveAccountDetailsInteractorProvider.get(), logoutInteractorProvider.get(), retrieveCurrentVpnStateInteractorProvider.get(), viewAnalyticsInteractorProvider.get(), saveConnectionSettingsInteractorProvider.get());
  }

  /**
   * Does the same as the constructor. No provider is asked for a value here, so creating the
   * factory costs nothing until get is called.
   */
  public static ConnectionSettingsViewModel_Factory create(
      Provider<SaveProtocolSettingsContract.Interactor> saveProtocolSettingsInteractorProvider,
      Provider<RetrieveAllConnectionSettingsContract.Interactor> retrieveAllConnectionSettingsInteractorProvider,
      Provider<RetrieveAccountDetailsContract.Interactor> retrieveAccountDetailsInteractorProvider,
      Provider<LogoutContract.Interactor> logoutInteractorProvider,
      Provider<RetrieveCurrentVpnStateContract.Interactor> retrieveCurrentVpnStateInteractorProvider,
      Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider,
      Provider<SaveConnectionSettingsContract.Interactor> saveConnectionSettingsInteractorProvider) {
    return new ConnectionSettingsViewModel_Factory(saveProtocolSettingsInteractorProvider, retrieveAllConnectionSettingsInteractorProvider, retrieveAccountDetailsInteractorProvider, logoutInteractorProvider, retrieveCurrentVpnStateInteractorProvider, viewAnalyticsInteractorProvider, saveConnectionSettingsInteractorProvider);
  }

  /**
   * Skips the providers entirely. The arguments go straight to the constructor with no checks
   * here, so a null reaches the view model unchanged.
   */
  public static ConnectionSettingsViewModel newInstance(
      SaveProtocolSettingsContract.Interactor saveProtocolSettingsInteractor,
      RetrieveAllConnectionSettingsContract.Interactor retrieveAllConnectionSettingsInteractor,
      RetrieveAccountDetailsContract.Interactor retrieveAccountDetailsInteractor,
      LogoutContract.Interactor logoutInteractor,
      RetrieveCurrentVpnStateContract.Interactor retrieveCurrentVpnStateInteractor,
      ViewAnalyticsContract.Interactor viewAnalyticsInteractor,
      SaveConnectionSettingsContract.Interactor saveConnectionSettingsInteractor) {
    // Argument order must follow the view model constructor. Adding a dependency there means
    // adding a provider field, a parameter in both factory methods and a get call in the same
    // position.
    return new ConnectionSettingsViewModel(saveProtocolSettingsInteractor, retrieveAllConnectionSettingsInteractor, retrieveAccountDetailsInteractor, logoutInteractor, retrieveCurrentVpnStateInteractor, viewAnalyticsInteractor, saveConnectionSettingsInteractor);
  }
}
