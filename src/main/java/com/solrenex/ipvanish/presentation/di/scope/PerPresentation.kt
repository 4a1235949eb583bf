/*
 * A javax.inject scope marker whose RUNTIME retention keeps it visible to reflection.
 */
package com.solrenex.ipvanish.presentation.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerPresentation
