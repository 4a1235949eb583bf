/*
 * Supplies the MigrationManager from VpnSdkModule, which needs no other dependencies. Each get()
 * goes through the static provideMigrationManager, so the module method runs again on every
 * request.
 */
package com.cyvano.vpn.sdk.di;

import com.cyvano.db.sqlite.MigrationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnSdkModule_ProvideMigrationManagerFactory implements Factory<MigrationManager> {
  private final VpnSdkModule module;

  public VpnSdkModule_ProvideMigrationManagerFactory(VpnSdkModule module) {
    this.module = module;
  }

  @Override
  public MigrationManager get() {
    return provideMigrationManager(module);
  }

  public static VpnSdkModule_ProvideMigrationManagerFactory create(VpnSdkModule module) {
    return new VpnSdkModule_ProvideMigrationManagerFactory(module);
  }

  public static MigrationManager provideMigrationManager(VpnSdkModule instance) {
    // Throws NullPointerException with this message if the module returns null, rather than
    // passing null on.
    return Preconditions.checkNotNull(instance.provideMigrationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
