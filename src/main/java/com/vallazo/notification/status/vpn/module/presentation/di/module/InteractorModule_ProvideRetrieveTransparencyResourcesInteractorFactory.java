/*
 * Provides the interactor that retrieves transparency resources, built by InteractorModule from an
 * IconResourceProvider obtained through a javax.inject Provider. Only get() calls that Provider,
 * so the icon source is looked up on demand. The module's result is checked for null before being
 * returned.
 */
package com.vallazo.notification.status.vpn.module.presentation.di.module;

import com.vallazo.notification.status.vpn.module.application.interactor.setting.RetrieveTransparencyResourcesContract;
import com.vallazo.notification.status.vpn.module.application.provider.IconResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideRetrieveTransparencyResourcesInteractorFactory
    implements Factory<RetrieveTransparencyResourcesContract.Interactor> {
  private final InteractorModule module;

  /**
   * Wraps the IconResourceProvider so it is resolved per get() rather than at construction.
   */
  private final Provider<IconResourceProvider> iconResourceProviderProvider;

  public InteractorModule_ProvideRetrieveTransparencyResourcesInteractorFactory(
      InteractorModule module, Provider<IconResourceProvider> iconResourceProviderProvider) {
    this.module = module;
    this.iconResourceProviderProvider = iconResourceProviderProvider;
  }

  @Override
  public RetrieveTransparencyResourcesContract.Interactor get() {
    // Fetches the icon resource provider and passes it straight to the module method.
    return provideRetrieveTransparencyResourcesInteractor(module, iconResourceProviderProvider.get());
  }

  public static InteractorModule_ProvideRetrieveTransparencyResourcesInteractorFactory create(
      InteractorModule module, Provider<IconResourceProvider> iconResourceProviderProvider) {
    return new InteractorModule_ProvideRetrieveTransparencyResourcesInteractorFactory(module, iconResourceProviderProvider);
  }

  public static RetrieveTransparencyResourcesContract.Interactor provideRetrieveTransparencyResourcesInteractor(
      InteractorModule instance, IconResourceProvider iconResourceProvider) {
    // A null interactor throws NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideRetrieveTransparencyResourcesInteractor(iconResourceProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
