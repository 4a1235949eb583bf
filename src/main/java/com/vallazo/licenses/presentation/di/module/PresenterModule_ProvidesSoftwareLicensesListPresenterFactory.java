/*
 * Supplies the license-list presenter as a Dagger Factory, built by PresenterModule from an
 * ObtainSoftwareLicensesContract.Interactor. get() resolves the interactor provider first and then
 * calls the static method, which asks the module and throws if it returns null. A failing
 * interactor provider therefore stops the presenter from being built at all.
 * DaggerApplicationComponent calls the static method directly, with a new interactor each time.
 */
package com.vallazo.licenses.presentation.di.module;

import com.vallazo.licenses.application.interactor.ObtainSoftwareLicensesContract;
import com.vallazo.licenses.presentation.feature.licenseList.SoftwareLicensesListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesSoftwareLicensesListPresenterFactory implements Factory<SoftwareLicensesListContract.Presenter> {
  private final PresenterModule module;

  /**
   * Not resolved until get(); holding the provider lets each presenter receive a separately
   * obtained interactor.
   */
  private final Provider<ObtainSoftwareLicensesContract.Interactor> obtainSoftwareLicensesInteractorProvider;

  public PresenterModule_ProvidesSoftwareLicensesListPresenterFactory(PresenterModule module,
      Provider<ObtainSoftwareLicensesContract.Interactor> obtainSoftwareLicensesInteractorProvider) {
    this.module = module;
    this.obtainSoftwareLicensesInteractorProvider = obtainSoftwareLicensesInteractorProvider;
  }

  @Override
  public SoftwareLicensesListContract.Presenter get() {
    return providesSoftwareLicensesListPresenter(module, obtainSoftwareLicensesInteractorProvider.get());
  }

  public static PresenterModule_ProvidesSoftwareLicensesListPresenterFactory create(PresenterModule module,
      Provider<ObtainSoftwareLicensesContract.Interactor> obtainSoftwareLicensesInteractorProvider) {
    return new PresenterModule_ProvidesSoftwareLicensesListPresenterFactory(module, obtainSoftwareLicensesInteractorProvider);
  }

  /** Calls {@link PresenterModule#providesSoftwareLicensesListPresenter(ObtainSoftwareLicensesContract.Interactor)} and rejects a null result. */
  public static SoftwareLicensesListContract.Presenter providesSoftwareLicensesListPresenter(
      PresenterModule instance,
      ObtainSoftwareLicensesContract.Interactor obtainSoftwareLicensesInteractor) {
    return Preconditions.checkNotNull(instance.providesSoftwareLicensesListPresenter(obtainSoftwareLicensesInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
