/*
 * Defines the contract between the globe map view and its presenter. The view receives
 * connectivity states, each optionally paired with coordinates and a country code. The presenter
 * reacts when the user picks a country.
 */
package com.vallazo.ipvanishmapcomponent.presentation.features.graphics

import com.vallazo.graphicscomponent.presentation.features.BaseContract

interface ParametricRenderGUIMapContract {

  interface View : BaseContract.View {

    sealed class ConnectivityState {

      object ConnectedState : ConnectivityState()
      object DisconnectedState : ConnectivityState()
      object ConnectingState : ConnectivityState()
      object ErrorState : ConnectivityState()
    }

    /**
     * Holds one pending state change; with the 0.0 coordinate defaults or a null code, the view
     * treats the item as carrying no location.
     */
    data class ConnectivityTransitionItem(
      val connectivityState: ConnectivityState,
      val lat: Double = 0.0,
      val lon: Double = 0.0,
      val countryCode: String? = null
    )

    fun setConnectivityState(
      state: ConnectivityState,
      latitude: Double = 0.0,
      longitude: Double = 0.0,
      countryCode: String? = null
    )
  }

  interface Presenter : BaseContract.Presenter<View> {

    fun onCountrySelected(countryCode: String)
  }
}
