/*
 * A runtime-retained scope; CommonActivityModule scopes its billing flow with it.
 */
package com.solrenex.ipvanish.presentation.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerView
