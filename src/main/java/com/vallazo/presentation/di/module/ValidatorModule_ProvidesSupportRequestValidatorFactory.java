/*
 * Supplies the SupportRequestValidator binding by calling
 * ValidatorModule.providesSupportRequestValidator with no arguments. Each get() asks the module
 * again through the static method, which refuses a null validator.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.value.validator.SupportRequestValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidatorModule_ProvidesSupportRequestValidatorFactory implements Factory<SupportRequestValidator> {
  private final ValidatorModule module;

  public ValidatorModule_ProvidesSupportRequestValidatorFactory(ValidatorModule module) {
    this.module = module;
  }

  @Override
  public SupportRequestValidator get() {
    return providesSupportRequestValidator(module);
  }

  public static ValidatorModule_ProvidesSupportRequestValidatorFactory create(
      ValidatorModule module) {
    return new ValidatorModule_ProvidesSupportRequestValidatorFactory(module);
  }

  public static SupportRequestValidator providesSupportRequestValidator(ValidatorModule instance) {
    // Throws NullPointerException if the module returns null, so validation code never receives a
    // null validator from here.
    return Preconditions.checkNotNullFromProvides(instance.providesSupportRequestValidator());
  }
}
