/*
 * Supplies a SingleAppOutputLocator by calling
 * SingleAppConfigurationModule.providesSingleAppOutputLocator, which needs no other dependencies.
 * get() and the static providesSingleAppOutputLocator share that path, and the result is checked
 * for null before it is returned.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.vallazo.single_app.implementation.output.SingleAppOutputLocator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SingleAppConfigurationModule_ProvidesSingleAppOutputLocatorFactory implements Factory<SingleAppOutputLocator> {
  private final SingleAppConfigurationModule module;

  public SingleAppConfigurationModule_ProvidesSingleAppOutputLocatorFactory(
      SingleAppConfigurationModule module) {
    this.module = module;
  }

  @Override
  public SingleAppOutputLocator get() {
    return providesSingleAppOutputLocator(module);
  }

  public static SingleAppConfigurationModule_ProvidesSingleAppOutputLocatorFactory create(
      SingleAppConfigurationModule module) {
    return new SingleAppConfigurationModule_ProvidesSingleAppOutputLocatorFactory(module);
  }

  public static SingleAppOutputLocator providesSingleAppOutputLocator(
      SingleAppConfigurationModule instance) {
    // A null from the module raises NullPointerException here instead of being passed on; no
    // instance is kept, so each call asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.providesSingleAppOutputLocator());
  }
}
