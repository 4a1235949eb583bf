/*
 * Operating-system labels sent to the account gateway, chosen by device type.
 */
@file:JvmName("DefaultAccountCreationServiceKt")

package com.cyvano.vpn.sdk.features.create.domain.service

const val OS_ANDROID_TV = "AndroidTv"
const val OS_ANDROID = "Android"
