/*
 * Binds the activity passed in when a view graph is built, so injected code can ask for
 * AppCompatActivity.
 */
package com.vallazo.splittunnel.presentation.di.module

import androidx.appcompat.app.AppCompatActivity

import dagger.Module
import dagger.Provides

@Module
class ActivityModule(private val activity: AppCompatActivity) {

    @Provides
    fun providesActivity(): AppCompatActivity {
        return activity
    }

}
