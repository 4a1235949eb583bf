/*
 * Supplies a Gson instance by calling the limits module's providesDefaultGson with no other
 * inputs, and fails with a NullPointerException if the module returns null.
 */
package com.cyvano.vpn.sdk.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnSdkLimitsModule_ProvidesDefaultGsonFactory implements Factory<Gson> {
  private final VpnSdkLimitsModule module;

  public VpnSdkLimitsModule_ProvidesDefaultGsonFactory(VpnSdkLimitsModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // This calls the module on every request; any reuse of a single Gson instance is up to the
    // module method.
    return providesDefaultGson(module);
  }

  public static VpnSdkLimitsModule_ProvidesDefaultGsonFactory create(VpnSdkLimitsModule module) {
    return new VpnSdkLimitsModule_ProvidesDefaultGsonFactory(module);
  }

  public static Gson providesDefaultGson(VpnSdkLimitsModule module) {
    return Preconditions.checkNotNull(module.providesDefaultGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
