/*
 * Supplies the AuthRequestExecutorFunction binding by passing a VpnAuthRequestExecutorFunction,
 * taken from its provider, to the module's provideAuthRequestExecutorFunction method. get() asks
 * the provider for a value on every call. It then passes the module's result through
 * Preconditions.checkNotNull, so a null result fails at injection time rather than later at its
 * first use. The static create and provideAuthRequestExecutorFunction methods give the same wiring
 * without going through an instance or a provider.
 */
package com.cyvano.vpn.http.di;

import com.cyvano.http.api.AuthRequestExecutorFunction;
import com.cyvano.vpn.http.api.VpnAuthRequestExecutorFunction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnApiModule_ProvideAuthRequestExecutorFunctionFactory implements Factory<AuthRequestExecutorFunction> {
  /**
   * Module instance whose provideAuthRequestExecutorFunction method is called on every get(); any
   * state it holds is shared across those calls.
   */
  private final VpnApiModule module;

  private final Provider<VpnAuthRequestExecutorFunction> authRequestExecutorFunctionProvider;

  public VpnApiModule_ProvideAuthRequestExecutorFunctionFactory(
      VpnApiModule module,
      Provider<VpnAuthRequestExecutorFunction> authRequestExecutorFunctionProvider) {
    this.module = module;
    this.authRequestExecutorFunctionProvider = authRequestExecutorFunctionProvider;
  }

  @Override
  public AuthRequestExecutorFunction get() {
    // A null result from the module throws a NullPointerException carrying the message below,
    // instead of being handed to the object being injected.
    return Preconditions.checkNotNull(
        module.provideAuthRequestExecutorFunction(authRequestExecutorFunctionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VpnApiModule_ProvideAuthRequestExecutorFunctionFactory create(
      VpnApiModule module,
      Provider<VpnAuthRequestExecutorFunction> authRequestExecutorFunctionProvider) {
    return new VpnApiModule_ProvideAuthRequestExecutorFunctionFactory(
        module, authRequestExecutorFunctionProvider);
  }

  /** Proxies {@link VpnApiModule#provideAuthRequestExecutorFunction(VpnAuthRequestExecutorFunction)}. */
  public static AuthRequestExecutorFunction provideAuthRequestExecutorFunction(
      VpnApiModule instance, VpnAuthRequestExecutorFunction authRequestExecutorFunction) {
    // Applies the same null check as get(), but to a dependency the caller passes in directly.
    return Preconditions.checkNotNull(
        instance.provideAuthRequestExecutorFunction(authRequestExecutorFunction),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
