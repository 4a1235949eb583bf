/*
 * Asynchronously supplies diagnostics as one string through a Single.
 */
package com.vallazo.application.provider

import io.reactivex.Single

interface DiagnosticsPathProvider {
    fun getDiagnostics(): Single<String>
}
