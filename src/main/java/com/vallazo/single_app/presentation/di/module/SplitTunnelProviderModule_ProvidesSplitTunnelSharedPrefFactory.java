/*
 * Obtains SharedPreferences from the Application through the SplitTunnelProviderModule. get()
 * resolves the Application and forwards it, and a null result is turned into a
 * NullPointerException.
 */
package com.vallazo.single_app.presentation.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplitTunnelProviderModule_ProvidesSplitTunnelSharedPrefFactory implements Factory<SharedPreferences> {
  private final SplitTunnelProviderModule module;

  /**
   * The Application is fetched from this provider on each get() call rather than stored once.
   */
  private final Provider<Application> applicationProvider;

  public SplitTunnelProviderModule_ProvidesSplitTunnelSharedPrefFactory(
      SplitTunnelProviderModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each call asks the module again. Whether the same preferences object comes back depends on
    // the module method, not on this factory.
    return providesSplitTunnelSharedPref(module, applicationProvider.get());
  }

  public static SplitTunnelProviderModule_ProvidesSplitTunnelSharedPrefFactory create(
      SplitTunnelProviderModule module, Provider<Application> applicationProvider) {
    return new SplitTunnelProviderModule_ProvidesSplitTunnelSharedPrefFactory(module, applicationProvider);
  }

  public static SharedPreferences providesSplitTunnelSharedPref(SplitTunnelProviderModule instance,
      Application application) {
    // Rejects a null return from the module with this message.
    return Preconditions.checkNotNull(instance.providesSplitTunnelSharedPref(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
