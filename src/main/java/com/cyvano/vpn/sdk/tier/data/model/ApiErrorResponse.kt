package com.cyvano.vpn.sdk.tier.data.model

/**
 * Mutable holder pairing a numeric error code with its reason text.
 */
class ApiErrorResponse(var code: Int, var reason: String) {

    /**
     * An API error answer read with Gson, raised as a throwable.
     */
    class ApiGson {
        class ApiErrorResponseThrowable(val error: ApiErrorResponse) : Throwable(error.reason)
    }

    /**
     * An API error answer read with Jackson, raised as a throwable.
     */
    class ApiJackson {
        class ApiErrorResponseThrowable(val error: ApiErrorResponse) : Throwable(error.reason)
    }
}
