/*
 * Declares a source supplying a header string through an RxJava Single.
 */
package com.vallazo.application.gateway

import io.reactivex.Single

interface HeaderGateway {

    fun getHeader(): Single<String>
}
