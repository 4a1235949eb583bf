/*
 * Clears diagnostics through the gateway and turns the outcome into a Status, so callers receive
 * Success or a failure value instead of an error signal.
 */
package com.vallazo.application.interactor

import com.vallazo.application.gateway.DiagnosticsGateway
import io.reactivex.Single

class ClearDiagnosticsInteractor(
  private val diagnosticsGateway: DiagnosticsGateway
) : ClearDiagnosticsContract.Interactor {

  /**
   * Success is emitted only after the gateway's clearing completes; any error is mapped below
   * rather than propagated.
   */
  override fun execute(): Single<ClearDiagnosticsContract.Status> = diagnosticsGateway.clearDiagnostics()
    .andThen(Single.just<ClearDiagnosticsContract.Status>(ClearDiagnosticsContract.Status.Success))
    .onErrorResumeNext(::mapClearError)

  private fun mapClearError(throwable: Throwable): Single<ClearDiagnosticsContract.Status> = when (throwable) {
    is DiagnosticsGateway.DiagnosticsFileUnavailable -> {
      Single.just<ClearDiagnosticsContract.Status>(ClearDiagnosticsContract.Status.UnableToClearDiagnosticsFailure)
    }
    else -> {
      Single.just<ClearDiagnosticsContract.Status>(ClearDiagnosticsContract.Status.UnableToCompleteFailure(throwable))
    }
  }
}
