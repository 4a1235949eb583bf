/*
 * Supplies Dagger with one analytics gateway per interactor event type, each bound as
 * AnalyticsGateway of that contract's Event, so an interactor that asks for its own event type
 * gets a gateway built for it. The login, create-account and user-enrollment gateways take both
 * FirebaseAnalytics and AdjustAnalytics. The view, location-selection, search, connection-settings
 * and protocol-settings gateways take FirebaseAnalytics alone. The engagement gateway is built
 * from a Context instead. AppModule binds FirebaseAnalytics once per application and
 * AdjustAnalytics without a scope, so gateways here share one Firebase handle but each holds its
 * own Adjust handle.
 */
package com.solrenex.ipvanish.presentation.di.module

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract
import com.solrenex.ipvanish.application.interactor.location.SearchLocationsContract
import com.solrenex.ipvanish.application.interactor.location.UpdateSelectedTargetContract
import com.solrenex.ipvanish.application.interactor.login.LoginContract
import com.solrenex.ipvanish.application.interactor.settings.SaveConnectionSettingsContract
import com.solrenex.ipvanish.application.interactor.settings.SaveProtocolSettingsContract
import com.solrenex.ipvanish.application.interactor.signup.CreateAccountContract
import com.solrenex.ipvanish.application.interactor.subscription.UserEnrollmentAnalyticsContract
import com.solrenex.ipvanish.data.gateway.analytics.LoginAnalyticsGateway
import com.solrenex.ipvanish.data.gateway.analytics.ViewAnalyticsGateway
import com.solrenex.ipvanish.data.gateway.analytics.adjust.AdjustAnalytics
import com.solrenex.ipvanish.data.gateway.analytics.braze.BrazeEngagementGateway
import com.solrenex.ipvanish.data.gateway.analytics.locations.LocationsSelectionAnalyticsGateway
import com.solrenex.ipvanish.data.gateway.analytics.search.SearchLocationsAnalyticsGateway
import com.solrenex.ipvanish.data.gateway.analytics.settings.ConnectionSettingsSelectionAnalyticsGateway
import com.solrenex.ipvanish.data.gateway.analytics.settings.SettingsSelectionAnalyticsGateway
import com.solrenex.ipvanish.data.gateway.signup.CreateAccountAnalyticsGateway
import com.solrenex.ipvanish.data.gateway.signup.UserEnrollmentAnalyticsGateway
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway
import com.solrenex.ipvanish.domain.gateway.EngagementGateway

import dagger.Module
import dagger.Provides

/**
 * Binds each interactor's analytics events to the Firebase/Adjust gateway that logs them, and the
 * engagement gateway to Braze. Unscoped: every injection gets a new gateway.
 */
@Module
class AnalyticsGatewayModule {

  /**
   * Login gateway gets both analytics handles; which events reach Firebase and which reach Adjust
   * is decided inside LoginAnalyticsGateway.
   */
  @Provides
  fun providesLoginAnalyticsGateway(
    firebaseAnalytics: FirebaseAnalytics,
    adjustAnalytics: AdjustAnalytics
  ): AnalyticsGateway<LoginContract.Event> = LoginAnalyticsGateway(firebaseAnalytics, adjustAnalytics)

  /**
   * Same pairing of Firebase and Adjust as login, for the events of the create-account interactor.
   */
  @Provides
  fun providesCreateAccountAnalyticsGateway(
    firebaseAnalytics: FirebaseAnalytics,
    adjustAnalytics: AdjustAnalytics
  ): AnalyticsGateway<CreateAccountContract.Event> = CreateAccountAnalyticsGateway(firebaseAnalytics, adjustAnalytics)

  /**
   * Enrollment events are typed by the subscription package's contract, although the gateway class
   * lives under the signup gateway package.
   */
  @Provides
  fun providesUserEnrollmentAnalyticsGateway(
    firebaseAnalytics: FirebaseAnalytics,
    adjustAnalytics: AdjustAnalytics
  ): AnalyticsGateway<UserEnrollmentAnalyticsContract.Event> = UserEnrollmentAnalyticsGateway(firebaseAnalytics, adjustAnalytics)

  /**
   * Screen-view events need only the Firebase handle.
   */
  @Provides
  fun providesViewAnalyticsGateway(
    firebaseAnalytics: FirebaseAnalytics
  ): AnalyticsGateway<ViewAnalyticsContract.Event> = ViewAnalyticsGateway(firebaseAnalytics)

  /**
   * The event type comes from UpdateSelectedTargetContract, while the gateway is named for
   * locations selection; the binding is keyed by the event type, not the class name.
   */
  @Provides
  fun providesLocationsSelectionAnalyticsGateway(
    firebaseAnalytics: FirebaseAnalytics
  ): AnalyticsGateway<UpdateSelectedTargetContract.Event> = LocationsSelectionAnalyticsGateway(firebaseAnalytics)

  @Provides
  fun providesSearchLocationsAnalyticsGateway(
    firebaseAnalytics: FirebaseAnalytics
  ): AnalyticsGateway<SearchLocationsContract.Event> = SearchLocationsAnalyticsGateway(firebaseAnalytics)

  /**
   * Connection settings and protocol settings each have their own event type, so they need two
   * separate bindings even though both come from the settings package.
   */
  @Provides
  fun providesConnectionSettingsSelectionAnalyticsGateway(
    firebaseAnalytics: FirebaseAnalytics
  ): AnalyticsGateway<SaveConnectionSettingsContract.Event> = ConnectionSettingsSelectionAnalyticsGateway(firebaseAnalytics)

  /**
   * Protocol settings events map onto SettingsSelectionAnalyticsGateway; keep the return type and
   * the class in step if either changes.
   */
  @Provides
  fun providesProtocolSettingsSelectionAnalyticsGateway(
    firebaseAnalytics: FirebaseAnalytics
  ): AnalyticsGateway<SaveProtocolSettingsContract.Event> = SettingsSelectionAnalyticsGateway(firebaseAnalytics)

  /**
   * The Context injected here is the Application object, because AppModule's Context binding
   * returns the application.
   */
  @Provides
  fun providesEngagementGateway(context: Context): EngagementGateway = BrazeEngagementGateway(context)
}
