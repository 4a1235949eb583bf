/*
 * Fills the application object's injected fields from Dagger providers. The constructor, or
 * create, stores one Provider per field. injectMembers calls get on each provider and passes the
 * value to a static setter that assigns the field directly. Each setter carries the field's full
 * signature and, where the binding has one, its @Named qualifier. Because the setters are public
 * and static, an instance can also be filled field by field. This class writes the fields only
 * when injectMembers runs, so code that reads them has to run after injection.
 */
package com.solrenex.ipvanish.presentation;

import androidx.work.WorkManager;

import com.solrenex.ipvanish.presentation.controller.ApplicationController;
import com.vallazo.implementation.value.EmailSupportConfiguration;
import com.vallazo.implementation.value.ZendeskData;
import com.vallazo.licenses.implementation.input.LicensesInputLocator;
import com.vallazo.notification.status.vpn.module.implementation.input.VpnStatusNotificationInputLocator;
import com.vallazo.notification.status.vpn.module.implementation.value.ExternalProviderLocator;
import com.vallazo.splittunnel.implementation.input.SplitTunnelInputLocator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import java.util.List;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Providers are kept rather than values, so nothing is resolved until injectMembers is called;
 * whether repeated calls get the same objects depends on each binding's scope.
 */
@DaggerGenerated
public final class IpvApplication_MembersInjector implements MembersInjector<IpvApplication> {
  private final Provider<List<String>> departmentsProvider;

  private final Provider<ApplicationController> smallWidgetAppControllerProvider;

  private final Provider<ApplicationController> widgetAppControllerProvider;

  private final Provider<ApplicationController> reportVpnConnectionAppControllerProvider;

  private final Provider<ApplicationController> notificationControllerProvider;

  private final Provider<ApplicationController> connectionTileAppControllerProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<ExternalProviderLocator> vpnStatusNotificationModuleExternalProviderLocatorProvider;

  private final Provider<VpnStatusNotificationInputLocator> vpnStatusNotificationInputProviderLocatorProvider;

  private final Provider<EmailSupportConfiguration> emailSupportConfigurationProvider;

  /**
   * Fully qualified because a different type with the same simple name, ExternalProviderLocator,
   * is imported and used for the field above.
   */
  private final Provider<com.vallazo.implementation.ExternalProviderLocator> zendeskModuleExternalProviderLocatorProvider;

  private final Provider<ZendeskData> zendeskDataProvider;

  private final Provider<LicensesInputLocator> licensesInputLocatorProvider;

  private final Provider<SplitTunnelInputLocator> splitTunnelExternalInputProviderLocatorProvider;

  /**
   * Held as a boxed Boolean, while the field it fills is a primitive boolean.
   */
  private final Provider<Boolean> isDeviceTvProvider;

  /**
   * Arguments are positional, so swapping two providers of the same type, such as two
   * ApplicationController ones, still type-checks but writes each controller into the other's
   * field.
   */
  public IpvApplication_MembersInjector(Provider<List<String>> departmentsProvider, Provider<ApplicationController> smallWidgetAppControllerProvider, Provider<ApplicationController> widgetAppControllerProvider, Provider<ApplicationController> reportVpnConnectionAppControllerProvider, Provider<ApplicationController> notificationControllerProvider, Provider<ApplicationController> connectionTileAppControllerProvider, Provider<WorkManager> workManagerProvider, Provider<ExternalProviderLocator> vpnStatusNotificationModuleExternalProviderLocatorProvider, Provider<VpnStatusNotificationInputLocator> vpnStatusNotificationInputProviderLocatorProvider, Provider<EmailSupportConfiguration> emailSupportConfigurationProvider, Provider<com.vallazo.implementation.ExternalProviderLocator> zendeskModuleExternalProviderLocatorProvider, Provider<ZendeskData> zendeskDataProvider, Provider<LicensesInputLocator> licensesInputLocatorProvider, Provider<SplitTunnelInputLocator> splitTunnelExternalInputProviderLocatorProvider, Provider<Boolean> isDeviceTvProvider) {
    this.departmentsProvider = departmentsProvider;
    this.smallWidgetAppControllerProvider = smallWidgetAppControllerProvider;
    this.widgetAppControllerProvider = widgetAppControllerProvider;
    this.reportVpnConnectionAppControllerProvider = reportVpnConnectionAppControllerProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.connectionTileAppControllerProvider = connectionTileAppControllerProvider;
    this.workManagerProvider = workManagerProvider;
    this.vpnStatusNotificationModuleExternalProviderLocatorProvider = vpnStatusNotificationModuleExternalProviderLocatorProvider;
    this.vpnStatusNotificationInputProviderLocatorProvider = vpnStatusNotificationInputProviderLocatorProvider;
    this.emailSupportConfigurationProvider = emailSupportConfigurationProvider;
    this.zendeskModuleExternalProviderLocatorProvider = zendeskModuleExternalProviderLocatorProvider;
    this.zendeskDataProvider = zendeskDataProvider;
    this.licensesInputLocatorProvider = licensesInputLocatorProvider;
    this.splitTunnelExternalInputProviderLocatorProvider = splitTunnelExternalInputProviderLocatorProvider;
    this.isDeviceTvProvider = isDeviceTvProvider;
  }

