/*
 * Empties the diagnostics file at the path the provider supplies, keeping the file in place rather
 * than deleting it. If the file is missing, the returned Completable fails with
 * DiagnosticsFileUnavailable instead of completing.
 */
package com.vallazo.data.gateway

import com.vallazo.application.gateway.DiagnosticsGateway
import com.vallazo.application.provider.DiagnosticsPathProvider
import io.reactivex.Completable
import io.reactivex.CompletableSource
import java.io.File

private const val EMPTY_TEXT = ""

class DefaultDiagnosticsGateway(
    private val diagnosticsPathProvider: DiagnosticsPathProvider
) : DiagnosticsGateway {

    override fun clearDiagnostics(): Completable =
        diagnosticsPathProvider.getDiagnostics()
            .flatMapCompletable { clearDiagnosticsFile(it) }

    private companion object {
        private fun clearDiagnosticsFile(path: String): CompletableSource =
            File(path).run {
                // If writeText throws inside this flatMapCompletable mapper, subscribers receive
                // that exception as an error instead of completion.
                if (exists()) {
                    writeText(EMPTY_TEXT)
                    Completable.complete()
                } else {
                    Completable.error(DiagnosticsGateway.DiagnosticsFileUnavailable())
                }
            }
    }
}
