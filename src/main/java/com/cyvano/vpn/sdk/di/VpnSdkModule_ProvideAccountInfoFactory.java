/*
 * Supplies the AccountInfo by asking the core module's provideAccountInfo to produce it from an
 * AccountInfoStore. The store is taken from its provider on every get call.
 */
package com.cyvano.vpn.sdk.di;

import com.cyvano.vpn.http.api.AccountInfo;
import com.cyvano.vpn.sdk.store.AccountInfoStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnSdkModule_ProvideAccountInfoFactory implements Factory<AccountInfo> {
  private final VpnSdkModule module;

  private final Provider<AccountInfoStore> accountInfoStoreProvider;

  public VpnSdkModule_ProvideAccountInfoFactory(VpnSdkModule module,
      Provider<AccountInfoStore> accountInfoStoreProvider) {
    this.module = module;
    this.accountInfoStoreProvider = accountInfoStoreProvider;
  }

  @Override
  public AccountInfo get() {
    // Nothing is cached here, so repeated get calls run the module method again against whatever
    // store the provider returns at that moment.
    return provideAccountInfo(module, accountInfoStoreProvider.get());
  }

  public static VpnSdkModule_ProvideAccountInfoFactory create(VpnSdkModule module,
      Provider<AccountInfoStore> accountInfoStoreProvider) {
    return new VpnSdkModule_ProvideAccountInfoFactory(module, accountInfoStoreProvider);
  }

  public static AccountInfo provideAccountInfo(VpnSdkModule module,
      AccountInfoStore accountInfoStore) {
    // A null AccountInfo becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAccountInfo(accountInfoStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
