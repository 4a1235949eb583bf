/*
 * Injects the ApplicationController bound under the name SMALL_WIDGET_APP_CONTROLLER into a
 * ConnectionWidgetSmall. The provider given to the constructor must serve that named binding,
 * because ApplicationController also has a WIDGET_APP_CONTROLLER binding that ConnectionWidget
 * uses.
 */
package com.solrenex.ipvanish.presentation.features.connectionwidget;

import com.solrenex.ipvanish.presentation.controller.ApplicationController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
public final class ConnectionWidgetSmall_MembersInjector implements MembersInjector<ConnectionWidgetSmall> {
  private final Provider<ApplicationController> smallWidgetAppControllerProvider;

  public ConnectionWidgetSmall_MembersInjector(
      Provider<ApplicationController> smallWidgetAppControllerProvider) {
    this.smallWidgetAppControllerProvider = smallWidgetAppControllerProvider;
  }

  public static MembersInjector<ConnectionWidgetSmall> create(
      Provider<ApplicationController> smallWidgetAppControllerProvider) {
    return new ConnectionWidgetSmall_MembersInjector(smallWidgetAppControllerProvider);
  }

  @Override
  public void injectMembers(ConnectionWidgetSmall instance) {
    // The controller is fetched only when this runs, so each injection reads the provider's
    // current result and overwrites the field.
    injectSmallWidgetAppController(instance, smallWidgetAppControllerProvider.get());
  }

  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.connectionwidget.ConnectionWidgetSmall.smallWidgetAppController")
  @Named("SMALL_WIDGET_APP_CONTROLLER")
  public static void injectSmallWidgetAppController(ConnectionWidgetSmall instance,
      ApplicationController smallWidgetAppController) {
    instance.smallWidgetAppController = smallWidgetAppController;
  }
}
