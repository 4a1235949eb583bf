/*
 * Each support provider interface is filled with an app implementation built from Resources,
 * Context, Gson or an interactor, and providesExternalProviderLocator collects the eight provider
 * bindings into one locator. The email configuration, the support data and the department list
 * stand apart from that locator. No method carries a scope, so every injection builds a new
 * object.
 */
package com.solrenex.ipvanish.presentation.di.module

import android.app.Application
import android.content.Context
import android.content.res.Resources

import com.google.gson.Gson
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.application.interactor.account.RetrieveValidUserEmailContract
import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract
import com.solrenex.ipvanish.implementation.provider.zendesk.FireBaseZendeskAnalyticsProvider
import com.solrenex.ipvanish.implementation.provider.zendesk.IpvSupportTagsProvider
import com.solrenex.ipvanish.implementation.provider.zendesk.LocalExternalProviderLocator
import com.solrenex.ipvanish.implementation.provider.zendesk.LocalHeaderProvider
import com.solrenex.ipvanish.implementation.provider.zendesk.LocalPhoneSupportProvider
import com.solrenex.ipvanish.implementation.provider.zendesk.LocalSupportIssuesProvider
import com.solrenex.ipvanish.implementation.provider.zendesk.LocalUserConfigurationProvider
import com.solrenex.ipvanish.implementation.provider.zendesk.LogbackDiagnosticsPathProvider
import com.vallazo.application.provider.AnalyticsProvider
import com.vallazo.application.provider.ContactSupportProvider
import com.vallazo.application.provider.DiagnosticsPathProvider
import com.vallazo.application.provider.HeaderProvider
import com.vallazo.application.provider.PhoneSupportProvider
import com.vallazo.application.provider.SupportIssuesProvider
import com.vallazo.application.provider.SupportTagsProvider
import com.vallazo.application.provider.UserConfigurationProvider
import com.vallazo.data.provider.DefaultContactSupportProvider
import com.vallazo.implementation.ExternalProviderLocator
import com.vallazo.implementation.value.EmailSupportConfiguration
import com.vallazo.implementation.value.ZendeskData

import dagger.Module
import dagger.Provides

import java.lang.ref.WeakReference

import javax.inject.Named

/**
 * Hands the support module the app's providers and its configuration, read from resources.
 */
@Module
class ZendeskConfigurationModule {

  /**
   * Reads the whole raw contact-numbers resource into one UTF-8 string, with use closing the
   * reader even if reading throws, and leaves the parsing to the default provider with Gson. The
   * resource is read again on every injection.
   */
  @Provides
  fun provideContactSupportNumbers(application: Application, gson: Gson): ContactSupportProvider =
    DefaultContactSupportProvider(
      application.resources.openRawResource(R.raw.contact_support_numbers).bufferedReader().use { it.readText() },
      gson
    )

  @Provides
  fun providesAnalyticsProvider(viewAnalyticsInteractor: ViewAnalyticsContract.Interactor): AnalyticsProvider =
    FireBaseZendeskAnalyticsProvider(viewAnalyticsInteractor)

  /**
   * Wrapping the Context in a WeakReference means this binding does not hold it strongly.
   */
  @Provides
  fun providesDeviceInfoProvider(context: Context): HeaderProvider = LocalHeaderProvider(WeakReference(context))

  /**
   * The absolute path of the app's private files directory is read when the provider is built.
   */
  @Provides
  fun providesDiagnosticsPathProvider(context: Context): DiagnosticsPathProvider =
    LogbackDiagnosticsPathProvider(context.filesDir.absolutePath)

  /**
   * Resources are taken from the Context here, while the issues provider below receives the
   * Resources binding directly.
   */
  @Provides
  fun providesPhoneSupportProvider(context: Context): PhoneSupportProvider = LocalPhoneSupportProvider(context.resources)

  @Provides
  fun providesSupportIssuesProvider(resources: Resources): SupportIssuesProvider = LocalSupportIssuesProvider(resources)

  @Provides
  fun providesSupportTagsProvider(): SupportTagsProvider = IpvSupportTagsProvider()

  @Provides
  fun providesUserConfigurationProvider(
    retrieveValidUserEmailInteractor: RetrieveValidUserEmailContract.Interactor
  ): UserConfigurationProvider = LocalUserConfigurationProvider(retrieveValidUserEmailInteractor)

  /**
   * The graph resolves all eight providers before this runs, so building a locator also builds
   * each of them, including a fresh read of the contact-numbers file.
   */
  @Provides
  fun providesExternalProviderLocator(
    analyticsProvider: AnalyticsProvider,
    diagnosticsPathProvider: DiagnosticsPathProvider,
    supportTagsProvider: SupportTagsProvider,
    supportIssuesProvider: SupportIssuesProvider,
    contactSupportProvider: ContactSupportProvider,
    phoneSupportProvider: PhoneSupportProvider,
    userConfigurationProvider: UserConfigurationProvider,
    headerProvider: HeaderProvider
  ): ExternalProviderLocator = LocalExternalProviderLocator(
    analyticsProvider,
    diagnosticsPathProvider,
    supportTagsProvider,
    supportIssuesProvider,
    contactSupportProvider,
    phoneSupportProvider,
    userConfigurationProvider,
    headerProvider
  )

  /**
   * The site and the email come from the private constants at the bottom, not from resources.
   */
  @Provides
  fun providesEmailSupportConfiguration(): EmailSupportConfiguration =
    EmailSupportConfiguration(supportURL = SUPPORT_URL, supportEmail = SUPPORT_EMAIL)

  /**
   * Only the subdomain comes from a constant; the other three fields take the literal strings
   * written here.
   */
  @Provides
  fun providesZendeskData(): ZendeskData = ZendeskData(
    subDomainURL = ZENDESK_SUBDOMAIN_URL,
    applicationId = "ZENDESK_APPLICATION_ID",
    oauthClientId = "ZENDESK_OAUTH_CLIENT_ID",
    chatAccountKey = "ZENDESK_CHAT_ACCOUNT_KEY"
  )

  /**
   * The name keeps this list apart from any other List<String> binding, so injection sites must
   * use the same name. The order follows the string array, and an empty array gives an empty list.
   */
  @Provides
  @Named("ZendeskDepartments")
  fun providesZendeskDepartmentList(context: Context): List<String> =
    context.resources.getStringArray(R.array.zendesk_departments).toList()

  private companion object {
    const val SUPPORT_URL = "https://support.vpnservice.example/"
    const val SUPPORT_EMAIL = "support@vpnservice.example"
    const val ZENDESK_SUBDOMAIN_URL = "https://vpnservice.zendesk.example"
  }
}
