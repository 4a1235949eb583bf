/*
 * Runtime-retained javax.inject scope annotation; bindings marked with it are reused within their
 * component.
 */
package com.vallazo.single_app.presentation.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerApplication
