/*
 * Supplies the interactor that retrieves the app list for split tunneling, whose single dependency
 * is a SplitTunnelingGateway. get resolves that gateway from its provider and forwards it, with
 * the module, to the static method. That method calls
 * InteractorModule.provideRetrieveSplitTunnelingAppListInteractor and rejects null.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.splittunneling.RetrieveSplitTunnelingAppListContract;
import com.solrenex.ipvanish.domain.gateway.SplitTunnelingGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvideRetrieveSplitTunnelingAppListInteractorFactory implements Factory<RetrieveSplitTunnelingAppListContract.Interactor> {
  private final InteractorModule module;

  /**
   * Holds the provider rather than the gateway, so the gateway is looked up again on each get
   * call.
   */
  private final Provider<SplitTunnelingGateway> outputSplitTunnelingGatewayProvider;

  public InteractorModule_ProvideRetrieveSplitTunnelingAppListInteractorFactory(
      InteractorModule module,
      Provider<SplitTunnelingGateway> outputSplitTunnelingGatewayProvider) {
    this.module = module;
    this.outputSplitTunnelingGatewayProvider = outputSplitTunnelingGatewayProvider;
  }

  @Override
  public RetrieveSplitTunnelingAppListContract.Interactor get() {
    // Nothing is cached here; each call returns whatever the module method produces on that call.
    return provideRetrieveSplitTunnelingAppListInteractor(module, outputSplitTunnelingGatewayProvider.get());
  }

  public static InteractorModule_ProvideRetrieveSplitTunnelingAppListInteractorFactory create(
      InteractorModule module,
      Provider<SplitTunnelingGateway> outputSplitTunnelingGatewayProvider) {
    return new InteractorModule_ProvideRetrieveSplitTunnelingAppListInteractorFactory(module, outputSplitTunnelingGatewayProvider);
  }

  public static RetrieveSplitTunnelingAppListContract.Interactor provideRetrieveSplitTunnelingAppListInteractor(InteractorModule instance,
      SplitTunnelingGateway outputSplitTunnelingGateway) {
    // Throws NullPointerException for a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrieveSplitTunnelingAppListInteractor(outputSplitTunnelingGateway));
  }
}
