/*
 * Delegates header retrieval to the header provider, passing its value and any error through to
 * callers untouched.
 */
package com.vallazo.data.gateway

import com.vallazo.application.gateway.HeaderGateway
import com.vallazo.application.provider.HeaderProvider
import io.reactivex.Single

class DefaultHeaderGateway(
    private val headerProvider: HeaderProvider
) : HeaderGateway {

    override fun getHeader(): Single<String> = headerProvider.getHeader()
}
