/*
 * Outcomes of a diagnostics export: loading, a found file path, a missing file, or failure to
 * complete.
 */
package com.vallazo.presentation.feature.support.mobile

sealed class SupportRequestDiagnosticsPathEvent {
    object Loading : SupportRequestDiagnosticsPathEvent()
    data class PathFoundEvent(val path: String) : SupportRequestDiagnosticsPathEvent()
    object FileNotExistEvent : SupportRequestDiagnosticsPathEvent()
    object UnableToCompleteEvent : SupportRequestDiagnosticsPathEvent()
}
