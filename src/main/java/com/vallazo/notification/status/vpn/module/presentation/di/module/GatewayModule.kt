/*
 * Binds the two domain gateway interfaces to their data-layer classes, built from the
 * ConnectivityManager and Application that AppModule supplies. Neither binding is scoped, so every
 * injection point receives a fresh gateway.
 */
package com.vallazo.notification.status.vpn.module.presentation.di.module

import android.app.Application
import android.net.ConnectivityManager

import com.vallazo.notification.status.vpn.module.data.gateway.SystemConnectivityMonitorGateway
import com.vallazo.notification.status.vpn.module.data.gateway.VpnStatusIndicatorServiceCommandGateway
import com.vallazo.notification.status.vpn.module.domain.gateway.ConnectivityMonitorGateway
import com.vallazo.notification.status.vpn.module.domain.gateway.VpnStatusIndicatorCommandGateway

import dagger.Module
import dagger.Provides

@Module
class GatewayModule {

    /**
     * The nullable manager is passed on unchanged, so a null reaches
     * SystemConnectivityMonitorGateway.
     */
    @Provides
    fun provideConnectivityMonitorGateway(
        connectivityManager: ConnectivityManager?
    ): ConnectivityMonitorGateway =
        SystemConnectivityMonitorGateway(connectivityManager)

    @Provides
    fun provideVpnStatusIndicatorCommandGateway(
        application: Application
    ): VpnStatusIndicatorCommandGateway = VpnStatusIndicatorServiceCommandGateway(application)
}
