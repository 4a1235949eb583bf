/*
 * Shared limits: a 0..100 alpha scale and a transparency cap of 90.
 */
@file:JvmName("TransparencyConfigurationFragmentKt")

package com.vallazo.notification.status.vpn.module.presentation.features.configuration.transparency

const val MAX_ALPHA_VALUE = 100
const val MAX_TRANSPARENCY_ALLOWED = 90
