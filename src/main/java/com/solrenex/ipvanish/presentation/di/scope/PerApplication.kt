/*
 * A scope annotation, retained at runtime so reflection can read it.
 */
package com.solrenex.ipvanish.presentation.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerApplication
