/*
 * Default status codes that stop mirror fallback, returning that response.
 */
package com.vallazo.okinterceptors.interceptor

internal val DEFAULT_BREAKING_HTTP_CODES = listOf(
    401,
    429
)
