/*
 * Top-level constants used by HmacGenerator for hex encoding and signing.
 */
package com.cyvano.vpn.sdk.util

const val HEX_ALPHABET = "0123456789abcdef"

const val HASHING_ALGORITHM = "HmacSHA256"
