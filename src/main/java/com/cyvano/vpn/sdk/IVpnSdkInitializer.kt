package com.cyvano.vpn.sdk

import android.app.Application
import com.cyvano.vpn.sdk.config.SdkConfig

/**
 * Creates the single IVpnSdk from the application context and an SdkConfig.
 */
interface IVpnSdkInitializer {

    /**
     * Initialize the SDK.
     * @return IVpnSdk instance
     */
    fun init(context: Application, sdkConfig: SdkConfig): IVpnSdk
}
