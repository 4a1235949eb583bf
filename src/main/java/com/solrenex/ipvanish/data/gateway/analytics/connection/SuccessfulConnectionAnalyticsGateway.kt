/*
 * Turns a VPN connection report into a Firebase Analytics event. logEvent only wraps the dispatch
 * in a deferred Completable, so nothing is sent until it is subscribed. Any exception from
 * building or logging the event then becomes the Completable's error. Success events always carry
 * city, country, server and protocol. Failure events carry protocol plus only those fields that
 * the connection target knows.
 */
package com.solrenex.ipvanish.data.gateway.analytics.connection

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.solrenex.ipvanish.application.interactor.analytics.ReportVpnConnectionContract
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway
import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.domain.value.settings.Protocol
import io.reactivex.Completable

/**
 * Reporting on a successful connection, either a successful connected event
 * or a connectivity error event
 * @property firebaseAnalytics the firebase analytics handler
 */
class SuccessfulConnectionAnalyticsGateway(
  private val firebaseAnalytics: FirebaseAnalytics,
) : AnalyticsGateway<ReportVpnConnectionContract.Event> {
  /**
   * fromAction runs the action once per subscription, so subscribing to the same Completable twice
   * logs the event twice.
   */
  override fun logEvent(event: ReportVpnConnectionContract.Event): Completable =
      Completable.fromAction { dispatchConnectionEvent(event) }

  /**
   * Dispatches the generic connection event
   * @param event the wrapped generic connection event, either a succesful
   * connection or a vpn connection error
   */
  private fun dispatchConnectionEvent(event: ReportVpnConnectionContract.Event) {
    when (event) {
      is ReportVpnConnectionContract.Event.SuccessfulConnectionEvent -> {
        firebaseAnalytics.logEvent(
            CONNECTION_SUCCESSFUL_EVENT_NAME,
            bundleOf(
                EVENT_CITY_ARG_NAME to event.server.city.name,
                EVENT_COUNTRY_ARG_NAME to event.server.city.country.code,
                EVENT_SERVER_ARG_NAME to event.server.name,
                EVENT_PROTOCOL_ARG_NAME to event.protocol.toReadableString(),
            )
        )
      }
      is ReportVpnConnectionContract.Event.VpnConnectionErrorEvent -> {
        // The Bundle is built by hand instead of with bundleOf because its set of keys depends on
        // which kind of target failed.
        firebaseAnalytics.logEvent(
            VPN_CONNECTION_ERROR_EVENT_NAME,
            Bundle().apply {
              // also only gives the target a short name, it, so the when below can smart-cast it.
              event.target.also {
                when (it) {
                  is ConnectionTarget.City -> {
                    putString(EVENT_CITY_ARG_NAME, it.name)
                    putString(EVENT_COUNTRY_ARG_NAME, it.country.code)
                  }
                  is ConnectionTarget.Country -> {
                    // A Country target yields only the Country key. For example, code "DE" over
                    // WireGuard gives Country=DE and Protocol=WireGuard, with no City or Server
                    // key.
                    putString(EVENT_COUNTRY_ARG_NAME, it.code)
                  }
                  // Fastest is matched by equality, not with is, since it is a single object. It
                  // carries no location, so only the Server key is set, to a fixed label.
                  ConnectionTarget.Fastest -> {
                    putString(EVENT_SERVER_ARG_NAME, FASTEST_AVAILABLE_NAME)
                  }
                  is ConnectionTarget.Server -> {
                    putString(EVENT_CITY_ARG_NAME, it.city.name)
                    putString(EVENT_COUNTRY_ARG_NAME, it.city.country.code)
                    putString(EVENT_SERVER_ARG_NAME, it.name)
                  }
                }
              }
              putString(EVENT_PROTOCOL_ARG_NAME, event.protocol.toReadableString())
            }
        )
      }
    }
  }

  /**
   * Transforms the current protocol value to a readable string
   * @return a readable protocol name
   */
  private fun Protocol.toReadableString(): String = when (this) {
    // This when is an expression, so the compiler requires every Protocol case. Adding a protocol
    // will not compile until it is mapped here.
    Protocol.IKEv2 -> IKEV2_PROTOCOL_NAME
    Protocol.OpenVpn -> OPENVPN_PROTOCOL_NAME
    Protocol.WireGuard -> WIREGUARD_PROTOCOL_NAME
  }
}
