/*
 * Exposes InputModule's license list, wrapped in an RxJava Maybe, as a Dagger Factory. get()
 * defers to the static providesSoftwareLicensesList, which calls the module anew on each use and
 * throws if the result is null.
 */
package com.vallazo.licenses.presentation.di.module;

import com.vallazo.licenses.application.value.SoftwareLicense;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Maybe;

import java.util.List;

public final class InputModule_ProvidesSoftwareLicensesListFactory implements Factory<Maybe<List<SoftwareLicense>>> {
  private final InputModule module;

  public InputModule_ProvidesSoftwareLicensesListFactory(InputModule module) {
    this.module = module;
  }

  /**
   * The Maybe is returned without being subscribed to; whether it emits a list, nothing or an
   * error is up to the module.
   */
  @Override
  public Maybe<List<SoftwareLicense>> get() {
    return providesSoftwareLicensesList(module);
  }

  public static InputModule_ProvidesSoftwareLicensesListFactory create(InputModule module) {
    return new InputModule_ProvidesSoftwareLicensesListFactory(module);
  }

  /** Calls {@link InputModule#providesSoftwareLicensesList()} and rejects a null result. */
  public static Maybe<List<SoftwareLicense>> providesSoftwareLicensesList(
      InputModule instance) {
    return Preconditions.checkNotNull(instance.providesSoftwareLicensesList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
