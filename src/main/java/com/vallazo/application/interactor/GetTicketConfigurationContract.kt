/*
 * Declares a single-emission lookup that yields a TicketConfiguration.
 */
package com.vallazo.application.interactor

import com.vallazo.implementation.value.TicketConfiguration
import io.reactivex.Single

interface GetTicketConfigurationContract {

  interface Interactor {

    fun execute(): Single<TicketConfiguration>
  }
}
