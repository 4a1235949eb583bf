/*
 * Name and schema version that VpnSdkModule passes to DatabaseImpl.
 */
package com.cyvano.vpn.sdk.config

object DatabaseConfig {
    const val DB_VERSION = 2
    const val DB_NAME = "vpnsdk_db"
}
