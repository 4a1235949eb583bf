/*
 * Combines the diagnostics path and the new-ticket support tag into a TicketConfiguration, with
 * the tag as its only email tag.
 */
package com.vallazo.application.interactor

import com.vallazo.application.gateway.DiagnosticsPathGateway
import com.vallazo.application.gateway.SupportTagsGateway
import com.vallazo.implementation.value.TicketConfiguration
import io.reactivex.Single

class GetTicketConfigurationInteractor(
  private val diagnosticsPathGateway: DiagnosticsPathGateway,
  private val supportTagsGateway: SupportTagsGateway
) : GetTicketConfigurationContract.Interactor {

  /**
   * zipWith waits for both sources; an error from either is passed to the subscriber unchanged,
   * since nothing here catches it.
   */
  override fun execute(): Single<TicketConfiguration> = diagnosticsPathGateway.getDiagnosticsPath()
    .zipWith(supportTagsGateway.getSupportNewTicketTag(), { diagnosticPath, ticketTag ->
      TicketConfiguration(
        supportEmailTags = listOf(ticketTag),
        diagnosticsPath = diagnosticPath
      )
    })
}
