/*
 * Gives the diagnostics log location by appending the fixed /log/diagnostics.txt suffix to the
 * base path, emitted as a Single that succeeds at once.
 */
package com.solrenex.ipvanish.implementation.provider.zendesk

import com.vallazo.application.provider.DiagnosticsPathProvider
import io.reactivex.Single

private const val LOGBACK_LOG_PATH = "/log/diagnostics.txt"

class LogbackDiagnosticsPathProvider(private val basePath: String) : DiagnosticsPathProvider {

    override fun getDiagnostics(): Single<String> = Single.just(basePath + LOGBACK_LOG_PATH)
}
