/*
 * Sets the controller, notification factory and notification manager fields of an existing
 * AutoStartupService from three Providers. injectMembers fetches each dependency and passes it to
 * a matching static setter, which writes the field directly. Each setter can also be used alone to
 * set one field.
 */
package com.solrenex.ipvanish.presentation.features.autostartup.service;

import android.app.NotificationManager;

import com.solrenex.ipvanish.presentation.features.autostartup.AutoStartupContract;
import com.solrenex.ipvanish.presentation.notification.NotificationFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AutoStartupService_MembersInjector implements MembersInjector<AutoStartupService> {
  /**
   * Source of the AutoStartupContract.Controller; like the other two providers, it is read only
   * inside injectMembers.
   */
  private final Provider<AutoStartupContract.Controller> controllerProvider;

  private final Provider<NotificationFactory> notificationFactoryProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public AutoStartupService_MembersInjector(Provider<AutoStartupContract.Controller> controllerProvider,
      Provider<NotificationFactory> notificationFactoryProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.controllerProvider = controllerProvider;
    this.notificationFactoryProvider = notificationFactoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<AutoStartupService> create(
      Provider<AutoStartupContract.Controller> controllerProvider,
      Provider<NotificationFactory> notificationFactoryProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new AutoStartupService_MembersInjector(controllerProvider, notificationFactoryProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(AutoStartupService instance) {
    // Fields are assigned in this order: controller, notification factory, notification manager.
    // Each provider is queried just before its own assignment, so if a later provider throws, the
    // earlier fields are already set and the rest keep their old values.
    injectController(instance, controllerProvider.get());
    injectNotificationFactory(instance, notificationFactoryProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.autostartup.service.AutoStartupService.controller")
  public static void injectController(AutoStartupService instance,
      AutoStartupContract.Controller controller) {
    // These setters write the fields directly, so those AutoStartupService fields must be visible
    // to this package; @InjectedFieldSignature names the exact field each setter targets.
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.autostartup.service.AutoStartupService.notificationFactory")
  public static void injectNotificationFactory(AutoStartupService instance,
      NotificationFactory notificationFactory) {
    instance.notificationFactory = notificationFactory;
  }

  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.autostartup.service.AutoStartupService.notificationManager")
  public static void injectNotificationManager(AutoStartupService instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
