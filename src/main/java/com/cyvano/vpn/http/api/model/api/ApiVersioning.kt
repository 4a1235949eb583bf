/*
 * Holds the API version string and the name of the header that carries it.
 */
package com.cyvano.vpn.http.api.model.api

class ApiVersioning {
    companion object {
        const val API_VERSION = "3.1"
        const val VERSIONING_HEADER = "X-API-VERSION"
    }
}
