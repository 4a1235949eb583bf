/*
 * Supplies AuthInfo by passing an AuthInfoEncryptionStore from its provider to the core module's
 * provideAuthInfo. AuthInfo is the type the limits gateway factory takes alongside its config.
 */
package com.cyvano.vpn.sdk.di;

import com.cyvano.vpn.http.api.AuthInfo;
import com.cyvano.vpn.sdk.store.AuthInfoEncryptionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnSdkModule_ProvideAuthInfoFactory implements Factory<AuthInfo> {
  private final VpnSdkModule module;

  private final Provider<AuthInfoEncryptionStore> authInfoEncryptionStoreProvider;

  public VpnSdkModule_ProvideAuthInfoFactory(VpnSdkModule module,
      Provider<AuthInfoEncryptionStore> authInfoEncryptionStoreProvider) {
    this.module = module;
    this.authInfoEncryptionStoreProvider = authInfoEncryptionStoreProvider;
  }

  @Override
  public AuthInfo get() {
    // Each call fetches the store and runs the module method again, so the module sees the store
    // as the provider returns it at call time.
    return provideAuthInfo(module, authInfoEncryptionStoreProvider.get());
  }

  public static VpnSdkModule_ProvideAuthInfoFactory create(VpnSdkModule module,
      Provider<AuthInfoEncryptionStore> authInfoEncryptionStoreProvider) {
    return new VpnSdkModule_ProvideAuthInfoFactory(module, authInfoEncryptionStoreProvider);
  }

  public static AuthInfo provideAuthInfo(VpnSdkModule module,
      AuthInfoEncryptionStore authInfoEncryptionStore) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideAuthInfo(authInfoEncryptionStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
