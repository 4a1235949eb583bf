/*
 * Events for the diagnostics-clearing flow: a loading state, a success, and two failure kinds.
 */
package com.vallazo.presentation.feature.support.mobile

sealed class ClearDiagnosticsEvent {
    object Loading : ClearDiagnosticsEvent()
    object DiagnosticsRemovedEvent : ClearDiagnosticsEvent()
    object UnableToRemoveDiagnosticsEvent : ClearDiagnosticsEvent()
    object UnableToCompleteEvent : ClearDiagnosticsEvent()
}
