/*
 * Assembles a NotificationFactory from four dependencies: the Application, a NotificationManager,
 * a NotificationBuilder and a TV flag, all handed to AppModule.providesNotificationFactory. Each
 * one sits behind a Provider that get() reads on every call. The factory therefore holds no built
 * objects, and every new request pulls all four afresh.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.app.Application;
import android.app.NotificationManager;

import com.solrenex.ipvanish.presentation.notification.NotificationBuilder;
import com.solrenex.ipvanish.presentation.notification.NotificationFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AppModule.providesNotificationFactory.
 */
@DaggerGenerated
public final class AppModule_ProvidesNotificationFactoryFactory implements Factory<NotificationFactory> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<NotificationBuilder> notificationBuilderProvider;

  /**
   * This provider yields a boxed Boolean that is unboxed when passed to the static method's
   * boolean parameter, so a null value would throw a NullPointerException before the module is
   * reached.
   */
  private final Provider<Boolean> isDeviceTvProvider;

  public AppModule_ProvidesNotificationFactoryFactory(AppModule module, Provider<Application> applicationProvider, Provider<NotificationManager> notificationManagerProvider, Provider<NotificationBuilder> notificationBuilderProvider, Provider<Boolean> isDeviceTvProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
    this.isDeviceTvProvider = isDeviceTvProvider;
  }

  @Override
  public NotificationFactory get() {
    // The providers are read left to right, the application first and the TV flag last, and all
    // four resolve before the module call.
    return providesNotificationFactory(module, applicationProvider.get(), notificationManagerProvider.get(), notificationBuilderProvider.get(), isDeviceTvProvider.get());
  }

  public static AppModule_ProvidesNotificationFactoryFactory create(AppModule module, Provider<Application> applicationProvider, Provider<NotificationManager> notificationManagerProvider, Provider<NotificationBuilder> notificationBuilderProvider, Provider<Boolean> isDeviceTvProvider) {
    return new AppModule_ProvidesNotificationFactoryFactory(module, applicationProvider, notificationManagerProvider, notificationBuilderProvider, isDeviceTvProvider);
  }

  public static NotificationFactory providesNotificationFactory(AppModule instance, Application application, NotificationManager notificationManager, NotificationBuilder notificationBuilder, boolean isDeviceTv) {
    // A null NotificationFactory from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationFactory(application, notificationManager, notificationBuilder, isDeviceTv));
  }
}
