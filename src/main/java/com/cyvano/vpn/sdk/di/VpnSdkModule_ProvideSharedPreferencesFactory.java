/*
 * Supplies SharedPreferences from VpnSdkModule, which takes no injected arguments here. get()
 * forwards to the static provideSharedPreferences, which calls the module on every request.
 */
package com.cyvano.vpn.sdk.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnSdkModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final VpnSdkModule module;

  public VpnSdkModule_ProvideSharedPreferencesFactory(VpnSdkModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module);
  }

  public static VpnSdkModule_ProvideSharedPreferencesFactory create(VpnSdkModule module) {
    return new VpnSdkModule_ProvideSharedPreferencesFactory(module);
  }

  public static SharedPreferences provideSharedPreferences(VpnSdkModule instance) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
