package com.cyvano.vpn.module.openvpn.api.profile

/**
 * An exception to be thrown if we need to make sure a piece is deprecated
 */
class DeprecatedFeatureException(message: String) : RuntimeException(message) {
}
