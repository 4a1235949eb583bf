/*
 * Defines the lookup of the selected connection target. Success carries the target and a favorite
 * flag, which defaults to false when omitted, and the failure status carries a nullable message.
 */
package com.solrenex.ipvanish.application.interactor.connectivity

import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import io.reactivex.Single

interface FetchSelectedTargetContract {

  interface Interactor {

    fun execute(): Single<Status>

  }

  sealed class Status {

    data class Success(val target: ConnectionTarget, val isFavorite: Boolean = false) : Status()

    data class UnableToFetchSelectedTargetContract(val message: String?) : Status()

  }

}
