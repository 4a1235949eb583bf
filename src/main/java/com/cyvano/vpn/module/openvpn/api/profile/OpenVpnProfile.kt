package com.cyvano.vpn.module.openvpn.api.profile

import android.content.Context
import android.content.Intent

import de.blinkt.openvpn.VpnProfile

// WARNING: If we need to store additional information in the profile, we need to do manual work here
// (additional fields must also be copied in clone())
class OpenVpnProfile(name: String) : VpnProfile(name) {

    // When this is set to false, we do not reconnect when unnecessary (still required when re-joining a network)
    var shouldReconnectOnDifferentNetwork = true

    // When this is set to true, we look up devices for network settings and override the MTU if we are on mobile.
    var shouldOverrideMobileMtu = false

    /**
     * Manually cloning this to keep our arguments saved
     */
    override fun clone(): VpnProfile {
        // The cast holds because super.clone() copies the runtime class, which is OpenVpnProfile
        // here.
        val clonedProfile = super.clone() as OpenVpnProfile

        // Without this copy the clone would fall back to the default of true.
        clonedProfile.shouldReconnectOnDifferentNetwork = shouldReconnectOnDifferentNetwork

        // Without this copy the clone would fall back to the default of false.
        clonedProfile.shouldOverrideMobileMtu = shouldOverrideMobileMtu

        return clonedProfile
    }

    override fun prepareStartService(context: Context?): Intent {
        // Always throws, so any caller still starting the service through the profile fails
        // loudly.
        throw DeprecatedFeatureException("Profile should not create an intent")
    }

}
