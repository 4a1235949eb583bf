/*
 * Asynchronously supplies one header string through an Rx Single.
 */
package com.vallazo.application.provider

import io.reactivex.Single

interface HeaderProvider {
    fun getHeader(): Single<String>
}
