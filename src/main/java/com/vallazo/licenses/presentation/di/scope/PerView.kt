package com.vallazo.licenses.presentation.di.scope

import javax.inject.Scope

/**
 * Scope for dependencies that live as long as a screen's view.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerView
