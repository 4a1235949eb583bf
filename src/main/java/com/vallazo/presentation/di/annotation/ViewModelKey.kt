/*
 * A Dagger map key for binding ViewModels into a map keyed by their class. It has runtime
 * retention and is usable on functions and property accessors.
 */
package com.vallazo.presentation.di.annotation

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.reflect.KClass

@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@MustBeDocumented
annotation class ViewModelKey(val value: KClass<out ViewModel>)
