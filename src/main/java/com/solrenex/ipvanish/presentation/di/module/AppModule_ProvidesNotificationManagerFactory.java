/*
 * Supplies the NotificationManager from AppModule and takes no dependencies of its own. Each get()
 * reaches the module through the static providesNotificationManager, which needs only a module
 * instance.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.app.NotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for AppModule.providesNotificationManager.
 */
@DaggerGenerated
public final class AppModule_ProvidesNotificationManagerFactory implements Factory<NotificationManager> {
  private final AppModule module;

  public AppModule_ProvidesNotificationManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NotificationManager get() {
    return providesNotificationManager(module);
  }

  public static AppModule_ProvidesNotificationManagerFactory create(AppModule module) {
    return new AppModule_ProvidesNotificationManagerFactory(module);
  }

  public static NotificationManager providesNotificationManager(AppModule instance) {
    // A null manager from the module raises a NullPointerException here instead of at its first
    // use.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationManager());
  }
}
