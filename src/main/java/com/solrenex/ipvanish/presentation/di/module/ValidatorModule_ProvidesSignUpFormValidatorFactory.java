/*
 * Supplies a SignUpFormValidator by calling ValidatorModule.providesSignUpFormValidator with no
 * arguments; get() forwards to the static providesSignUpFormValidator.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.domain.validator.SignUpFormValidator;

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
public final class ValidatorModule_ProvidesSignUpFormValidatorFactory implements Factory<SignUpFormValidator> {
  private final ValidatorModule module;

  public ValidatorModule_ProvidesSignUpFormValidatorFactory(ValidatorModule module) {
    this.module = module;
  }

  @Override
  public SignUpFormValidator get() {
    // There is no dependency to resolve, so get() needs only the stored module.
    return providesSignUpFormValidator(module);
  }

  public static ValidatorModule_ProvidesSignUpFormValidatorFactory create(ValidatorModule module) {
    return new ValidatorModule_ProvidesSignUpFormValidatorFactory(module);
  }

  public static SignUpFormValidator providesSignUpFormValidator(ValidatorModule instance) {
    // Throws NullPointerException if the module returns null; otherwise returns the module's
    // object unchanged, building it anew on each call.
    return Preconditions.checkNotNullFromProvides(instance.providesSignUpFormValidator());
  }
}
