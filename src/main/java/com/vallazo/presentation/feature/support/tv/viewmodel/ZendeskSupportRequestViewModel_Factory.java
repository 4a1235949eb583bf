/*
 * Dagger factory for ZendeskSupportRequestViewModel that holds five providers: for support request
 * creation, issue retrieval, logs, custom resources and user configuration. get resolves each
 * provider and passes the results, in a fixed order, to newInstance, which calls the view model
 * constructor. create is the static way to wire the providers in.
 */
package com.vallazo.presentation.feature.support.tv.viewmodel;

import com.vallazo.application.interactor.GetLogsContract;
import com.vallazo.application.interactor.RetrieveUserConfigurationContract;
import com.vallazo.application.interactor.support.CreateSupportRequestContract;
import com.vallazo.application.interactor.support.RetrieveIssuesContract;
import com.vallazo.implementation.CustomResourcesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ZendeskSupportRequestViewModel_Factory implements Factory<ZendeskSupportRequestViewModel> {
  /**
   * These five provider fields are only stored at construction. Each dependency is obtained only
   * when get runs.
   */
  private final Provider<CreateSupportRequestContract.Interactor> createSupportRequestInteractorProvider;

  private final Provider<RetrieveIssuesContract.Interactor> retrieveIssuesInteractorProvider;

  private final Provider<GetLogsContract.Interactor> logsInteractorProvider;

  private final Provider<CustomResourcesProvider> resourcesProvider;

  private final Provider<RetrieveUserConfigurationContract.Interactor> retrieveUserConfigurationInteractorProvider;

  public ZendeskSupportRequestViewModel_Factory(
      Provider<CreateSupportRequestContract.Interactor> createSupportRequestInteractorProvider,
      Provider<RetrieveIssuesContract.Interactor> retrieveIssuesInteractorProvider,
      Provider<GetLogsContract.Interactor> logsInteractorProvider,
      Provider<CustomResourcesProvider> resourcesProvider,
      Provider<RetrieveUserConfigurationContract.Interactor> retrieveUserConfigurationInteractorProvider) {
    this.createSupportRequestInteractorProvider = createSupportRequestInteractorProvider;
    this.retrieveIssuesInteractorProvider = retrieveIssuesInteractorProvider;
    this.logsInteractorProvider = logsInteractorProvider;
    this.resourcesProvider = resourcesProvider;
    this.retrieveUserConfigurationInteractorProvider = retrieveUserConfigurationInteractorProvider;
  }

  /**
   * Each call resolves all five providers again and returns a new view model. Nothing is cached
   * here, so keeping a single instance is up to whoever calls get.
   */
  @Override
  public ZendeskSupportRequestViewModel get() {
    // The argument order matches newInstance's parameter list. All five parameter types differ, so
    // a reordering shows up as a compile error rather than a silent swap.
    return newInstance(createSupportRequestInteractorProvider.get(), retrieveIssuesInteractorProvider.get(), logsInteractorProvider.get(), resourcesProvider.get(), retrieveUserConfigurationInteractorProvider.get());
  }

  /**
   * Static counterpart to the constructor. It only stores the providers and calls none of them.
   */
  public static ZendeskSupportRequestViewModel_Factory create(
      Provider<CreateSupportRequestContract.Interactor> createSupportRequestInteractorProvider,
      Provider<RetrieveIssuesContract.Interactor> retrieveIssuesInteractorProvider,
      Provider<GetLogsContract.Interactor> logsInteractorProvider,
      Provider<CustomResourcesProvider> resourcesProvider,
      Provider<RetrieveUserConfigurationContract.Interactor> retrieveUserConfigurationInteractorProvider) {
    return new ZendeskSupportRequestViewModel_Factory(createSupportRequestInteractorProvider, retrieveIssuesInteractorProvider, logsInteractorProvider, resourcesProvider, retrieveUserConfigurationInteractorProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, so a caller holding the
   * interactors directly can skip the providers entirely.
   */
  public static ZendeskSupportRequestViewModel newInstance(
      CreateSupportRequestContract.Interactor createSupportRequestInteractor,
      RetrieveIssuesContract.Interactor retrieveIssuesInteractor,
      GetLogsContract.Interactor logsInteractor, CustomResourcesProvider resourcesProvider,
      RetrieveUserConfigurationContract.Interactor retrieveUserConfigurationInteractor) {
    return new ZendeskSupportRequestViewModel(createSupportRequestInteractor, retrieveIssuesInteractor, logsInteractor, resourcesProvider, retrieveUserConfigurationInteractor);
  }
}
