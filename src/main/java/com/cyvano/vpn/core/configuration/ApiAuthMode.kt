/*
 * Lists the two API authentication modes: bearer token, or username with password.
 */
package com.cyvano.vpn.core.configuration

enum class ApiAuthMode {
    BEARER_TOKEN_AUTH, USERNAME_PASSWORD_AUTH
}
