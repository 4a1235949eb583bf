/*
 * Supplies a BillingCredentialsValidator by calling
 * ValidatorModule.providesBillingCredentialsValidator with no arguments. get() forwards to the
 * static providesBillingCredentialsValidator, which checks the result for null. The validator type
 * is the one the login service factory in this package takes as a dependency.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.domain.validator.BillingCredentialsValidator;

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
public final class ValidatorModule_ProvidesBillingCredentialsValidatorFactory implements Factory<BillingCredentialsValidator> {
  private final ValidatorModule module;

  public ValidatorModule_ProvidesBillingCredentialsValidatorFactory(ValidatorModule module) {
    this.module = module;
  }

  @Override
  public BillingCredentialsValidator get() {
    return providesBillingCredentialsValidator(module);
  }

  public static ValidatorModule_ProvidesBillingCredentialsValidatorFactory create(
      ValidatorModule module) {
    return new ValidatorModule_ProvidesBillingCredentialsValidatorFactory(module);
  }

  public static BillingCredentialsValidator providesBillingCredentialsValidator(
      ValidatorModule instance) {
    // Throws NullPointerException if the module returns null; otherwise each call returns what the
    // module built for it.
    return Preconditions.checkNotNullFromProvides(instance.providesBillingCredentialsValidator());
  }
}
