/*
 * Supplies a GetDatabase by asking the Context, IDatabase and MigrationManager providers for their
 * current values and passing them to VpnSdkModule.provideGetDatabase. The static
 * provideGetDatabase does both the module call and the null check. Both get() and any caller that
 * already holds the values use it. Nothing is kept between requests, so each get() asks all three
 * providers again and calls the module again.
 */
package com.cyvano.vpn.sdk.di;

import android.content.Context;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.db.sqlite.IDatabase;
import com.cyvano.db.sqlite.MigrationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnSdkModule_ProvideGetDatabaseFactory implements Factory<GetDatabase> {
  private final VpnSdkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IDatabase> databaseProvider;

  private final Provider<MigrationManager> migrationManagerProvider;

  public VpnSdkModule_ProvideGetDatabaseFactory(
      VpnSdkModule module,
      Provider<Context> contextProvider,
      Provider<IDatabase> databaseProvider,
      Provider<MigrationManager> migrationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.migrationManagerProvider = migrationManagerProvider;
  }

  @Override
  public GetDatabase get() {
    // Java evaluates arguments left to right, so the providers are asked in the order context,
    // database, migration manager. If one of them throws, the later providers and the module are
    // not reached.
    return provideGetDatabase(
        module, contextProvider.get(), databaseProvider.get(), migrationManagerProvider.get());
  }

  public static VpnSdkModule_ProvideGetDatabaseFactory create(
      VpnSdkModule module,
      Provider<Context> contextProvider,
      Provider<IDatabase> databaseProvider,
      Provider<MigrationManager> migrationManagerProvider) {
    return new VpnSdkModule_ProvideGetDatabaseFactory(
        module, contextProvider, databaseProvider, migrationManagerProvider);
  }

  public static GetDatabase provideGetDatabase(
      VpnSdkModule instance,
      Context context,
      IDatabase database,
      MigrationManager migrationManager) {
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(
        instance.provideGetDatabase(context, database, migrationManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
