/*
 * Supplies an ObtainSoftwareLicensesContract.Interactor as a Dagger Factory by passing a
 * SoftwareLicenseeRepository into InteractorModule. get() first resolves the repository provider,
 * then calls the static method, which calls the module and throws if it returns null. The static
 * method can also be called directly with a repository already in hand, which is how
 * DaggerApplicationComponent builds the interactor.
 */
package com.vallazo.licenses.presentation.di.module;

import com.vallazo.licenses.application.interactor.ObtainSoftwareLicensesContract;
import com.vallazo.licenses.application.repository.SoftwareLicenseeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesObtainSoftwareLicensesInteractorFactory implements Factory<ObtainSoftwareLicensesContract.Interactor> {
  private final InteractorModule module;

  /**
   * Resolved on every get(), so each interactor is handed whatever repository the provider yields
   * at that moment.
   */
  private final Provider<SoftwareLicenseeRepository> softwareLicenseeRepositoryProvider;

  public InteractorModule_ProvidesObtainSoftwareLicensesInteractorFactory(InteractorModule module,
      Provider<SoftwareLicenseeRepository> softwareLicenseeRepositoryProvider) {
    this.module = module;
    this.softwareLicenseeRepositoryProvider = softwareLicenseeRepositoryProvider;
  }

  @Override
  public ObtainSoftwareLicensesContract.Interactor get() {
    return providesObtainSoftwareLicensesInteractor(module, softwareLicenseeRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesObtainSoftwareLicensesInteractorFactory create(InteractorModule module,
      Provider<SoftwareLicenseeRepository> softwareLicenseeRepositoryProvider) {
    return new InteractorModule_ProvidesObtainSoftwareLicensesInteractorFactory(module, softwareLicenseeRepositoryProvider);
  }

  /** Calls {@link InteractorModule#providesObtainSoftwareLicensesInteractor(SoftwareLicenseeRepository)} and rejects a null result. */
  public static ObtainSoftwareLicensesContract.Interactor providesObtainSoftwareLicensesInteractor(
      InteractorModule instance, SoftwareLicenseeRepository softwareLicenseeRepository) {
    return Preconditions.checkNotNull(instance.providesObtainSoftwareLicensesInteractor(softwareLicenseeRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
