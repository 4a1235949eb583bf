/*
 * Dagger scope for ViewComponent; scoped bindings live once per view graph.
 */
package com.vallazo.graphicscomponent.presentation.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerView
