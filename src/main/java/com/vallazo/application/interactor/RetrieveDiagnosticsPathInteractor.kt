/*
 * Fetches the diagnostics path and reports whether a file exists there, turning gateway errors
 * into a failure status that keeps the throwable.
 */
package com.vallazo.application.interactor

import com.vallazo.application.gateway.DiagnosticsPathGateway
import io.reactivex.Single
import java.io.File

class RetrieveDiagnosticsPathInteractor(
  private val diagnosticsPathGateway: DiagnosticsPathGateway
) : RetrieveDiagnosticsPathContract.Interactor {

  override fun execute(): Single<RetrieveDiagnosticsPathContract.Status> = diagnosticsPathGateway.getDiagnosticsPath()
    .flatMap(::checkPathExists)
    .onErrorResumeNext(::toCompleteFailure)

  private fun toCompleteFailure(it: Throwable): Single<RetrieveDiagnosticsPathContract.Status> = Single.just(RetrieveDiagnosticsPathContract.Status.UnableToCompleteFailure(it))

  /**
   * File.exists is true for directories too, so a directory path yields Success; a nonexistent
   * path yields FileNotExists, not an error.
   */
  private fun checkPathExists(path: String): Single<RetrieveDiagnosticsPathContract.Status> = when (File(path).exists()) {
    true -> {
      Single.just<RetrieveDiagnosticsPathContract.Status>(RetrieveDiagnosticsPathContract.Status.Success(path))
    }
    false -> {
      Single.just<RetrieveDiagnosticsPathContract.Status>(RetrieveDiagnosticsPathContract.Status.FileNotExists)
    }
  }
}
