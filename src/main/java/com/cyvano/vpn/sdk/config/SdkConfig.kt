package com.cyvano.vpn.sdk.config

/**
 * File-private, so it is visible only inside this file.
 */
private const val EMPTY_STRING = ""
