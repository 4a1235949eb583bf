/*
 * Enumerates the VPN types a StrongSwanVpnProfile can hold, parcelable alongside the profile.
 */
package com.cyvano.vpn.module.strongswan.api.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class StrongSwanVpnType : Parcelable { IKEV2_EAP, IKEV2_CERT, IKEV2_CERT_EAP, IKEV2_EAP_TLS, IKEV2_BYOD_EAP }
