/*
 * Failure that holds the HTTP status code of a rejected API call.
 */
package com.cyvano.vpn.sdk.features.create.data.failure

class ApiCallFailure(
    val code: Int
): DataFailure("Failed to call endpoint, error code: $code")
