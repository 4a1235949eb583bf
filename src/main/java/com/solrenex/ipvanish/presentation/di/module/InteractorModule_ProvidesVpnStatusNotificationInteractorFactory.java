/*
 * Supplies the interactor that checks VPN status notification support, built by InteractorModule
 * from a TV-device flag and a notification gateway. The flag arrives through a Provider of Boolean
 * and is unboxed to a primitive before the module call. get resolves both providers and delegates
 * to the static method, which rejects a null interactor.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.notification.CheckForVpnStatusNotificationSupportContract;
import com.solrenex.ipvanish.data.gateway.notification.VpnStatusNotificationGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesVpnStatusNotificationInteractorFactory implements Factory<CheckForVpnStatusNotificationSupportContract.Interactor> {
  private final InteractorModule module;

  /**
   * Holds a boxed flag. If this provider yields null, unboxing into the static method's boolean
   * parameter throws NullPointerException before the module is called.
   */
  private final Provider<Boolean> isTvDeviceProvider;

  private final Provider<VpnStatusNotificationGateway> vpnStatusNotificationGatewayProvider;

  public InteractorModule_ProvidesVpnStatusNotificationInteractorFactory(InteractorModule module,
      Provider<Boolean> isTvDeviceProvider,
      Provider<VpnStatusNotificationGateway> vpnStatusNotificationGatewayProvider) {
    this.module = module;
    this.isTvDeviceProvider = isTvDeviceProvider;
    this.vpnStatusNotificationGatewayProvider = vpnStatusNotificationGatewayProvider;
  }

  /**
   * Fetches the flag first, then the gateway. Both are fetched on every call, so a flag value that
   * changes between calls reaches the next interactor built.
   */
  @Override
  public CheckForVpnStatusNotificationSupportContract.Interactor get() {
    return providesVpnStatusNotificationInteractor(module, isTvDeviceProvider.get(), vpnStatusNotificationGatewayProvider.get());
  }

  public static InteractorModule_ProvidesVpnStatusNotificationInteractorFactory create(
      InteractorModule module, Provider<Boolean> isTvDeviceProvider,
      Provider<VpnStatusNotificationGateway> vpnStatusNotificationGatewayProvider) {
    return new InteractorModule_ProvidesVpnStatusNotificationInteractorFactory(module, isTvDeviceProvider, vpnStatusNotificationGatewayProvider);
  }

  /**
   * Takes a primitive parameter, so direct callers pass true or false and cannot pass null.
   */
  public static CheckForVpnStatusNotificationSupportContract.Interactor providesVpnStatusNotificationInteractor(
      InteractorModule instance, boolean isTvDevice,
      VpnStatusNotificationGateway vpnStatusNotificationGateway) {
    return Preconditions.checkNotNullFromProvides(instance.providesVpnStatusNotificationInteractor(isTvDevice, vpnStatusNotificationGateway));
  }
}
