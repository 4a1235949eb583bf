/*
 * Singleton Dagger component combining the five SDK modules, whose only entry point fills VpnSdk's
 * injected fields.
 */
package com.cyvano.vpn.sdk.di

import com.cyvano.vpn.http.di.VpnApiModule
import com.cyvano.vpn.sdk.VpnSdk
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [VpnSdkModule::class,
        VpnApiModule::class,
        VpnSdkLimitsModule::class,
        VpnSdkWireGuardModule::class,
        VpnSdkAccountModule::class]
)
interface VpnSdkComponent {
    fun inject(target: VpnSdk)
}
