/*
 * Builds a SplitTunnelRepository from both the Application and a SharedPreferences instance. get()
 * resolves the Application, then the preferences, and passes them to the
 * SplitTunnelProviderModule's providesSplitTunnelSharedPrefRepository. The result is null-checked
 * and not cached, so every call runs the module method anew.
 */
package com.vallazo.single_app.presentation.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallazo.splittunnelprovider.provider.repository.SplitTunnelRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplitTunnelProviderModule_ProvidesSplitTunnelSharedPrefRepositoryFactory implements Factory<SplitTunnelRepository> {
  private final SplitTunnelProviderModule module;

  private final Provider<Application> applicationProvider;

  /**
   * The preferences come through their own Provider rather than being derived here, so the binding
   * that supplies them is chosen when this factory is constructed.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public SplitTunnelProviderModule_ProvidesSplitTunnelSharedPrefRepositoryFactory(
      SplitTunnelProviderModule module, Provider<Application> applicationProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SplitTunnelRepository get() {
    // Arguments are evaluated left to right, so the Application is resolved before the
    // preferences. If either provider throws, the module method is never reached.
    return providesSplitTunnelSharedPrefRepository(module, applicationProvider.get(), preferencesProvider.get());
  }

  public static SplitTunnelProviderModule_ProvidesSplitTunnelSharedPrefRepositoryFactory create(
      SplitTunnelProviderModule module, Provider<Application> applicationProvider,
      Provider<SharedPreferences> preferencesProvider) {
    // Takes the same three arguments in the same order as the constructor. Both providers are
    // typed differently, so mixing them up fails to compile.
    return new SplitTunnelProviderModule_ProvidesSplitTunnelSharedPrefRepositoryFactory(module, applicationProvider, preferencesProvider);
  }

  public static SplitTunnelRepository providesSplitTunnelSharedPrefRepository(
      SplitTunnelProviderModule instance, Application application, SharedPreferences preferences) {
    // The static form accepts already resolved inputs. A null from the module still ends in a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesSplitTunnelSharedPrefRepository(application, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
