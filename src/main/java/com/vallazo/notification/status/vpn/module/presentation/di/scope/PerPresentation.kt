/*
 * Dagger scope annotation, kept at runtime, for presentation-lifetime bindings.
 */
package com.vallazo.notification.status.vpn.module.presentation.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

@Scope @Retention(RUNTIME) annotation class PerPresentation
