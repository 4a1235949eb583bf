/*
 * Binds the Application given at construction and the system ConnectivityManager looked up from
 * it.
 */
package com.vallazo.notification.status.vpn.module.presentation.di.module

import android.app.Application
import android.content.Context.CONNECTIVITY_SERVICE
import android.net.ConnectivityManager

import com.vallazo.notification.status.vpn.module.presentation.di.scope.PerApplication

import dagger.Module
import dagger.Provides

@Module
class AppModule(private val application: Application) {

    /**
     * Unscoped, so each request asks the system again, and the cast to a nullable type lets a null
     * service through instead of throwing, so consumers must accept null.
     */
    @Provides
    fun provideConnectivityManager(): ConnectivityManager? =
        application.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager?

    @PerApplication
    @Provides
    fun providesApplication() = application
}
