/*
 * Holds the message that is logged when a connectivity or indicator stream fails.
 */
@file:JvmName("VpnStatusNotificationContractKt")

package com.vallazo.notification.status.vpn.module.presentation.features.service

const val listenToVpnAndNetworkErrorMessage = "Error on listening and retrieving the network and vpn state"
