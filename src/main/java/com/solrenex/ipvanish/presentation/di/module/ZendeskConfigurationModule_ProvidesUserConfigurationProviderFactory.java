/*
 * Supplies a UserConfigurationProvider by handing the module's providesUserConfigurationProvider
 * method a RetrieveValidUserEmailContract.Interactor taken from a Provider. get() fetches the
 * interactor and passes it to the static helper, which calls the module and rejects a null result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.account.RetrieveValidUserEmailContract;
import com.vallazo.application.provider.UserConfigurationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ZendeskConfigurationModule_ProvidesUserConfigurationProviderFactory implements Factory<UserConfigurationProvider> {
  private final ZendeskConfigurationModule module;

  /**
   * The interactor is fetched only when get() runs, not when the factory is built.
   */
  private final Provider<RetrieveValidUserEmailContract.Interactor> retrieveValidUserEmailInteractorProvider;

  public ZendeskConfigurationModule_ProvidesUserConfigurationProviderFactory(
      ZendeskConfigurationModule module,
      Provider<RetrieveValidUserEmailContract.Interactor> retrieveValidUserEmailInteractorProvider) {
    this.module = module;
    this.retrieveValidUserEmailInteractorProvider = retrieveValidUserEmailInteractorProvider;
  }

  @Override
  public UserConfigurationProvider get() {
    // Each call asks the provider again, so whether callers share one interactor depends on that
    // provider's binding, not on this factory.
    return providesUserConfigurationProvider(module, retrieveValidUserEmailInteractorProvider.get());
  }

  public static ZendeskConfigurationModule_ProvidesUserConfigurationProviderFactory create(
      ZendeskConfigurationModule module,
      Provider<RetrieveValidUserEmailContract.Interactor> retrieveValidUserEmailInteractorProvider) {
    return new ZendeskConfigurationModule_ProvidesUserConfigurationProviderFactory(module, retrieveValidUserEmailInteractorProvider);
  }

  public static UserConfigurationProvider providesUserConfigurationProvider(
      ZendeskConfigurationModule instance,
      RetrieveValidUserEmailContract.Interactor retrieveValidUserEmailInteractor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out null; the module is called again on every request and nothing is cached
    // here.
    return Preconditions.checkNotNullFromProvides(instance.providesUserConfigurationProvider(retrieveValidUserEmailInteractor));
  }
}
