/*
 * Supplies the Android Context returned by the core module's provideContext and makes sure that
 * value is not null.
 */
package com.cyvano.vpn.sdk.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnSdkModule_ProvideContextFactory implements Factory<Context> {
  private final VpnSdkModule module;

  public VpnSdkModule_ProvideContextFactory(VpnSdkModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static VpnSdkModule_ProvideContextFactory create(VpnSdkModule module) {
    return new VpnSdkModule_ProvideContextFactory(module);
  }

  public static Context provideContext(VpnSdkModule module) {
    // A null Context fails here with a NullPointerException instead of reaching the code that
    // receives it.
    return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
