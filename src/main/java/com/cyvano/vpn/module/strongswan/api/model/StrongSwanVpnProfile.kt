package com.cyvano.vpn.module.strongswan.api.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.util.SortedSet

/**
 * Connection settings for a strongSwan VPN profile.
 */
@Parcelize
data class StrongSwanVpnProfile(
    val hostName: String? = null,
    val username: String? = null,
    val password: String? = null,
    val certificateAlias: String? = null,
    val userCertificateAlias: String? = null,
    val remoteId: String? = null,
    val localId: String? = null,
    val mtu: Int? = null,
    val port: Int? = null,
    val splitTunneling: SortedSet<String>? = null,
    val vpnType: StrongSwanVpnType = StrongSwanVpnType.IKEV2_EAP,
    val dns: String? = null,
    val routes: String? = null,
    val domains: List<String>? = null) : Parcelable { }
