/*
 * A Kotlin function object that passes each Throwable to TimberBreeze.e, with the throwable first,
 * followed by a fixed countries-language update message.
 */
package com.cyvano.vpn.sdk

import com.cyvano.log.TimberBreeze

internal object VpnSdkInitErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        TimberBreeze.e(error, "Error while trying to update countries language")
    }

}
