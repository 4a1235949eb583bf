/*
 * Describes clearing diagnostics as a Single that emits one of three Status outcomes, the last
 * optionally carrying its cause.
 */
package com.vallazo.application.interactor

import io.reactivex.Single

interface ClearDiagnosticsContract {

  sealed class Status {

    object Success : Status()

    object UnableToClearDiagnosticsFailure : Status()

    data class UnableToCompleteFailure(
      val throwable: Throwable? = null
    ) : Status()
  }

  interface Interactor {

    fun execute(): Single<Status>
  }
}
