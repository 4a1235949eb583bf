/*
 * Defines the one-shot VPN state query, yielding either the current state or a failure reason that
 * may be null.
 */
package com.solrenex.ipvanish.application.interactor.connectivity

import com.solrenex.ipvanish.domain.value.connectivity.VpnConnectivityStatus
import io.reactivex.Single

interface RetrieveCurrentVpnStateContract {

  interface Interactor {

    fun execute(): Single<Status>
  }

  sealed class Status {
    data class Success(val vpnState: VpnConnectivityStatus) : Status()
    data class UnableToFetchVpnState(val reason: String?) : Status()
  }

}
