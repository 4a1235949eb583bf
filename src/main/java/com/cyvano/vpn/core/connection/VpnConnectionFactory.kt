package com.cyvano.vpn.core.connection

private const val HEADER_CONTENT_TYPE = "application/json"
private const val HEADER_CONTENT_DESCRIPTION = "Content-type"
private const val HEADER_API_VERSION = "X-API-Version"
private const val HEADER_API_VERSION_VALUE = "3.1"
private const val HEADER_AUTHORIZATION = "Authorization"
private const val HEADER_AUTHORIZATION_TYPE = "Bearer"
/**
 * Values expected in the response code field for an invalidated or expired WireGuard account.
 */
private const val INVALIDATED_WG_ACCOUNT_CODE = 1201
private const val EXPIRED_WG_ACCOUNT_CODE = 1202
private const val WG_API_KEY = "YOUR_WG_API_KEY"
/**
 * JSON key that holds those account codes.
 */
private const val WG_API_RESPONSE_CODE_KEY = "code"
