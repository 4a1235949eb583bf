/*
 * Supplies the activity given at construction, so bindings in the view graph can depend on the
 * current AppCompatActivity.
 */
package com.vallazo.single_app.presentation.di.module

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
