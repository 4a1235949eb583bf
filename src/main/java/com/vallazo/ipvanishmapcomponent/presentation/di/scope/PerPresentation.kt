package com.vallazo.ipvanishmapcomponent.presentation.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * A scoping annotation to permit objects whose lifetime should
 * conform to the life of the presentation layer to be memorized in the
 * correct component.
 */
@Scope
@Retention(RUNTIME)
annotation class PerPresentation
