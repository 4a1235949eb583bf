/*
 * Builds SingleAppViewModel instances for Dagger from four interactor providers. Creating the
 * factory only stores the providers. Each get() asks all four for a value and passes them to
 * newInstance, which calls the view-model constructor, so every get() returns a new view model.
 */
package com.vallazo.single_app.presentation.feature;

import com.vallazo.single_app.interactor.AppSelectedContract;
import com.vallazo.single_app.interactor.GetAllAppsContract;
import com.vallazo.splittunnel.application.interactor.ApplyFilterToAppsContract;
import com.vallazo.splittunnel.application.interactor.GetApplicableFiltersAppsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleAppViewModel_Factory implements Factory<SingleAppViewModel> {
  private final Provider<GetAllAppsContract.Interactor> getAllAppsInteractorProvider;

  private final Provider<AppSelectedContract.Interactor> appSelectedInteractorProvider;

  private final Provider<ApplyFilterToAppsContract.Interactor> applyFilterToAppsInteractorProvider;

  private final Provider<GetApplicableFiltersAppsContract.Interactor> getApplicableFiltersAppsInteractorProvider;

  public SingleAppViewModel_Factory(
      Provider<GetAllAppsContract.Interactor> getAllAppsInteractorProvider,
      Provider<AppSelectedContract.Interactor> appSelectedInteractorProvider,
      Provider<ApplyFilterToAppsContract.Interactor> applyFilterToAppsInteractorProvider,
      Provider<GetApplicableFiltersAppsContract.Interactor> getApplicableFiltersAppsInteractorProvider) {
    this.getAllAppsInteractorProvider = getAllAppsInteractorProvider;
    this.appSelectedInteractorProvider = appSelectedInteractorProvider;
    this.applyFilterToAppsInteractorProvider = applyFilterToAppsInteractorProvider;
    this.getApplicableFiltersAppsInteractorProvider = getApplicableFiltersAppsInteractorProvider;
  }

  @Override
  public SingleAppViewModel get() {
    // The providers are read here, at request time, not when the factory is built. The values line
    // up positionally with the SingleAppViewModel constructor, and since all four interactor types
    // differ, a swapped pair would fail to compile.
    return newInstance(getAllAppsInteractorProvider.get(), appSelectedInteractorProvider.get(), applyFilterToAppsInteractorProvider.get(), getApplicableFiltersAppsInteractorProvider.get());
  }

  /**
   * The static entry a component uses to wire this factory; it only stores the four providers and
   * calls none of them.
   */
  public static SingleAppViewModel_Factory create(
      Provider<GetAllAppsContract.Interactor> getAllAppsInteractorProvider,
      Provider<AppSelectedContract.Interactor> appSelectedInteractorProvider,
      Provider<ApplyFilterToAppsContract.Interactor> applyFilterToAppsInteractorProvider,
      Provider<GetApplicableFiltersAppsContract.Interactor> getApplicableFiltersAppsInteractorProvider) {
    return new SingleAppViewModel_Factory(getAllAppsInteractorProvider, appSelectedInteractorProvider, applyFilterToAppsInteractorProvider, getApplicableFiltersAppsInteractorProvider);
  }

  /**
   * Lets a caller that already holds the four interactors build the view model without providers;
   * this method adds no null check and keeps no cached instance.
   */
  public static SingleAppViewModel newInstance(
      GetAllAppsContract.Interactor getAllAppsInteractor,
      AppSelectedContract.Interactor appSelectedInteractor,
      ApplyFilterToAppsContract.Interactor applyFilterToAppsInteractor,
      GetApplicableFiltersAppsContract.Interactor getApplicableFiltersAppsInteractor) {
    return new SingleAppViewModel(getAllAppsInteractor, appSelectedInteractor, applyFilterToAppsInteractor, getApplicableFiltersAppsInteractor);
  }
}
