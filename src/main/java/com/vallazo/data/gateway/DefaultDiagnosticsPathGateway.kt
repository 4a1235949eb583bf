/*
 * Exposes the provider's diagnostics path unchanged, with no existence check or error mapping, so
 * provider errors reach callers as they are.
 */
package com.vallazo.data.gateway

import com.vallazo.application.gateway.DiagnosticsPathGateway
import com.vallazo.application.provider.DiagnosticsPathProvider
import io.reactivex.Single

class DefaultDiagnosticsPathGateway(
    private val diagnosticsPathProvider: DiagnosticsPathProvider
) : DiagnosticsPathGateway {

    override fun getDiagnosticsPath(): Single<String> =
        diagnosticsPathProvider.getDiagnostics()
}
