package com.cyvano.vpn.sdk

/**
 * Stateless callback; the Boolean result is ignored, so any outcome is accepted.
 */
internal object VpnSdkInitBooleanHandler : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // nothing to do with the result
    }

}
