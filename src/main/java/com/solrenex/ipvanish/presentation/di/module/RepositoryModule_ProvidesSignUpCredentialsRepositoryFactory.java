/*
 * Supplies a SignUpCredentialsRepository that needs both an Android Context and a sign-up
 * credentials RxDataStore. get() resolves both providers and forwards them to
 * RepositoryModule.providesSignUpCredentialsRepository, rejecting a null result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.content.Context;

import com.solrenex.ipvanish.data.SignUpCredentialsProto;
import com.solrenex.ipvanish.data.util.datastore.RxDataStore;
import com.solrenex.ipvanish.domain.repository.SignUpCredentialsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryModule_ProvidesSignUpCredentialsRepositoryFactory implements Factory<SignUpCredentialsRepository> {
  private final RepositoryModule module;

  /**
   * Context provider; which Context it yields is decided by its binding, not by this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RxDataStore<SignUpCredentialsProto>> dataStoreProvider;

  public RepositoryModule_ProvidesSignUpCredentialsRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider,
      Provider<RxDataStore<SignUpCredentialsProto>> dataStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SignUpCredentialsRepository get() {
    // The Context is resolved before the data store because arguments are evaluated left to right,
    // so a failure in the Context provider stops the data store lookup.
    return providesSignUpCredentialsRepository(module, contextProvider.get(), dataStoreProvider.get());
  }

  public static RepositoryModule_ProvidesSignUpCredentialsRepositoryFactory create(
      RepositoryModule module, Provider<Context> contextProvider,
      Provider<RxDataStore<SignUpCredentialsProto>> dataStoreProvider) {
    return new RepositoryModule_ProvidesSignUpCredentialsRepositoryFactory(module, contextProvider, dataStoreProvider);
  }

  public static SignUpCredentialsRepository providesSignUpCredentialsRepository(
      RepositoryModule module, Context context,
      RxDataStore<SignUpCredentialsProto> dataStore) {
    // Context and data store are passed through in the same order that the module method declares
    // them.
    return Preconditions.checkNotNullFromProvides(module.providesSignUpCredentialsRepository(context, dataStore));
  }
}
