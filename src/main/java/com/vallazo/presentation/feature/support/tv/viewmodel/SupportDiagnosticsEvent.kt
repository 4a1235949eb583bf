/*
 * Result of loading diagnostics logs: the log text, or the raised error.
 */
package com.vallazo.presentation.feature.support.tv.viewmodel

sealed class SupportDiagnosticsEvent {
    data class Success(val logs: String) : SupportDiagnosticsEvent()
    data class Error(val throwable: Throwable) : SupportDiagnosticsEvent()
}
