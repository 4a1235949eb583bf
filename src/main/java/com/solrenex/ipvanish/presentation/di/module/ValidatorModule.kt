/*
 * Supplies the four domain validators, each built with no arguments and recreated on every
 * injection because no scope is declared. The billing credentials validator feeds LoginService.
 * The web-address validator is exposed under the name providesDomainValidator.
 */
package com.solrenex.ipvanish.presentation.di.module

import com.solrenex.ipvanish.domain.validator.BillingCredentialsValidator
import com.solrenex.ipvanish.domain.validator.PasswordStrengthValidator
import com.solrenex.ipvanish.domain.validator.SignUpFormValidator
import com.solrenex.ipvanish.domain.validator.WebAddressValidator

import dagger.Module
import dagger.Provides

@Module
class ValidatorModule {
  @Provides
  fun providesBillingCredentialsValidator(): BillingCredentialsValidator =
          BillingCredentialsValidator()

  @Provides
  fun providesDomainValidator(): WebAddressValidator =
          WebAddressValidator()

  @Provides
  fun providesPasswordStrengthValidator(): PasswordStrengthValidator =
          PasswordStrengthValidator()

  @Provides
  fun providesSignUpFormValidator(): SignUpFormValidator =
          SignUpFormValidator()
}
