/*
 * Header name under which RequestSigningInterceptor sends the request signature.
 */
@file:JvmName("RequestSigningInterceptorKt")

package com.cyvano.vpn.sdk.features.create.data.api

const val SIGNATURE_HEADER = "signature"
