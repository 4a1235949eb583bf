/*
 * Data failure with a fixed message about an invalid or null access token.
 */
package com.cyvano.vpn.sdk.features.create.data.failure

class UserNotLoggedIn(
): DataFailure("Access token is invalid or nul")
