/*
 * Supplies a WebAddressValidator by calling ValidatorModule.providesDomainValidator. The method
 * name says domain while the type is WebAddressValidator, and the binding is looked up by that
 * type. get() forwards to the static providesDomainValidator, which rejects a null result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.domain.validator.WebAddressValidator;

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
public final class ValidatorModule_ProvidesDomainValidatorFactory implements Factory<WebAddressValidator> {
  private final ValidatorModule module;

  public ValidatorModule_ProvidesDomainValidatorFactory(ValidatorModule module) {
    this.module = module;
  }

  @Override
  public WebAddressValidator get() {
    return providesDomainValidator(module);
  }

  public static ValidatorModule_ProvidesDomainValidatorFactory create(ValidatorModule module) {
    return new ValidatorModule_ProvidesDomainValidatorFactory(module);
  }

  public static WebAddressValidator providesDomainValidator(ValidatorModule instance) {
    // Throws NullPointerException on a null result; no instance is kept between calls.
    return Preconditions.checkNotNullFromProvides(instance.providesDomainValidator());
  }
}
