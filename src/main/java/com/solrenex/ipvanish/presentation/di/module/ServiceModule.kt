/*
 * Builds the two domain services by wiring gateways, repositories and helpers from the graph into
 * them. Login depends on the application-initialization service, which Dagger resolves through the
 * first provider here. Through that service, login reaches server refresh, work scheduling and VPN
 * status notification setup. Both providers are unscoped, so each injection constructs a new
 * service.
 */
package com.solrenex.ipvanish.presentation.di.module

import com.solrenex.ipvanish.data.gateway.notification.VpnStatusNotificationGateway
import com.solrenex.ipvanish.domain.gateway.AccountGateway
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway
import com.solrenex.ipvanish.domain.gateway.EngagementGateway
import com.solrenex.ipvanish.domain.gateway.LoginGateway
import com.solrenex.ipvanish.domain.gateway.workers.ServerRefreshGateway
import com.solrenex.ipvanish.domain.gateway.workers.WorkManagerGateway
import com.solrenex.ipvanish.domain.repository.BillingCredentialsRepository
import com.solrenex.ipvanish.domain.repository.ServerMetadataRepository
import com.solrenex.ipvanish.domain.service.initialization.InitializeApplicationComponentsContract
import com.solrenex.ipvanish.domain.service.initialization.InitializeApplicationComponentsService
import com.solrenex.ipvanish.domain.service.login.LoginContract
import com.solrenex.ipvanish.domain.service.login.LoginService
import com.solrenex.ipvanish.domain.validator.BillingCredentialsValidator
import com.solrenex.ipvanish.util.timer.CustomTimer

import dagger.Module
import dagger.Provides

@Module
class ServiceModule {
  /**
   * Arguments are passed positionally. The three gateways are distinct types, so a reordering
   * would fail to compile rather than wire the wrong gateway.
   */
  @Provides
  fun providesInitializeApplicationComponentsService(
          serverRefreshGateway: ServerRefreshGateway,
          workManagerGateway: WorkManagerGateway,
          vpnStatusNotificationGateway: VpnStatusNotificationGateway
  ): InitializeApplicationComponentsContract.Service =
          InitializeApplicationComponentsService(serverRefreshGateway, workManagerGateway, vpnStatusNotificationGateway)

  @Provides
  fun providesLoginService(
          billingCredentialsValidator: BillingCredentialsValidator,
          billingCredentialsRepository: BillingCredentialsRepository,
          loginGateway: LoginGateway,
          loginAnalyticsGateway: AnalyticsGateway<com.solrenex.ipvanish.application.interactor.login.LoginContract.Event>,
          serverMetadataRepository: ServerMetadataRepository,
          initializeApplicationService: InitializeApplicationComponentsContract.Service,
          customTimer: CustomTimer,
          accountGateway: AccountGateway,
          engagementGateway: EngagementGateway
  ): LoginContract.Service =
          LoginService(
                  billingCredentialsValidator,
                  billingCredentialsRepository,
                  loginGateway,
                  loginAnalyticsGateway,
                  serverMetadataRepository,
                  initializeApplicationService,
                  customTimer,
                  accountGateway,
                  engagementGateway
          )

}
