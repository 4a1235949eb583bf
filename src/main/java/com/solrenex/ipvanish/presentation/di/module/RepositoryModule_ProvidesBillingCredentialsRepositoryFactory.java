/*
 * Supplies the billing-credentials repository by giving RepositoryModule an Android Context and an
 * RxDataStore of Preferences. get resolves both providers and delegates to the static method,
 * which fails with NullPointerException on a null result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;

import com.solrenex.ipvanish.data.util.datastore.RxDataStore;
import com.solrenex.ipvanish.domain.repository.BillingCredentialsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryModule_ProvidesBillingCredentialsRepositoryFactory implements Factory<BillingCredentialsRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  /**
   * Typed to Preferences, so only a store bound for androidx Preferences fits this provider.
   */
  private final Provider<RxDataStore<Preferences>> dataStoreProvider;

  public RepositoryModule_ProvidesBillingCredentialsRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider,
      Provider<RxDataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  /**
   * Fetches the Context first, then the data store. Each get builds through the module again, so
   * any sharing of one repository instance depends on the module or on component scoping.
   */
  @Override
  public BillingCredentialsRepository get() {
    return providesBillingCredentialsRepository(module, contextProvider.get(), dataStoreProvider.get());
  }

  public static RepositoryModule_ProvidesBillingCredentialsRepositoryFactory create(
      RepositoryModule module, Provider<Context> contextProvider,
      Provider<RxDataStore<Preferences>> dataStoreProvider) {
    return new RepositoryModule_ProvidesBillingCredentialsRepositoryFactory(module, contextProvider, dataStoreProvider);
  }

  /**
   * Direct entry point for callers that already hold a Context and a store.
   */
  public static BillingCredentialsRepository providesBillingCredentialsRepository(
      RepositoryModule instance, Context context, RxDataStore<Preferences> dataStore) {
    return Preconditions.checkNotNullFromProvides(instance.providesBillingCredentialsRepository(context, dataStore));
  }
}
