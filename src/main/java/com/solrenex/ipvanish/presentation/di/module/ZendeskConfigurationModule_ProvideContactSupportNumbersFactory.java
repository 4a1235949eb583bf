/*
 * Supplies a ContactSupportProvider by passing the Android Application and a Gson instance to the
 * configuration module's method. Both inputs come from Providers that are called again on every
 * get(), and the module's result is null-checked before it is returned.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.vallazo.application.provider.ContactSupportProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ZendeskConfigurationModule_ProvideContactSupportNumbersFactory
    implements Factory<ContactSupportProvider> {
  private final ZendeskConfigurationModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Gson comes from outside rather than being created here, so this factory uses whatever Gson
   * binding the graph defines.
   */
  private final Provider<Gson> gsonProvider;

  public ZendeskConfigurationModule_ProvideContactSupportNumbersFactory(
      ZendeskConfigurationModule module,
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ContactSupportProvider get() {
    // Java evaluates the arguments left to right, so the application provider is called before the
    // Gson provider.
    return provideContactSupportNumbers(module, applicationProvider.get(), gsonProvider.get());
  }

  public static ZendeskConfigurationModule_ProvideContactSupportNumbersFactory create(
      ZendeskConfigurationModule module,
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new ZendeskConfigurationModule_ProvideContactSupportNumbersFactory(
        module, applicationProvider, gsonProvider);
  }

  public static ContactSupportProvider provideContactSupportNumbers(
      ZendeskConfigurationModule instance, Application application, Gson gson) {
    // A null provider from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideContactSupportNumbers(application, gson));
  }
}
