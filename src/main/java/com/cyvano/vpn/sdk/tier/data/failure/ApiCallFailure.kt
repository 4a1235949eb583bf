/*
 * Data failure that puts the numeric code of a failed endpoint call into its message.
 */
package com.cyvano.vpn.sdk.tier.data.failure

class ApiCallFailure(val code: Int) : DataFailure(message = "Failed to call endpoint, error code: $code")
