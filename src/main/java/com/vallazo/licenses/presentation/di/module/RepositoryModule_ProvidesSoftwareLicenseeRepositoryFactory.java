/*
 * Supplies a SoftwareLicenseeRepository as a Dagger Factory, built by RepositoryModule from a
 * Maybe of the software license list. get() takes the Maybe from its provider and hands it to the
 * static method, which calls the module and throws with a fixed message if it returns null. The
 * Maybe is passed on as an object and this class never subscribes to it, so no license list is
 * read here.
 */
package com.vallazo.licenses.presentation.di.module;

import com.vallazo.licenses.application.repository.SoftwareLicenseeRepository;
import com.vallazo.licenses.application.value.SoftwareLicense;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Maybe;

import java.util.List;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesSoftwareLicenseeRepositoryFactory implements Factory<SoftwareLicenseeRepository> {
  private final RepositoryModule module;

  /**
   * Its get() runs once per repository built, so the list source may differ between repositories.
   */
  private final Provider<Maybe<List<SoftwareLicense>>> softwareLicensesListProvider;

  public RepositoryModule_ProvidesSoftwareLicenseeRepositoryFactory(RepositoryModule module,
      Provider<Maybe<List<SoftwareLicense>>> softwareLicensesListProvider) {
    this.module = module;
    this.softwareLicensesListProvider = softwareLicensesListProvider;
  }

  @Override
  public SoftwareLicenseeRepository get() {
    return providesSoftwareLicenseeRepository(module, softwareLicensesListProvider.get());
  }

  public static RepositoryModule_ProvidesSoftwareLicenseeRepositoryFactory create(RepositoryModule module,
      Provider<Maybe<List<SoftwareLicense>>> softwareLicensesListProvider) {
    return new RepositoryModule_ProvidesSoftwareLicenseeRepositoryFactory(module, softwareLicensesListProvider);
  }

  /** Calls {@link RepositoryModule#providesSoftwareLicenseeRepository(Maybe)} and rejects a null result. */
  public static SoftwareLicenseeRepository providesSoftwareLicenseeRepository(
      RepositoryModule instance, Maybe<List<SoftwareLicense>> softwareLicensesList) {
    return Preconditions.checkNotNull(instance.providesSoftwareLicenseeRepository(softwareLicensesList), "Cannot return null from a non-@Nullable @Provides method");
  }
}
