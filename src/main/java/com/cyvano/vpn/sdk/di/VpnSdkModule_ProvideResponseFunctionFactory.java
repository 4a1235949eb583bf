/*
 * Supplies a ResponseFunction that VpnSdkModule creates without other dependencies. get()
 * delegates to the static provideResponseFunction, which calls the module each time and checks the
 * result.
 */
package com.cyvano.vpn.sdk.di;

import com.cyvano.http.api.ResponseFunction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnSdkModule_ProvideResponseFunctionFactory implements Factory<ResponseFunction> {
  private final VpnSdkModule module;

  public VpnSdkModule_ProvideResponseFunctionFactory(VpnSdkModule module) {
    this.module = module;
  }

  @Override
  public ResponseFunction get() {
    return provideResponseFunction(module);
  }

  public static VpnSdkModule_ProvideResponseFunctionFactory create(VpnSdkModule module) {
    return new VpnSdkModule_ProvideResponseFunctionFactory(module);
  }

  public static ResponseFunction provideResponseFunction(VpnSdkModule instance) {
    // If the module returns null, this throws NullPointerException with the message instead of
    // returning it.
    return Preconditions.checkNotNull(instance.provideResponseFunction(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
