/*
 * Dagger module that builds the app's two settings repositories from the Application. General
 * settings go through a private SharedPreferences file named by GENERAL_SETTINGS_NAMESPACE, while
 * the indicator configuration repository is given the Application itself. Neither method has a
 * scope annotation, so Dagger calls the provider again for every injection request and builds a
 * new repository each time.
 */
package com.vallazo.notification.status.vpn.module.presentation.di.module

import android.app.Application
import android.content.Context

import com.vallazo.notification.status.vpn.module.data.repository.SharedPreferencesGeneralSettingsRepository
import com.vallazo.notification.status.vpn.module.data.repository.SharedPreferencesVpnStatusIndicatorConfigurationRepository
import com.vallazo.notification.status.vpn.module.domain.repository.GeneralSettingsRepository
import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository

import dagger.Module
import dagger.Provides

@Module
class RepositoryModule {

    @Provides
    fun provideModuleGeneralSettingsRepository(application: Application):
            GeneralSettingsRepository {
        // MODE_PRIVATE keeps the file readable only by this app, and every call with the same name
        // returns the same stored data.
        val sharedPreferences = application.getSharedPreferences(
            GENERAL_SETTINGS_NAMESPACE, Context.MODE_PRIVATE
        )
        return SharedPreferencesGeneralSettingsRepository(sharedPreferences)
    }

    @Provides
    fun provideVpnStatusIndicatorConfigRepository(
        application: Application
    ): VpnStatusIndicatorConfigurationRepository =
            SharedPreferencesVpnStatusIndicatorConfigurationRepository(application)
}