  /**
   * Forwards the same fifteen providers to the constructor in the same order.
   */
  public static MembersInjector<IpvApplication> create(Provider<List<String>> departmentsProvider, Provider<ApplicationController> smallWidgetAppControllerProvider, Provider<ApplicationController> widgetAppControllerProvider, Provider<ApplicationController> reportVpnConnectionAppControllerProvider, Provider<ApplicationController> notificationControllerProvider, Provider<ApplicationController> connectionTileAppControllerProvider, Provider<WorkManager> workManagerProvider, Provider<ExternalProviderLocator> vpnStatusNotificationModuleExternalProviderLocatorProvider, Provider<VpnStatusNotificationInputLocator> vpnStatusNotificationInputProviderLocatorProvider, Provider<EmailSupportConfiguration> emailSupportConfigurationProvider, Provider<com.vallazo.implementation.ExternalProviderLocator> zendeskModuleExternalProviderLocatorProvider, Provider<ZendeskData> zendeskDataProvider, Provider<LicensesInputLocator> licensesInputLocatorProvider, Provider<SplitTunnelInputLocator> splitTunnelExternalInputProviderLocatorProvider, Provider<Boolean> isDeviceTvProvider) {
    return new IpvApplication_MembersInjector(departmentsProvider, smallWidgetAppControllerProvider, widgetAppControllerProvider, reportVpnConnectionAppControllerProvider, notificationControllerProvider, connectionTileAppControllerProvider, workManagerProvider, vpnStatusNotificationModuleExternalProviderLocatorProvider, vpnStatusNotificationInputProviderLocatorProvider, emailSupportConfigurationProvider, zendeskModuleExternalProviderLocatorProvider, zendeskDataProvider, licensesInputLocatorProvider, splitTunnelExternalInputProviderLocatorProvider, isDeviceTvProvider);
  }

