/*
 * Supplies a SeedDatabaseFunction that VpnSdkModule builds from a Context and an
 * UpdateAllFunction. get() asks both providers for their values, then passes them with the module
 * to the static provideSeedDatabase, which does the module call and the null check. No result is
 * held here, so each request repeats the provider lookups and the module call.
 */
package com.cyvano.vpn.sdk.di;

import android.content.Context;

import com.cyvano.vpn.http.interactor.function.SeedDatabaseFunction;
import com.cyvano.vpn.http.interactor.function.UpdateAllFunction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnSdkModule_ProvideSeedDatabaseFactory implements Factory<SeedDatabaseFunction> {
  private final VpnSdkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UpdateAllFunction> updateAllFunctionProvider;

  public VpnSdkModule_ProvideSeedDatabaseFactory(VpnSdkModule module,
      Provider<Context> contextProvider,
      Provider<UpdateAllFunction> updateAllFunctionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.updateAllFunctionProvider = updateAllFunctionProvider;
  }

  @Override
  public SeedDatabaseFunction get() {
    // Arguments are evaluated left to right, so the Context is resolved before the
    // UpdateAllFunction. If either provider throws, the module is not called.
    return provideSeedDatabase(module, contextProvider.get(), updateAllFunctionProvider.get());
  }

  public static VpnSdkModule_ProvideSeedDatabaseFactory create(VpnSdkModule module,
      Provider<Context> contextProvider,
      Provider<UpdateAllFunction> updateAllFunctionProvider) {
    return new VpnSdkModule_ProvideSeedDatabaseFactory(module, contextProvider, updateAllFunctionProvider);
  }

  public static SeedDatabaseFunction provideSeedDatabase(VpnSdkModule instance, Context context,
      UpdateAllFunction updateAllFunction) {
    return Preconditions.checkNotNull(instance.provideSeedDatabase(context, updateAllFunction), "Cannot return null from a non-@Nullable @Provides method");
  }
}
