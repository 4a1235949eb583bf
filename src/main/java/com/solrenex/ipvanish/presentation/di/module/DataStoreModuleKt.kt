/*
 * Fixes the file names that DataStoreModule gives its protobuf stores and its Preferences store.
 * These names locate data already written, so changing one makes that store read a different file
 * than before; internal keeps them within this module.
 */
@file:JvmName("DataStoreModuleKt")

package com.solrenex.ipvanish.presentation.di.module

internal const val SIGN_UP_CREDENTIALS_DB_NAME = "signUpCredentials.pb"
internal const val CONNECTION_SETTINGS_DB_NAME = "connectionSettings.pb"
internal const val OPENVPN_SETTINGS_DB_NAME = "openvpnSettings.pb"
internal const val IKEV2_DB_NAME = "ikev2Settings.pb"
internal const val WIREGUARD_DB_NAME = "wireguardSettings.pb"
internal const val SERVER_METADATA_DB_NAME = "serverMetadata.pb"
internal const val FAVORITES_DB_NAME = "favoriteLocations.pb"
internal const val DOMAINS_DB_NAME = "splitTunnelDomains.pb"

internal const val GLOBAL_DATASTORE_NAME = "Global-Ipv-datastore"
