/*
 * Declares diagnostics path retrieval as a Single of Status: the existing path, a missing-file
 * result, or a failure optionally holding its cause.
 */
package com.vallazo.application.interactor

import io.reactivex.Single

interface RetrieveDiagnosticsPathContract {

  interface Interactor {

    fun execute(): Single<Status>
  }

  sealed class Status {

    data class Success(
      val path: String
    ) : RetrieveDiagnosticsPathContract.Status()

    object FileNotExists : Status()

    data class UnableToCompleteFailure(
      val throwable: Throwable? = null
    ) : Status()
  }
}
