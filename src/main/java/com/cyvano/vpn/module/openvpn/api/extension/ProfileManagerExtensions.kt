package com.cyvano.vpn.module.openvpn.api.extension

import android.content.Context

import de.blinkt.openvpn.VpnProfile
import de.blinkt.openvpn.core.ProfileManager

/**
 * An extension that replaces a profile using the manager
 */
fun ProfileManager.replaceProfile(
        context: Context,
        oldProfile: VpnProfile,
        newProfile: VpnProfile
) {
    // The lookup is by the old profile's name, so a renamed new profile still replaces the old
    // entry.
    val existingProfile = getProfileByName(oldProfile.mName)

    if (existingProfile != null) {
        // Removing first keeps two profiles with the same name from existing; when none is found,
        // the new profile is simply added.
        removeProfile(context, existingProfile)
    }

    // Save the profile with our modifications
    addProfile(newProfile)
}
