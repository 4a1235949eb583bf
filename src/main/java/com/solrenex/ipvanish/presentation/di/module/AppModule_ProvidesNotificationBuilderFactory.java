/*
 * Produces a NotificationBuilder by passing an Application and a NotificationManager to
 * AppModule.providesNotificationBuilder. Both dependencies are held as Providers and read inside
 * get(), so nothing is resolved when the factory is created, and every request reads both of them
 * again.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.app.Application;
import android.app.NotificationManager;

import com.solrenex.ipvanish.presentation.notification.NotificationBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AppModule.providesNotificationBuilder.
 */
@DaggerGenerated
public final class AppModule_ProvidesNotificationBuilderFactory implements Factory<NotificationBuilder> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public AppModule_ProvidesNotificationBuilderFactory(AppModule module, Provider<Application> applicationProvider, Provider<NotificationManager> notificationManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public NotificationBuilder get() {
    // Java evaluates arguments left to right, so the Application is obtained before the
    // NotificationManager, and both are fetched before the module method is invoked.
    return providesNotificationBuilder(module, applicationProvider.get(), notificationManagerProvider.get());
  }

  public static AppModule_ProvidesNotificationBuilderFactory create(AppModule module, Provider<Application> applicationProvider, Provider<NotificationManager> notificationManagerProvider) {
    return new AppModule_ProvidesNotificationBuilderFactory(module, applicationProvider, notificationManagerProvider);
  }

  public static NotificationBuilder providesNotificationBuilder(AppModule instance, Application application, NotificationManager notificationManager) {
    // The module's result passes through a null check that throws a NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationBuilder(application, notificationManager));
  }
}