  /**
   * Resolves and writes the fields one at a time in declaration order; if a provider's get throws,
   * the fields before it are already set and the ones after it stay untouched.
   */
  @Override
  public void injectMembers(IpvApplication instance) {
    // The order of these calls does not change the result, since each setter writes one distinct
    // field and reads none; it only decides which get runs first.
    injectDepartments(instance, departmentsProvider.get());
    injectSmallWidgetAppController(instance, smallWidgetAppControllerProvider.get());
    injectWidgetAppController(instance, widgetAppControllerProvider.get());
    injectReportVpnConnectionAppController(instance, reportVpnConnectionAppControllerProvider.get());
    injectNotificationController(instance, notificationControllerProvider.get());
    injectConnectionTileAppController(instance, connectionTileAppControllerProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
    injectVpnStatusNotificationModuleExternalProviderLocator(instance, vpnStatusNotificationModuleExternalProviderLocatorProvider.get());
    injectVpnStatusNotificationInputProviderLocator(instance, vpnStatusNotificationInputProviderLocatorProvider.get());
    injectEmailSupportConfiguration(instance, emailSupportConfigurationProvider.get());
    injectZendeskModuleExternalProviderLocator(instance, zendeskModuleExternalProviderLocatorProvider.get());
    injectZendeskData(instance, zendeskDataProvider.get());
    injectLicensesInputLocator(instance, licensesInputLocatorProvider.get());
    injectSplitTunnelExternalInputProviderLocator(instance, splitTunnelExternalInputProviderLocatorProvider.get());
    // The Boolean from get is unboxed to the setter's boolean parameter at this call, so a null
    // value would throw NullPointerException here.
    injectIsDeviceTv(instance, isDeviceTvProvider.get());
  }

  /**
   * The qualifier picks which List<String> binding is written here; an unqualified List<String>
   * binding would not match it.
   */
  @Named("ZendeskDepartments")
  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.IpvApplication.departments")
  public static void injectDepartments(IpvApplication instance, List<String> departments) {
    // Stores the same list object the provider returned, so later changes to that list are visible
    // through the field.
    instance.departments = departments;
  }

  /**
   * The setter only assigns, and the annotations do not change what it writes, so a test can call
   * it directly with any controller.
   */
  @Named("SMALL_WIDGET_APP_CONTROLLER")
  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.IpvApplication.smallWidgetAppController")
  public static void injectSmallWidgetAppController(IpvApplication instance, ApplicationController smallWidgetAppController) {
    instance.smallWidgetAppController = smallWidgetAppController;
  }

  @Named("WIDGET_APP_CONTROLLER")
  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.IpvApplication.widgetAppController")
  public static void injectWidgetAppController(IpvApplication instance, ApplicationController widgetAppController) {
    instance.widgetAppController = widgetAppController;
  }

  @Named("REPORT_VPN_CONNECTION_APP_CONTROLLER")
  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.IpvApplication.reportVpnConnectionAppController")
  public static void injectReportVpnConnectionAppController(IpvApplication instance, ApplicationController reportVpnConnectionAppController) {
    instance.reportVpnConnectionAppController = reportVpnConnectionAppController;
  }

  @Named("VPN_NOTIFICATION_APP_CONTROLLER")
  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.IpvApplication.notificationController")
  public static void injectNotificationController(IpvApplication instance, ApplicationController notificationController) {
    instance.notificationController = notificationController;
  }

  @Named("CONNECTION_TILE_APP_CONTROLLER")
  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.IpvApplication.connectionTileAppController")
  public static void injectConnectionTileAppController(IpvApplication instance, ApplicationController connectionTileAppController) {
    instance.connectionTileAppController = connectionTileAppController;
  }

  /**
   * Unqualified, so the field receives the graph's single WorkManager binding.
   */
  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.IpvApplication.workManager")
  public static void injectWorkManager(IpvApplication instance, WorkManager workManager) {
    instance.workManager = workManager;
  }

  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.IpvApplication.vpnStatusNotificationModuleExternalProviderLocator")
  public static void injectVpnStatusNotificationModuleExternalProviderLocator(IpvApplication instance, ExternalProviderLocator vpnStatusNotificationModuleExternalProviderLocator) {
    instance.vpnStatusNotificationModuleExternalProviderLocator = vpnStatusNotificationModuleExternalProviderLocator;
  }

  /**
   * The parameter type is the input locator even though the field name says provider locator; the
   * type, not the name, decides the binding.
   */
  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.IpvApplication.vpnStatusNotificationInputProviderLocator")
  public static void injectVpnStatusNotificationInputProviderLocator(IpvApplication instance, VpnStatusNotificationInputLocator vpnStatusNotificationInputProviderLocator) {
    instance.vpnStatusNotificationInputProviderLocator = vpnStatusNotificationInputProviderLocator;
  }

  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.IpvApplication.emailSupportConfiguration")
  public static void injectEmailSupportConfiguration(IpvApplication instance, EmailSupportConfiguration emailSupportConfiguration) {
    // Also unqualified, so whichever EmailSupportConfiguration binding the graph holds is written.
    instance.emailSupportConfiguration = emailSupportConfiguration;
  }

  /**
   * Uses the fully qualified locator type, the same type as its provider field, not the imported
   * type of the same name.
   */
  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.IpvApplication.zendeskModuleExternalProviderLocator")
  public static void injectZendeskModuleExternalProviderLocator(IpvApplication instance, com.vallazo.implementation.ExternalProviderLocator zendeskModuleExternalProviderLocator) {
    instance.zendeskModuleExternalProviderLocator = zendeskModuleExternalProviderLocator;
  }

  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.IpvApplication.zendeskData")
  public static void injectZendeskData(IpvApplication instance, ZendeskData zendeskData) {
    instance.zendeskData = zendeskData;
  }

  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.IpvApplication.licensesInputLocator")
  public static void injectLicensesInputLocator(IpvApplication instance, LicensesInputLocator licensesInputLocator) {
    instance.licensesInputLocator = licensesInputLocator;
  }

  /**
   * Receives a SplitTunnelInputLocator even though the field is named an external input provider
   * locator.
   */
  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.IpvApplication.splitTunnelExternalInputProviderLocator")
  public static void injectSplitTunnelExternalInputProviderLocator(IpvApplication instance, SplitTunnelInputLocator splitTunnelExternalInputProviderLocator) {
    instance.splitTunnelExternalInputProviderLocator = splitTunnelExternalInputProviderLocator;
  }

  /**
   * The qualifier selects which Boolean binding is written; because the parameter is primitive,
   * callers that pass a Boolean unbox it at the call.
   */
  @Named("IS_DEVICE_TV_PROPERTY")
  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.IpvApplication.isDeviceTv")
  public static void injectIsDeviceTv(IpvApplication instance, boolean isDeviceTv) {
    instance.isDeviceTv = isDeviceTv;
  }
}
