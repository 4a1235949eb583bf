package com.vallazo.presentation.feature.support.mobile.dialog.clearDiagnostics

/**
 * Receives the confirmed delete from ClearDiagnosticsDialog.
 */
interface OnClearDiagnosticsListener {
    fun onClearDiagnostics()
}
