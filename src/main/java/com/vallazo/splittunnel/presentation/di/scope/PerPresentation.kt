package com.vallazo.splittunnel.presentation.di.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Defines an [PerPresentation] scope of the Dependency injector components.
 * ```
 * Singleton/Module instances are retained in the memory as long the as Presentation instance is
 * in memory.
 *
 * ```
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerPresentation
