/*
 * Creates a PopCountryNameUpdateFunction around a Locale taken from the injected provider. The
 * locale is read on each get() call, so every new instance uses whatever Locale the provider
 * returns at that moment.
 */
package com.cyvano.vpn.http.interactor.function;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class PopCountryNameUpdateFunction_Factory implements Factory<PopCountryNameUpdateFunction> {
  private final Provider<Locale> localeProvider;

  public PopCountryNameUpdateFunction_Factory(Provider<Locale> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public PopCountryNameUpdateFunction get() {
    // Asks the provider for the Locale again on every call rather than keeping the first one.
    return new PopCountryNameUpdateFunction(localeProvider.get());
  }

  public static PopCountryNameUpdateFunction_Factory create(Provider<Locale> localeProvider) {
    return new PopCountryNameUpdateFunction_Factory(localeProvider);
  }

  /** Proxies {@link PopCountryNameUpdateFunction#PopCountryNameUpdateFunction(Locale)}. */
  public static PopCountryNameUpdateFunction newInstance(Locale locale) {
    return new PopCountryNameUpdateFunction(locale);
  }
}
