/*
 * Supplies the update-split-tunnel-web-address interactor from the same two kinds of dependency as
 * the save variant: a web-address repository and a validator, both passed to InteractorModule. get
 * resolves both providers on demand and delegates to the static method, which refuses a null
 * result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.tunneling.UpdateSplitTunnelWebAddressContract;
import com.solrenex.ipvanish.domain.repository.SplitTunnelWebAddressesRepository;
import com.solrenex.ipvanish.domain.validator.WebAddressValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesUpdateSplitTunnelWebAddressInteractorFactory implements Factory<UpdateSplitTunnelWebAddressContract.Interactor> {
  private final InteractorModule module;

  private final Provider<SplitTunnelWebAddressesRepository> splitTunnelWebAddressesRepositoryProvider;

  /**
   * Validator provider; its value is passed second to the module method.
   */
  private final Provider<WebAddressValidator> webAddressValidatorProvider;

  /**
   * Saves the module and providers without resolving them, leaving all work to get.
   */
  public InteractorModule_ProvidesUpdateSplitTunnelWebAddressInteractorFactory(
      InteractorModule module,
      Provider<SplitTunnelWebAddressesRepository> splitTunnelWebAddressesRepositoryProvider,
      Provider<WebAddressValidator> webAddressValidatorProvider) {
    this.module = module;
    this.splitTunnelWebAddressesRepositoryProvider = splitTunnelWebAddressesRepositoryProvider;
    this.webAddressValidatorProvider = webAddressValidatorProvider;
  }

  /**
   * Fetches the repository and then the validator, one call each, and returns whatever the module
   * builds. No instance is kept between calls.
   */
  @Override
  public UpdateSplitTunnelWebAddressContract.Interactor get() {
    return providesUpdateSplitTunnelWebAddressInteractor(module, splitTunnelWebAddressesRepositoryProvider.get(), webAddressValidatorProvider.get());
  }

  public static InteractorModule_ProvidesUpdateSplitTunnelWebAddressInteractorFactory create(
      InteractorModule module,
      Provider<SplitTunnelWebAddressesRepository> splitTunnelWebAddressesRepositoryProvider,
      Provider<WebAddressValidator> webAddressValidatorProvider) {
    return new InteractorModule_ProvidesUpdateSplitTunnelWebAddressInteractorFactory(module, splitTunnelWebAddressesRepositoryProvider, webAddressValidatorProvider);
  }

  /**
   * Lets code that holds concrete instances bypass providers. A null return from the module method
   * is turned into NullPointerException rather than passed on.
   */
  public static UpdateSplitTunnelWebAddressContract.Interactor providesUpdateSplitTunnelWebAddressInteractor(
      InteractorModule instance,
      SplitTunnelWebAddressesRepository splitTunnelWebAddressesRepository,
      WebAddressValidator webAddressValidator) {
    return Preconditions.checkNotNullFromProvides(instance.providesUpdateSplitTunnelWebAddressInteractor(splitTunnelWebAddressesRepository, webAddressValidator));
  }
}
