/*
 * Provides the Locale reported by AppModule.providesDisplayLocale. Nothing is cached, so each
 * get() asks the module again and receives whatever the module returns at that moment.
 */
package com.solrenex.ipvanish.presentation.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

/**
 * Dagger factory for AppModule.providesDisplayLocale.
 */
@DaggerGenerated
public final class AppModule_ProvidesDisplayLocaleFactory implements Factory<Locale> {
  private final AppModule module;

  public AppModule_ProvidesDisplayLocaleFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Locale get() {
    return providesDisplayLocale(module);
  }

  public static AppModule_ProvidesDisplayLocaleFactory create(AppModule module) {
    return new AppModule_ProvidesDisplayLocaleFactory(module);
  }

  public static Locale providesDisplayLocale(AppModule instance) {
    // A null is rejected with a NullPointerException before it can reach a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesDisplayLocale());
  }
}
