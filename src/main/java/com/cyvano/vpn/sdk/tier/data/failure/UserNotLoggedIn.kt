/*
 * Data failure with a fixed message about an invalid or missing access token.
 */
package com.cyvano.vpn.sdk.tier.data.failure

class UserNotLoggedIn : DataFailure(message = "Access token is invalid or nul")
