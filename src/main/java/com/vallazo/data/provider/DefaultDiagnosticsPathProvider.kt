/*
 * Forwards every DiagnosticsPathProvider call to the wrapped provider through Kotlin delegation.
 */
package com.vallazo.data.provider

import com.vallazo.application.provider.DiagnosticsPathProvider

class DefaultDiagnosticsPathProvider(private val provider: DiagnosticsPathProvider) :
    DiagnosticsPathProvider by provider
