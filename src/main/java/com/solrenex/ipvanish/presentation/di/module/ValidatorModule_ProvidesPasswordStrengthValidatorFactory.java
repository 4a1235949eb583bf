/*
 * Supplies a PasswordStrengthValidator by calling
 * ValidatorModule.providesPasswordStrengthValidator, which needs no dependencies. get() forwards
 * to the static providesPasswordStrengthValidator, which performs the module call and throws
 * NullPointerException if it returns null.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.domain.validator.PasswordStrengthValidator;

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
public final class ValidatorModule_ProvidesPasswordStrengthValidatorFactory implements Factory<PasswordStrengthValidator> {
  // The same ValidatorModule type as the other validator factories here, each of which holds its
  // own reference to a module.
  private final ValidatorModule module;

  public ValidatorModule_ProvidesPasswordStrengthValidatorFactory(ValidatorModule module) {
    this.module = module;
  }

  @Override
  public PasswordStrengthValidator get() {
    return providesPasswordStrengthValidator(module);
  }

  public static ValidatorModule_ProvidesPasswordStrengthValidatorFactory create(
      ValidatorModule module) {
    return new ValidatorModule_ProvidesPasswordStrengthValidatorFactory(module);
  }

  public static PasswordStrengthValidator providesPasswordStrengthValidator(
      ValidatorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPasswordStrengthValidator());
  }
}
