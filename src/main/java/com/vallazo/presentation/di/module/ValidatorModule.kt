/*
 * Dagger module giving every injection point its own new SupportRequestValidator, since the
 * provider is unscoped.
 */
package com.vallazo.presentation.di.module

import com.vallazo.application.value.validator.SupportRequestValidator
import dagger.Module
import dagger.Provides

@Module
class ValidatorModule {

    @Provides
    fun providesSupportRequestValidator(): SupportRequestValidator =
        SupportRequestValidator()
}
