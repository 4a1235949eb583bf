/*
 * Adds the platform name and the device's Android API level as headers to each request, e.g. API
 * level 33 sends X-Platform-Version: 33.
 */
package com.cyvano.vpn.http.api.interceptors

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

private const val PLATFORM = "Android"

class PlatformInterceptor : Interceptor {

    companion object {
        const val PLATFORM_HEADER = "X-Platform"
        const val PLATFORM_VERSION_HEADER = "X-Platform-Version"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends, so any existing values for these headers are kept alongside.
        val request = chain.request().newBuilder()
            .addHeader(PLATFORM_HEADER, PLATFORM)
            .addHeader(PLATFORM_VERSION_HEADER, Build.VERSION.SDK_INT.toString())
            .build()

        return chain.proceed(request)
    }

}
