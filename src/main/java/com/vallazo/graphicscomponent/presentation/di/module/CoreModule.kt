/*
 * Dagger module holding the Application; it declares no bindings.
 */
package com.vallazo.graphicscomponent.presentation.di.module

import android.app.Application

import dagger.Module

@Module
class CoreModule(private val application: Application) {
}
