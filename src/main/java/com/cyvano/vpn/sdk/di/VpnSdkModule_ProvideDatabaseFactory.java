/*
 * Supplies the IDatabase returned by the core module's provideDatabase. It needs no inputs of its
 * own and fails with a NullPointerException if that method returns null.
 */
package com.cyvano.vpn.sdk.di;

import com.cyvano.db.sqlite.IDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnSdkModule_ProvideDatabaseFactory implements Factory<IDatabase> {
  private final VpnSdkModule module;

  public VpnSdkModule_ProvideDatabaseFactory(VpnSdkModule module) {
    this.module = module;
  }

  @Override
  public IDatabase get() {
    // Every get call invokes the module again; whether one database object is reused depends on
    // the module method.
    return provideDatabase(module);
  }

  public static VpnSdkModule_ProvideDatabaseFactory create(VpnSdkModule module) {
    return new VpnSdkModule_ProvideDatabaseFactory(module);
  }

  public static IDatabase provideDatabase(VpnSdkModule module) {
    return Preconditions.checkNotNull(module.provideDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
