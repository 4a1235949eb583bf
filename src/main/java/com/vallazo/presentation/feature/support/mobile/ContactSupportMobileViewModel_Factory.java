/*
 * Builds ContactSupportMobileViewModel for Dagger from five interactor providers covering issue
 * retrieval, logs, diagnostics path, support request creation and diagnostics clearing. get asks
 * each provider for a value on every call and passes the results to newInstance, which calls the
 * view model constructor with them in that fixed order. create mirrors the constructor so callers
 * need not use new, and newInstance lets code build the view model from ready interactors without
 * any providers.
 */
package com.vallazo.presentation.feature.support.mobile;

import com.vallazo.application.interactor.ClearDiagnosticsContract;
import com.vallazo.application.interactor.GetLogsContract;
import com.vallazo.application.interactor.RetrieveDiagnosticsPathContract;
import com.vallazo.application.interactor.support.CreateSupportRequestContract;
import com.vallazo.application.interactor.support.RetrieveIssuesContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ContactSupportMobileViewModel_Factory implements Factory<ContactSupportMobileViewModel> {
  /**
   * The fields hold providers, not interactors, so nothing is resolved until get runs.
   */
  private final Provider<RetrieveIssuesContract.Interactor> retrieveIssuesInteractorProvider;

  private final Provider<GetLogsContract.Interactor> logsInteractorProvider;

  private final Provider<RetrieveDiagnosticsPathContract.Interactor> diagnosticsPathInteractorProvider;

  private final Provider<CreateSupportRequestContract.Interactor> createSupportRequestInteractorProvider;

  private final Provider<ClearDiagnosticsContract.Interactor> clearDiagnosticsInteractorProvider;

  public ContactSupportMobileViewModel_Factory(
      Provider<RetrieveIssuesContract.Interactor> retrieveIssuesInteractorProvider,
      Provider<GetLogsContract.Interactor> logsInteractorProvider,
      Provider<RetrieveDiagnosticsPathContract.Interactor> diagnosticsPathInteractorProvider,
      Provider<CreateSupportRequestContract.Interactor> createSupportRequestInteractorProvider,
      Provider<ClearDiagnosticsContract.Interactor> clearDiagnosticsInteractorProvider) {
    this.retrieveIssuesInteractorProvider = retrieveIssuesInteractorProvider;
    this.logsInteractorProvider = logsInteractorProvider;
    this.diagnosticsPathInteractorProvider = diagnosticsPathInteractorProvider;
    this.createSupportRequestInteractorProvider = createSupportRequestInteractorProvider;
    this.clearDiagnosticsInteractorProvider = clearDiagnosticsInteractorProvider;
  }

  @Override
  public ContactSupportMobileViewModel get() {
    // Each call builds a new view model; whether the interactors are shared between calls depends
    // on how each provider is bound. The five parameters all have different types, so passing them
    // in the wrong order fails to compile.
    return newInstance(retrieveIssuesInteractorProvider.get(), logsInteractorProvider.get(), diagnosticsPathInteractorProvider.get(), createSupportRequestInteractorProvider.get(), clearDiagnosticsInteractorProvider.get());
  }

  public static ContactSupportMobileViewModel_Factory create(
      Provider<RetrieveIssuesContract.Interactor> retrieveIssuesInteractorProvider,
      Provider<GetLogsContract.Interactor> logsInteractorProvider,
      Provider<RetrieveDiagnosticsPathContract.Interactor> diagnosticsPathInteractorProvider,
      Provider<CreateSupportRequestContract.Interactor> createSupportRequestInteractorProvider,
      Provider<ClearDiagnosticsContract.Interactor> clearDiagnosticsInteractorProvider) {
    return new ContactSupportMobileViewModel_Factory(retrieveIssuesInteractorProvider, logsInteractorProvider, diagnosticsPathInteractorProvider, createSupportRequestInteractorProvider, clearDiagnosticsInteractorProvider);
  }

  /**
   * Takes already resolved interactors, which makes it usable to construct the view model by hand
   * with substitutes for any of the five.
   */
  public static ContactSupportMobileViewModel newInstance(
      RetrieveIssuesContract.Interactor retrieveIssuesInteractor, GetLogsContract.Interactor logsInteractor,
      RetrieveDiagnosticsPathContract.Interactor diagnosticsPathInteractor,
      CreateSupportRequestContract.Interactor createSupportRequestInteractor,
      ClearDiagnosticsContract.Interactor clearDiagnosticsInteractor) {
    return new ContactSupportMobileViewModel(retrieveIssuesInteractor, logsInteractor, diagnosticsPathInteractor, createSupportRequestInteractor, clearDiagnosticsInteractor);
  }
}
