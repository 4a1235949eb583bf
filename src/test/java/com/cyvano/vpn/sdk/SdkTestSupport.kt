package com.cyvano.vpn.sdk

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.cyvano.vpn.sdk.callback.ICallback
import com.cyvano.vpn.sdk.config.SdkConfig
import com.cyvano.vpn.sdk.features.create.domain.model.AccountCreationConfiguration
import okhttp3.internal.platform.Platform
import vpnapi.VpnApiServer
import java.security.Security

const val USER = "alice@example.com"
const val PASSWORD = "correct-horse"
const val SIGNING_KEY = "stand-in-signing-key"

/** Starts the API stand-in on 127.0.0.1 and the SDK the way the app does, with its hosts on it. */
fun startSdk(server: VpnApiServer): IVpnSdk = startSdkSignedWith(server, SIGNING_KEY)

fun startSdkSignedWith(server: VpnApiServer, signingKey: String): IVpnSdk {
    // The SDK's classes run under ConscryptMode OFF, on the JDK's TLS provider: OkHttp looks for its
    // platform again, as it may have kept Conscrypt's from an earlier class.
    Security.removeProvider("Conscrypt")
    Platform.resetForTests()
    if (System.getProperty("native.keygen.key") == null) {
        System.setProperty("native.keygen.key", "test-machine-key")
    }
    val base = server.baseUrl()
    val config = SdkConfig.Builder("vpnclient", "YOUR_API_KEY", "vpnclient")
        .apiHost("$base/v3%s")
        .ipGeoUrl("$base/v2?apikey=test")
        .apiWireGuardConnectionEndpoint("$base/")
        .accountCreationConfiguration(AccountCreationConfiguration("$base/", signingKey))
        .build()
    return VpnSdk.init(ApplicationProvider.getApplicationContext<Application>(), config)
}

/** Runs the callback on this thread and returns its value, or throws its error. */
fun <T> ICallback<T>.await(): T {
    var value: Result<T>? = null
    blockCurrentThread().subscribe({ value = Result.success(it) }, { value = Result.failure(it) })
    return value!!.getOrThrow()
}
