/*
 * Declares clearing diagnostics as a Completable, plus a DiagnosticsFileUnavailable Failure.
 */
package com.vallazo.application.gateway

import com.vallazo.application.failure.Failure
import io.reactivex.Completable

interface DiagnosticsGateway {

    class DiagnosticsFileUnavailable : Failure()

    fun clearDiagnostics(): Completable
}
