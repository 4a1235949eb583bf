/*
 * Accepts a WebAddress whose name is either a numeric IP address or a match for the platform
 * domain-name pattern. Blank names are rejected first.
 */
package com.solrenex.ipvanish.domain.validator

import android.net.InetAddresses
import android.os.Build
import android.util.Patterns

import androidx.annotation.RequiresApi

import com.solrenex.ipvanish.domain.value.webaddress.WebAddress

class WebAddressValidator {

    /**
     * InetAddresses.isNumericAddress needs API 29, so callers must guard lower API levels.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun validate(webAddress: WebAddress): Result {
        return if (webAddress.webAddressName.isBlank()) {
            Result.EmptyDomain
        } else if (InetAddresses.isNumericAddress(webAddress.webAddressName)) {
            Result.Success
        } else if (Patterns.DOMAIN_NAME.matcher(webAddress.webAddressName).matches()) {
            Result.Success
        } else {
            // Any non-blank name that fits neither form ends here.
            Result.InvalidDomainFormat
        }
    }

    sealed class Result {
        object Success : Result()
        object EmptyDomain : Result()
        object InvalidDomainFormat : Result()
    }
}
