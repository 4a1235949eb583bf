/*
 * Supplies the save-split-tunnel-web-address interactor by handing a web-address repository and a
 * validator to InteractorModule and rejecting a null result. The constructor or create stores the
 * module and two providers. Each get resolves both providers and routes through the static method,
 * which callers that already hold ready instances can also call directly.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.tunneling.SaveSplitTunnelWebAddressContract;
import com.solrenex.ipvanish.domain.repository.SplitTunnelWebAddressesRepository;
import com.solrenex.ipvanish.domain.validator.WebAddressValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesSaveSplitTunnelWebAddressInteractorFactory implements Factory<SaveSplitTunnelWebAddressContract.Interactor> {
  /**
   * Module instance whose method builds the interactor; the same instance is reused for every get
   * call.
   */
  private final InteractorModule module;

  private final Provider<SplitTunnelWebAddressesRepository> splitTunnelWebAddressesRepositoryProvider;

  private final Provider<WebAddressValidator> webAddressValidatorProvider;

  public InteractorModule_ProvidesSaveSplitTunnelWebAddressInteractorFactory(InteractorModule module,
      Provider<SplitTunnelWebAddressesRepository> splitTunnelWebAddressesRepositoryProvider,
      Provider<WebAddressValidator> webAddressValidatorProvider) {
    this.module = module;
    this.splitTunnelWebAddressesRepositoryProvider = splitTunnelWebAddressesRepositoryProvider;
    this.webAddressValidatorProvider = webAddressValidatorProvider;
  }

  /**
   * Asks each provider exactly once per call, repository first and then validator, because Java
   * evaluates arguments left to right. No result is kept, so every call invokes the module method
   * again.
   */
  @Override
  public SaveSplitTunnelWebAddressContract.Interactor get() {
    return providesSaveSplitTunnelWebAddressInteractor(module, splitTunnelWebAddressesRepositoryProvider.get(), webAddressValidatorProvider.get());
  }

  public static InteractorModule_ProvidesSaveSplitTunnelWebAddressInteractorFactory create(InteractorModule module,
      Provider<SplitTunnelWebAddressesRepository> splitTunnelWebAddressesRepositoryProvider,
      Provider<WebAddressValidator> webAddressValidatorProvider) {
    return new InteractorModule_ProvidesSaveSplitTunnelWebAddressInteractorFactory(module, splitTunnelWebAddressesRepositoryProvider, webAddressValidatorProvider);
  }

  /**
   * Throws NullPointerException instead of returning null when the module method yields null, so
   * consumers can rely on a non-null interactor.
   */
  public static SaveSplitTunnelWebAddressContract.Interactor providesSaveSplitTunnelWebAddressInteractor(
      InteractorModule instance, SplitTunnelWebAddressesRepository splitTunnelWebAddressesRepository,
      WebAddressValidator webAddressValidator) {
    return Preconditions.checkNotNullFromProvides(instance.providesSaveSplitTunnelWebAddressInteractor(splitTunnelWebAddressesRepository, webAddressValidator));
  }
}
