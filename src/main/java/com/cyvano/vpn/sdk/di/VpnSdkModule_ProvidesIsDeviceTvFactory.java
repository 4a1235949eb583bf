/*
 * Supplies a Boolean read from VpnSdkModule.providesIsDeviceTv, asking the module again on every
 * get().
 */
package com.cyvano.vpn.sdk.di;

import dagger.internal.Factory;

public final class VpnSdkModule_ProvidesIsDeviceTvFactory implements Factory<Boolean> {
  private final VpnSdkModule module;

  public VpnSdkModule_ProvidesIsDeviceTvFactory(VpnSdkModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return providesIsDeviceTv(module);
  }

  public static VpnSdkModule_ProvidesIsDeviceTvFactory create(VpnSdkModule module) {
    return new VpnSdkModule_ProvidesIsDeviceTvFactory(module);
  }

  public static boolean providesIsDeviceTv(VpnSdkModule instance) {
    // No null check is done here, and get() boxes the primitive boolean result to Boolean when it
    // returns it.
    return instance.providesIsDeviceTv();
  }
}
